package com.telritra.android.maker.ui.activity.make;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.MakerContext;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.ElementsGroupAdapter;
import com.telritra.android.maker.data.TimesImages;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.CusVideoPlayer;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.JZMediaExo;
import com.telritra.android.maker.widget.make.DialogSelectPictureType;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

public class EditStoryActivity extends BasePresenterActivity<StoryEditView> implements ElementsGroupAdapter.PositionClickListener, StoryActionView, FragmentDialogSelectIcon.IconSelectListener, ElementsGroupAdapter.GroupLongPressListener, ElementsGroupAdapter.GroupClickListener, View.OnClickListener, View.OnLongClickListener, ElementsGroupAdapter.GroupCheckListener {

    AudioPlayer audioPlayer;
    private PicturePickUtils picturePickUtils;
    private int clickPosition;//点击要启动相册的位置
    private View currentTargetView;
    @BindView(8368)
    View btnAddTipsForIconGroup;
    @BindView(8534)
    CheckBox btnDimImageForShotImage;
    @BindView(8529)
    CheckBox btnDimImgForBackground;
    @BindView(9038)
    View btnIconMaskForShotImage;
    @BindView(9223)
    View btnSetAsrTimesForBackground;
    @BindView(9319)
    CheckBox btnSetTimerForIconGroup;
    @BindView(9976)
    DrawViewPage drawViewPage;
    @BindView(10277)
    View functionContainForTipsIcon;
    @BindView(10217)
    RelativeLayout functionContainer;
    @BindView(10221)
    View functionContainerClickToSeeAnswerIcon;
    @BindView(10223)
    View functionContainerDragEmbeddedIcon;
    @BindView(10232)
    View functionContainerForAbstractIcon;
    @BindView(10237)
    View functionContainerForAlipayPaymentIcon;
    @BindView(10238)
    View functionContainerForAsrContent;
    @BindView(10241)
    View functionContainerForBackground;
    @BindView(10245)
    ScrollView functionContainerForBackgroundScroll;
    @BindView(10247)
    View functionContainerForCheckIcon;
    @BindView(10248)
    View functionContainerForClickToSee;
    @BindView(10250)
    View functionContainerForDragIcon;
    @BindView(10254)
    View functionContainerForIconGroup;
    @BindView(10259)
    View functionContainerForImageResponse;
    @BindView(10263)
    View functionContainerForImageResponseError;
    @BindView(10264)
    View functionContainerForInlayImage;
    @BindView(10269)
    View functionContainerForMp3Icon;
    @BindView(10271)
    View functionContainerForShotImage;
    @BindView(10283)
    View functionContainerForVideo;
    @BindView(10720)
    View functionLeftContainerForAbstractIcon;
    @BindView(10725)
    View functionLeftContainerForBackground;
    @BindView(10735)
    View functionLeftContainerForIconGroup;
    @BindView(10740)
    View functionLeftContainerForImageResponse;
    @BindView(10745)
    View functionLeftContainerForInlayImage;
    @BindView(10755)
    View functionLeftContainerForShotImage;
    @BindView(10760)
    View functionLeftContainerForTipsIcon;
    @BindView(10765)
    View functionLeftContainerForVideo;
    Story story;
    @BindView(10382)
    View iconGroupFunContainer;
    SceneGroup sceneGroup;
    @BindView(10677)
    CusVideoPlayer jzPlayer;
    ElementsGroupAdapter elementsAdapter;
    @BindView(11575)
    ShadowLayout mShadowLayout;
    @BindView(10959)
    FrameLayout mp3FrameLayout;
    @BindView(12044)
    TextView text;
    @BindView(11824)
    TextView tvAfterPlayingDismiss;
    /**
     * Position 0 is the scene. Position n is adapter data item n - 1.
     */
    private int selectedIndex;
    private ArrayList<String> pendingIds;
    /**
     * This is an index into the current tips list.
     */
    int checkedIconIndex;
    /**
     * This stays 0 until the container has been laid out once.
     */
    private int functionContainerHeight;

    /**
     * 收集点击查看子主题Icon所指向的图片组id
     */
    private List<String> getSubthemeGroupIds(List<IconGroup> iconGroups) {
        // This returns an empty list when no group qualifies.
        List<String> subGroupIds = new ArrayList<>();

        for (IconGroup iconGroup : iconGroups) {
            // Child-scene groups are skipped even when their second icon is a subtheme.
            if (iconGroup.isChildScene()) {
                continue;
            }

            List<Icon> icons = iconGroup.getIcons();
            // Only the second icon (index 1) is checked, so groups with fewer than two icons can't
            // hold a subtheme link.
            if (icons == null || icons.size() <= 1) {
                continue;
            }

            Icon icon = icons.get(1);
            if (icon.getIconType().equals(IconType.ClickToSeeTypeSubtheme)) {
                subGroupIds.add(icon.getIconIconGroupId());
            }
        }

        return subGroupIds;
    }

    private void openVideoPicker(int position) {
        // The position is stored before the dialog opens because the chosen video arrives later
        // and needs to know its target.
        this.clickPosition = position;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType selectType) {
                if (picturePickUtils == null) {
                    picturePickUtils = new PicturePickUtils(MakerContext.getInstance().getAccount());
                }
                if (selectType == PictureSelectType.GALLERY) {
                    PicturePickUtils.openVideoGallery(EditStoryActivity.this);
                } else {
                    PicturePickUtils.openFilePickerForVideos(EditStoryActivity.this);
                }
            }

            @Override
            public void onCancel() {
                // Cancelling still refreshes, so the screen matches the story even when no video
                // was picked.
                refreshStoryInfo();
            }
        });
    }

    //    图片组功能的方法开始
    private void showFunButtonForIconGroup(IconGroup iconGroup) {
        // Image groups take precedence over multi-icon groups. A group that is neither leaves the
        // panels as they were.
        if (isImageGroup(iconGroup)) {
            tvAfterPlayingDismiss.setText("播放后消失");
            // An AsrContentIcon group relabels the same switch as looping, overriding the default
            // label set above.
            if (getFirstIcon(iconGroup).getIconType().equals(IconType.AsrContentIcon)) {
                tvAfterPlayingDismiss.setText("循环");
            }
            System.out.println("----------showFunButtonForIconGroup----------1");
            refreshIconPanels(iconGroup);
        } else if (hasMultipleIcons(iconGroup)) {
            System.out.println("----------showFunButtonForIconGroup----------2");
            showIconGroupFunctions(iconGroup);
        }
    }

    private Bitmap decodeFileWithDrawView(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding as ARGB_8888 keeps full color and alpha for the drawing overlay.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return drawViewPage.drawOnBitmap(BitmapFactory.decodeFile(imagePath, options));
    }

    private void playStorySentence(Story story) {
        // A story without a sentence plays nothing.
        if (story.getSentence() != null) {
            playSentenceAudio(story.getSentence().getSrcPath(), null);
        }
    }

    private void showIconGroupFunctions(IconGroup iconGroup) {
        if (hasMultipleIcons(iconGroup)) {
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);

            functionContainerForBackgroundScroll.setVisibility(View.GONE);
            functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);
            functionContainerForInlayImage.setVisibility(View.GONE);
            functionContainerForClickToSee.setVisibility(View.GONE);
            functionContainerForAsrContent.setVisibility(View.GONE);
            functionContainerForVideo.setVisibility(View.GONE);
            functionContainerForImageResponse.setVisibility(View.GONE);

            functionContainerForImageResponseError.setVisibility(View.GONE);
            iconGroupFunContainer.setVisibility(View.GONE);
            functionLeftContainerForBackground.setVisibility(View.GONE);

            functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
            functionLeftContainerForIconGroup.setVisibility(View.GONE);
            functionLeftContainerForImageResponse.setVisibility(View.GONE);
            functionLeftContainerForShotImage.setVisibility(View.GONE);
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionLeftContainerForVideo.setVisibility(View.GONE);
            functionLeftContainerForInlayImage.setVisibility(View.GONE);
            functionLeftContainerForIconGroup.setVisibility(View.VISIBLE);

            functionLeftContainerForIconGroup.setVisibility(View.VISIBLE);
            // A group whose first icon is ClickToSee gets no icon-group panel, left or right, and
            // the shadow layout is hidden too.
            if (!iconGroup.getIcons().get(0).getIconType().equals(IconType.ClickToSee)) {
                functionContainerForIconGroup.setVisibility(View.VISIBLE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);

                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
            } else {
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                mShadowLayout.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);

                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);

                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            }

            // The tips button reflects the tip at the current selectedIndex field, not a
            // parameter.
            setTipsBackground(btnAddTipsForIconGroup, getTipsVoiceAt(selectedIndex));
            syncTimerSwitch(btnSetTimerForIconGroup);
        }
    }

    private Bitmap renderBitmapWithDrawView(Bitmap resource) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return drawViewPage.drawOnBitmap(resource);
    }

    final Icon getFirstIcon(IconGroup iconGroup) {
        // This assumes the group has at least one icon.
        return iconGroup.getIcons().get(0);
    }

    // 位置0为图景，其余位置对应图片组
    private void playItemAt(int selectedIndex) {
        // Position 0 is the scene, which plays the story sentence. Any other position plays
        // adapter item selectedIndex - 1; for example, 3 plays data item 2.
        if (isBlurApplied(selectedIndex)) {
            playStorySentence(story);
        } else {
            playIconGroup(elementsAdapter.getData().get(selectedIndex - 1));
        }
    }

    private void setShotImageIconMask(boolean isBackground) {
        // true shows the icon without its background, false shows it with its background.
        if (isBackground) {//如果是去掉背景
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_without_background);
        } else {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_with_background);
        }
    }

    private void initFunctionContainerLayout() {

        functionContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    // Height is 0 until the first layout pass, so the cached height and
                    // resizeAllViews wait for a positive value. Any exception here is ignored.
                    if (functionContainer.getHeight() > 0) {
                        functionContainerHeight = functionContainer.getHeight();
                        functionContainerForBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        resizeAllViews();
                    }
                } catch (Exception e) {

                }

            }
        });

    }

    private void setClickViewTypeBackground(View btnChangeClickViewTypeForBackground, Icon iconAbstract) {
        // Any click view type other than FRAME or SPOT shows the "no style" image.
        if (iconAbstract.getClickViewType().equals(ClickViewType.FRAME)) {
            btnChangeClickViewTypeForBackground.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        } else if (iconAbstract.getClickViewType().equals(ClickViewType.SPOT)) {
            btnChangeClickViewTypeForBackground.setBackgroundResource(R.drawable.btn_change_click_view_type_for_background_normal);
        } else {
            btnChangeClickViewTypeForBackground.setBackgroundResource(R.drawable.btn_inlay_style_no);
        }
    }

    // 含有勾选/正确/错误Icon时，为这些图片组依次编号，其余编号为0
    final List<IconGroup> collectGroups(List<IconGroup> iconGroups) {
        boolean isHitGroup = false;
        for (int i = 0; i < iconGroups.size(); i++) {
            if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)
                    || iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)
                    || iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                isHitGroup = true;
                break;
            }
        }

        List<IconGroup> iconGroupList = new ArrayList<>();
        if (isHitGroup) {
            int count = 0;
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                    count++;
                    IconGroup iconGroup = iconGroups.get(i);
                    iconGroup.setIndex(count);
                    iconGroupList.add(iconGroup);
                } else if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                    count++;
                    IconGroup iconGroup = iconGroups.get(i);
                    iconGroup.setIndex(count);
                    iconGroupList.add(iconGroup);
                } else if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)) {
                    count++;
                    IconGroup iconGroup = iconGroups.get(i);
                    iconGroup.setIndex(count);
                    iconGroupList.add(iconGroup);
                } else {
                    IconGroup iconGroup = iconGroups.get(i);
                    iconGroup.setIndex(0);
                    iconGroupList.add(iconGroup);
                }
            }
            return iconGroupList;
        } else {
            return iconGroups;
        }
    }

    private void setInlayStyleBackground(View btnInlayStyleForBackground, InlayStyleEnum inlayStyle) {
        // Every style other than NO shows the frame image.
        if (inlayStyle == InlayStyleEnum.NO) {
            btnInlayStyleForBackground.setBackgroundResource(R.drawable.btn_inlay_style_no);
        } else {
            btnInlayStyleForBackground.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        }
    }

    final IconGroup getIconGroupAt(int selectedIndex) {
        IconGroup iconGroup;
        int index = selectedIndex - 1;
        // The bound is checked against story.getIconGroups() but the item is read from the adapter
        // data, so both lists must stay the same length. An out-of-range index shows a toast and
        // returns null, and callers must handle that null.
        if (index < story.getIconGroups().size()) {
            iconGroup = elementsAdapter.getData().get(index);
        } else {
            ToastUtils.show(this, "数据有误,请重新选择Icon");
            iconGroup = null;
        }
        return iconGroup;
    }

    private void playVideo(String videoPath) {
        if (!FileUtils.exists(videoPath)) {
            ToastUtils.show(this, "视频文件丢失，请重新添加");
        }
        // setUp still runs when the file is missing, after the toast.
        Jzvd.setVideoImageDisplayType(0);
        jzPlayer.setUp(videoPath, "", 0, JZMediaExo.class);
    }

    private void showFunctionAt(int selectedIndex) {
        // In edit mode every function panel stays hidden whatever the selection.
        if (elementsAdapter.isEditMode()) {
            hideAllFunctionContainers();
        } else {
            if (isBlurApplied(selectedIndex)) {
                showBackgroundFunctions(story.getBackground());
            } else {
                if (hasIconGroups(story.getIconGroups())) {
                    IconGroup group = elementsAdapter.getData().get(selectedIndex - 1);
                    showFunButtonForIconGroup(group);
                } else {
                    showFunButtonForIconGroup(getIconGroupAt(selectedIndex));
                }
            }
        }
    }

    private Voice getGroupVoice(IconGroup iconGroup) {
        Voice voice;
        if (isImageGroup(iconGroup)) {
            // An image group keeps its voice on the first icon. Other groups keep it on the group
            // itself.
            voice = getFirstIcon(iconGroup).getVoice();
        } else {
            voice = iconGroup.getVoice();
        }
        return voice;
    }

    private void playSentenceAudio(String audioPath, AudioPlayer.PlayCompleteListener playCompleteListener) {
        audioPlayer.play(audioPath, playCompleteListener, true);
    }

    private void refreshItemAt(int selectedIndex) {
        // Playing videos are released before the panels for the new selection are built.
        Jzvd.releaseAllVideos();
        refreshItemText(selectedIndex);
        refreshBackgroundButtons(selectedIndex);
        showFunctionAt(selectedIndex);
    }

    private String getGroupDisplayText(IconGroup group) {
        String text;
        if (isImageGroup(group)) {
            // Display text follows the same split as the voice: the first icon for image groups,
            // the group for others.
            Icon icon = getFirstIcon(group);
            text = MakerContext.getInstance().getStoryManager().getIconDisplayText(icon);
        } else {
            text = MakerContext.getInstance().getStoryManager().getIconGroupDisplayText(group);
        }
        return text;
    }

    final void addTipsVoice(int selectedIndex, Voice tipVoice) {
        if (isBlurApplied(selectedIndex)) {
            LogUtils.logData("开始删除图景提示", tipVoice);
            MakerContext.getInstance().getStoryManager().updateStoryTip(story, tipVoice);
            refreshAdapter();
        } else {
            LogUtils.logData("开始添加Icon组提示", tipVoice);
            IconGroup group = getIconGroupAt(selectedIndex);
            MakerContext.getInstance().getStoryManager().updateIconGroupTip(group, tipVoice);
            refreshAdapter();
        }
        // The button is redrawn only when a target view was recorded.
        if (currentTargetView != null) {
            setTipsBackground(currentTargetView, getTipsVoiceAt(selectedIndex));
        }
    }

    private void refreshBackgroundButtons(int selectedIndex) {
        if (hasIconGroups(story.getIconGroups())) {
            if (isBlurApplied(selectedIndex)) {
                saveBackgroundBlur(story.getBackground());
            } else {
                IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
                // When icon groups exist, a group with exactly one icon takes the image path and
                // everything else takes the video path. Without icon groups, isImageGroup decides
                // instead.
                if (iconGroup.getIcons() != null && iconGroup.getIcons().size() == 1) {
                    refreshImageGroup(iconGroup);
                } else {
                    refreshVideoGroup(iconGroup);
                }

            }

        } else {
            if (isBlurApplied(selectedIndex)) {
                saveBackgroundBlur(story.getBackground());
            } else {
                IconGroup iconGroup = getIconGroupAt(selectedIndex);
                if (isImageGroup(iconGroup)) {
                    refreshImageGroup(iconGroup);
                } else {
                    refreshVideoGroup(iconGroup);
                }
            }
        }

    }

    private String getItemText(int selectedIndex) {
        String name;
        if (isBlurApplied(selectedIndex)) {
            name = story.getSentenceText();
        } else {
            IconGroup group = elementsAdapter.getData().get(selectedIndex - 1);
            String groupName;
            if (isImageGroup(group)) {
                // The name follows the same split: the first icon's name for image groups, the
                // group's name for others.
                groupName = getFirstIcon(group).getName();
            } else {
                groupName = group.getName();
            }
            name = groupName;
        }
        return name;
    }

    final void deleteVoiceAt(int selectedIndex) {
        LogUtils.log("开始删除语音");
        // Both branches delete the file first and then clear the reference. They differ only in
        // how the group is found: directly from the adapter data here, or through getIconGroupAt
        // with its bounds check below.
        if (hasIconGroups(story.getIconGroups())) {
            Resource getResource = getResourceVoiceAt(selectedIndex);
            // A voice with no path has no file to delete, but its reference is still cleared.
            if (getResource != null && !TextUtils.isEmpty(getResource.getSrcPath())) {
                LogUtils.log("开始删除语音文件：" + getResource.getSrcPath());
                FileUtils.deleteFile(getResource.getSrcPath());
            }
            if (isBlurApplied(selectedIndex)) {
                LogUtils.logData("删除图景语音引用", story);
                story.setSentence(null);
            } else {
                IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
                if (isImageGroup(iconGroup)) {
                    Icon firstIcon = getFirstIcon(iconGroup);
                    LogUtils.logData("删除Icon语音引用", firstIcon);
                    firstIcon.setVoice(null);
                } else {
                    LogUtils.logData("删除IconGroup语音引用", iconGroup);
                    iconGroup.setVoice(null);
                }
            }
        } else {
            Resource getResource = getVoiceAt(selectedIndex);
            if (getResource != null && !TextUtils.isEmpty(getResource.getSrcPath())) {
                LogUtils.log("开始删除语音文件：" + getResource.getSrcPath());
                FileUtils.deleteFile(getResource.getSrcPath());
            }
            if (isBlurApplied(selectedIndex)) {
                LogUtils.logData("删除图景语音引用", story);
                story.setSentence(null);
            } else {
                IconGroup iconGroup = getIconGroupAt(selectedIndex);
                if (isImageGroup(iconGroup)) {
                    Icon firstIcon = getFirstIcon(iconGroup);
                    LogUtils.logData("删除Icon语音引用", firstIcon);
                    firstIcon.setVoice(null);
                } else {
                    LogUtils.logData("删除IconGroup语音引用", iconGroup);
                    iconGroup.setVoice(null);
                }
            }
        }
        // This notifies with selectedIndex itself, not selectedIndex - 1, following the numbering
        // where position 0 is the scene.
        elementsAdapter.notifyItemChanged(selectedIndex);
    }

    private void refreshItemText(int selectedIndex) {
        // Any failure while building the text leaves the label unchanged.
        try {
            text.setText(getItemText(selectedIndex));
        } catch (Exception e) {

        }

    }

    private Voice getTipsVoiceAt(int selectedIndex) {
        Voice voice = null;
        if (isBlurApplied(selectedIndex)) {
            // With no tips this returns null. checkedIconIndex picks among the tips and must be
            // below their count.
            if (story.getTips().size() != 0) {
                voice = story.getTips().get(checkedIconIndex);
            }
        } else {
            IconGroup group = getIconGroupAt(selectedIndex);
            // getIconGroupAt can return null here when the index is out of range.
            if (group.getTips().size() != 0) {
                voice = group.getTips().get(checkedIconIndex);
            }
        }

        return voice;
    }

    private List<IconGroup> excludeIconGroups(List<IconGroup> iconGroups, List<IconGroup> setIds) {
        List<IconGroup> iconGroupList = new ArrayList<>();

        for (int i = 0; i < iconGroups.size(); i++) {
            boolean isExist = false;
            // A null or empty exclusion list returns every group. Matching is by getId(), order is
            // kept, and every group sharing an excluded id is dropped.
            if (setIds != null && setIds.size() > 0) {
                for (int j = 0; j < setIds.size(); j++) {
                    if (iconGroups.get(i).getId().equals(setIds.get(j).getId())) {
                        isExist = true;
                    }
                }

            }

            if (!isExist) {
                iconGroupList.add(iconGroups.get(i));
            }
        }

        return iconGroupList;

    }

    private void setAsrTimesBackground(int speakTimes) {
        // speakTimes is 1-based, so 1 maps to speakTimesImages[0]. It must be between 1 and the
        // array length.
        btnSetAsrTimesForBackground.setBackgroundResource(TimesImages.speakTimesImages[speakTimes - 1]);
    }

    private Voice getVoiceAt(int selectedIndex) {
        Voice voice;
        if (isBlurApplied(selectedIndex)) {
            voice = story.getSentence();
        } else {
            // This path goes through getIconGroupAt and may get null. getResourceVoiceAt reads the
            // adapter data directly.
            IconGroup iconGroup = getIconGroupAt(selectedIndex);
            voice = getGroupVoice(iconGroup);
        }
        return voice;
    }

    private void resetDimButtons() {
        // Both dim switches are cleared together.
        btnDimImageForShotImage.setChecked(false);
        btnDimImgForBackground.setChecked(false);
    }

    private void setTimesImageBackground(View btnSetTimesForBackground, int showTimes) {
        // -1 and 0 show the same image. A value at or past the array length only shows a toast and
        // leaves the current background unchanged.
        if (showTimes == -1) {
            btnSetTimesForBackground.setBackgroundResource(TimesImages.showTimesImages[0]);
        } else if (showTimes < TimesImages.showTimesImages.length) {
            btnSetTimesForBackground.setBackgroundResource(TimesImages.showTimesImages[showTimes]);
        } else {
            ToastUtils.show(this, "选取的次数匹配图片识别");
        }
    }

    private Voice getResourceVoiceAt(int selectedIndex) {
        Voice voice;
        if (isBlurApplied(selectedIndex)) {
            voice = story.getSentence();
        } else {
            // This reads the adapter data without the bounds check that getVoiceAt gets from
            // getIconGroupAt.
            IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
            voice = getGroupVoice(iconGroup);
        }
        return voice;
    }
}
