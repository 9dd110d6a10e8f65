package com.telritra.android.maker.ui.activity.make;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.config.AppContextHolder;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.enums.ScenePlayModeType;
import com.telritra.android.enums.ScenePlayType;
import com.telritra.android.enums.TimeInterValEnum;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.ElementsGroupAdapter;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.language.DialogFontColor;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.maker.widget.make.DialogSceneClickType;
import com.telritra.android.maker.widget.UrlInputPopupWindow;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for editing one story. It routes button taps and grid callbacks to the presenter and
 * refreshes the grid from the story the presenter hands back.
 */
public class EditStoryActivity extends BasePresenterActivity<StoryEditView> implements ElementsGroupAdapter.PositionClickListener, StoryActionView, FragmentDialogSelectIcon.IconSelectListener, ElementsGroupAdapter.GroupLongPressListener, ElementsGroupAdapter.GroupClickListener, View.OnClickListener, View.OnLongClickListener, ElementsGroupAdapter.GroupCheckListener {

    AudioPlayer audioPlayer;

    Story story;
    SceneGroup sceneGroup;
    ElementsGroupAdapter elementsAdapter;
    DialogSceneClickTips sceneClickTipsDialog;
    private PopupWindow popupWindow;
    @BindView(R.id.selector_take_color)
    View selectorTakeColor;
    @BindView(R.id.selector_return_graph_feed)
    View selectorReturnGraphFeed;

    @BindView(R.id.btn_sort_control_icon)
    View btnSortControlIcon;
    @BindView(R.id.btn_prompt_control_background)
    View btnPromptControlBackground;
    @BindView(R.id.btn_set_corner_radius_for_tips_icon)
    View btnSetCornerRadiusForTipsIcon;
    @BindView(R.id.btn_set_corner_radius_for_inlay_image)
    View btnSetCornerRadiusForInlayImage;

    private View currentTargetView;
    /**
     * Matches adapter data at index selectedGroupIndex - 1.
     */
    private int selectedGroupIndex;
    private ArrayList<String> pendingIds;
    private ArrayList<String> audioPaths2;
    private ArrayList<String> asrPaths;
    private File cameraFile;
    /**
     * Holds the id of the button that started the current crop.
     */
    private int cutIconId;
    private List<String> tipTitles;
    private List<Integer> tipIndexes;
    private List<List<SceneClickTips.TipsBean>> tipBeans;

    @OnClick(R.id.selector_return_graph_feed)
    public void addReturnGraphFeed(View view) {
        // The selector is only marked and the picker opened when no selector is already selected.
        if (isAnySelectorSelected()) {
            return;
        }
        selectorReturnGraphFeed.setSelected(true);
        openPicker(18);
    }

    @OnClick(R.id.btn_replace_image)
    public void addReplaceImage() {
        if (isOperationLocked()) {
            return;
        }
        // Clears a file left from an earlier capture before the image picker opens.
        cameraFile = null;
        openPicker(1);
    }

    @OnClick({R.id.btn_edit_replaced_video_for_inlay_image, R.id.btn_edit_replaced_video_for_check_icon})
    public void addReplaceVideo(View view) {
        if (isOperationLocked()) {
            return;
        }
        // Clears a file left from an earlier capture before a new pick. Each button opens the
        // picker with its own code.
        cameraFile = null;
        if (view.getId() == R.id.btn_edit_replaced_video_for_inlay_image) {
            openVideoPicker(6);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_check_icon) {
            openVideoPicker(9);
        }
    }

    @OnClick(R.id.btn_take_mp3_color)
    public void addTakeMp3Color(View view) {
        if (isAnySelectorSelected()) {
            return;
        }
        selectorTakeColor.setSelected(true);
        //调用颜色选择对话框
        DialogFontColor dialogFontColor = new DialogFontColor(this);

        dialogFontColor.showWithCallback(new DialogFontColor.ColorCallback() {
            @Override
            public void onColorSelected(int selectedColor) {
                System.out.println(String.format("#%06X", 0xFFFFFF & selectedColor) + "---字体颜色----LL" + selectedColor);
                //获取当前选择的对象
                IconGroup currentSmartGroup = (IconGroup) elementsAdapter.getData().get(selectedGroupIndex - 1);

                Icon cutIcon = getFirstIcon(currentSmartGroup);
                presenter.updateIconAudio(sceneGroup.getResourceFormatVersion(), story, cutIcon, String.format("#%06X", 0xFFFFFF & selectedColor), 1);


            }
        });


    }

    /**
     * Masking with 0xFFFFFF drops the alpha byte, so only RGB reaches the presenter: 0xFF336699
     * (-13408615) becomes "#336699".
     */
    @OnClick({R.id.selector_take_color, 11549})
    public void addTakeColor(View view) {
        if (isAnySelectorSelected()) {
            return;
        }
        selectorTakeColor.setSelected(true);
        //调用颜色选择对话框
        DialogFontColor dialogFontColor = new DialogFontColor(this);
        dialogFontColor.showWithCallback(new DialogFontColor.ColorCallback() {
            @Override
            public void onColorSelected(int selectedColor) {
                System.out.println(String.format("#%06X", 0xFFFFFF & selectedColor) + "---字体颜色----LL" + selectedColor);
                //获取当前选择的对象
                IconGroup currentSmartGroup = (IconGroup) elementsAdapter.getData().get(selectedGroupIndex - 1);

                Icon cutIcon = getFirstIcon(currentSmartGroup);
                presenter.showIconMedia(sceneGroup.getResourceFormatVersion(), story, cutIcon, String.format("#%06X", 0xFFFFFF & selectedColor), 0);


            }
        });
    }

    @OnClick({R.id.btn_shot_image_screenshot_control_scene, R.id.btn_shot_image_screenshot_control_icon})
    public void addScreenshotControScene(View view) {
        if (isOperationLocked()) {
            return;
        }
        // Audio is stopped before the blur is saved and the crop view opens.
        audioPlayer.stop();
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run2() {

                String srcPath = story.getBackground().getSrcPath();
                // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                // decoded, and the else branch handles that case.
                Bitmap hBackground = BitmapFactory.decodeFile(srcPath);
                // This records which of the two buttons started the crop, because both share this
                // handler.
                cutIconId = view.getId();
                if (hBackground != null) {
                    showIconCropView(hBackground, view.getId());
                } else {
                    ToastUtils.show(EditStoryActivity.this, "获取图片资源异常");
                }
            }
        });
    }

    @OnClick({R.id.btn_shot_image_finger_scene, R.id.btn_shot_image_finger_icon})
    public void addScreenshotMp3Scene(View view) {
        if (isOperationLocked()) {
            return;
        }
        audioPlayer.stop();
        confirmBlurSave(true, new BlurFinishCallback() {
            @Override
            public void run2() {
                String srcPath = story.getBackground().getSrcPath();
                Bitmap hBackground = BitmapFactory.decodeFile(srcPath);
                cutIconId = view.getId();

                if (hBackground != null) {
                    showIconCropView(hBackground, view.getId());
                } else {
                    ToastUtils.show(EditStoryActivity.this, "获取图片资源异常");
                }

            }
        });
    }

    @OnClick(R.id.btn_sort_control_icon)
    public void addSortControlScene(View view) {
        if (isOperationLocked()) {
            return;
        }
        // Both the button state and the presenter call use the value read before toggling, so they
        // agree on the new order flag.
        btnSortControlIcon.setSelected(!story.isMustClickOrder());
        presenter.setMustClickOrder(AppContextHolder.getResourceFormatVersion(), story, !story.isMustClickOrder());
    }

    @OnClick(R.id.btn_prompt_control_background)
    public void addPromptControlScene(View view) {
        if (isOperationLocked()) {
            return;
        }
        // This is a two-tap toggle. The first tap enters click-only mode so icons can be picked,
        // and the second tap, with the button already selected, opens the click-type dialog.
        if (btnPromptControlBackground.isSelected()) {
            // With nothing picked, this returns before any dialog opens and also skips the toast
            // at the end.
            if (elementsAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }
            List<Integer> selectedPositions = elementsAdapter.getSelectedPositions();
            // This is true if any picked group holds an ErrorIcon or RightIcon. The break only
            // leaves the inner loop, so the remaining groups are still checked, which cannot
            // change a true result.
            boolean errorIconOr = false;
            for (int i = 0; i < selectedPositions.size(); i++) {
                IconGroup iconGroup = getIconGroupAt(selectedPositions.get(i));
                for (int j = 0; j < iconGroup.getIcons().size(); j++) {
                    if (iconGroup.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.RightIcon)) {
                        errorIconOr = true;
                        break;
                    }
                }
            }
            DialogSceneClickType dialogSceneClickType = new DialogSceneClickType(this, errorIconOr);
            dialogSceneClickType.showDialog(new DialogSceneClickType.SceneClickListener() {

                @Override
                public void onDelete() {
                    List<Integer> selectedPositions = elementsAdapter.getSelectedPositions();
                    for (int i = 0; i < selectedPositions.size(); i++) {
                        // Here a position maps to data index position - 1, the same offset used
                        // for selectedGroupIndex.
                        IconGroup iconGroup = elementsAdapter.getData().get(selectedPositions.get(i) - 1);
                        for (int j = 0; j < iconGroup.getIcons().size(); j++) {
                            // Only these five icon types are changed. Icons of other types in the
                            // same group are left as they are.
                            if (iconGroup.getIcons().get(j).getIconType().equals(IconType.CheckIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.RightIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.AlipayPaymentIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.ClickToSee)) {
                                presenter.selectIconInGroup(sceneGroup.getResourceFormatVersion(), story, iconGroup, iconGroup.getIcons().get(j));
                            }
                        }
                    }
                    elementsAdapter.setClickOnlyMode(false);
                    btnPromptControlBackground.setSelected(false);
                    elementsAdapter.resetOrderCounter();
                    elementsAdapter.notifyDataSetChanged();
                    dialogSceneClickType.dismiss();
                    elementsAdapter.getSelectedPositions().clear();
                    elementsAdapter.getSelectedPositions().clear();
                    ToastUtils.show(EditStoryActivity.this, "清除成功");
                }

                @Override
                public void onConfirm(SceneClickType clickType, ScenePlayType playModelType, ScenePlayModeType playModes, TimeInterValEnum time) {

                    //这个时候才开始添加弹出框来修改提示方式
                    //传递类型，根据这个获取数据
                    loadClickTips(clickType);
                    dialogSceneClickType.dismiss();
                    sceneClickTipsDialog = new DialogSceneClickTips(EditStoryActivity.this, clickType, playModelType, playModes, time);
                    sceneClickTipsDialog.showTips(tipTitles, tipIndexes, tipBeans, new DialogSceneClickTips.TipClickListener() {
                        @Override
                        public void onTipClick(ClickTips ct) {

                            // The tips are applied to every matching icon before the selection is
                            // cleared at the end of this callback.
                            for (int i = 0; i < selectedPositions.size(); i++) {
                                IconGroup iconGroup = elementsAdapter.getData().get(selectedPositions.get(i) - 1);
                                for (int j = 0; j < iconGroup.getIcons().size(); j++) {
                                    if (iconGroup.getIcons().get(j).getIconType().equals(IconType.CheckIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.RightIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.AlipayPaymentIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.ClickToSee)) {
                                        presenter.showClickTips(sceneGroup.getResourceFormatVersion(), story, iconGroup, iconGroup.getIcons().get(j), ct);
                                    }
                                }
                            }

                            elementsAdapter.setClickOnlyMode(false);
                            btnPromptControlBackground.setSelected(false);
                            elementsAdapter.resetOrderCounter();
                            elementsAdapter.notifyDataSetChanged();
                            sceneClickTipsDialog.dismiss();
                            elementsAdapter.getSelectedPositions().clear();
                        }
                    });
                }

                @Override
                public void onCancel() {
                    btnPromptControlBackground.setSelected(false);
                    elementsAdapter.setClickOnlyMode(false);
                    elementsAdapter.resetOrderCounter();
                    elementsAdapter.notifyDataSetChanged();
                    // Cancelling clears both the selected groups and the selected positions, so
                    // the next toggle starts with nothing picked.
                    elementsAdapter.getSelectedGroups().clear();
                    elementsAdapter.getSelectedPositions().clear();
                }
            });
        } else if (elementsAdapter != null) {
            // Playing videos are stopped before the grid switches into click-only mode.
            Jzvd.releaseAllVideos();
            //点看
            elementsAdapter.setClickOnlyMode(true);
            elementsAdapter.clearSelections();
            elementsAdapter.resetOrderCounter();
            elementsAdapter.notifyDataSetChanged();
            btnPromptControlBackground.setSelected(true);
        }
        // This is shown whenever the method gets past the lock check and the empty-selection
        // return, including when elementsAdapter is null.
        Toast.makeText(this, "点看型图景提示控件-黄金闪光", Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.btn_replace_URL)
    public void addReplaceURl() {
        if (isOperationLocked()) {
            return;
        }
        String inlayImageIconURL = "";
        String inlayImageIconTime = "0";
        int inlayImageIconState = 0;
        // The group is found in one of two ways depending on whether the story has icon groups.
        // Only the first icon of the group is read, so an empty icon list throws.
        if (hasIconGroups(story.getIconGroups())) {
            IconGroup iconGroup = (IconGroup) elementsAdapter.getData().get(selectedGroupIndex - 1);
            // The popup is prefilled only when the first icon already has a non-empty URL.
            // Otherwise it opens with "", "0" and state 0.
            if (iconGroup.getIcons().get(0).getInlayImageIconURL() != null && iconGroup.getIcons().get(0).getInlayImageIconURL().length() > 0) {
                inlayImageIconURL = iconGroup.getIcons().get(0).getInlayImageIconURL();
                inlayImageIconTime = iconGroup.getIcons().get(0).getInlayImageIconTime();
                inlayImageIconState = iconGroup.getIcons().get(0).getInlayImageIconState();

            }

        } else {
            IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);
            if (iconGroup.getIcons().get(0).getInlayImageIconURL() != null && iconGroup.getIcons().get(0).getInlayImageIconURL().length() > 0) {
                inlayImageIconURL = iconGroup.getIcons().get(0).getInlayImageIconURL();
                inlayImageIconTime = iconGroup.getIcons().get(0).getInlayImageIconTime();
                inlayImageIconState = iconGroup.getIcons().get(0).getInlayImageIconState();
            }

        }

        final UrlInputPopupWindow urlInputPopupWindow = new UrlInputPopupWindow(this, inlayImageIconURL, inlayImageIconState, inlayImageIconTime);
        urlInputPopupWindow.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String url, int state, String time, int mode) {

                // The group is looked up again on confirm, so the edit goes to whichever group is
                // selected at that moment, not the one used to prefill.
                if (hasIconGroups(story.getIconGroups())) {
                    IconGroup iconGroup = (IconGroup) elementsAdapter.getData().get(selectedGroupIndex - 1);
                    Icon cutIcon = iconGroup.getIcons().get(0);
                    presenter.showIconGroupDetail(sceneGroup.getResourceFormatVersion(), story, iconGroup, cutIcon, url, state, time, mode);
                } else {

                    IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);
                    Icon cutIcon = iconGroup.getIcons().get(0);
                    presenter.showIconGroupDetail(sceneGroup.getResourceFormatVersion(), story, iconGroup, cutIcon, url, state, time, mode);

                }
                urlInputPopupWindow.dismiss();
            }

            @Override
            public void onCancel() {
                urlInputPopupWindow.dismiss();
            }
        });
        urlInputPopupWindow.show();
    }

    @OnClick({8358, 8388, 8353, 8378, 8373, 8393, 8368})
    public void addTips(View view) {
        // Keeps the tapped tip button, since all seven ids share this handler.
        currentTargetView = view;
        int index = selectedGroupIndex;
        showVoiceDialog(index, getTipsVoiceAt(index));
    }

    @OnClick(8404)
    public void addTypingChildScene(View view) {
        if (isOperationLocked()) {
            return;
        }
        String srcPath = story.getBackground().getSrcPath();
        // Pending state is cleared before the child scene is created.
        clearPendingState();
        presenter.createTypingChildScene(sceneGroup.getResourceFormatVersion(), story, srcPath);
    }

    @OnClick(8406)
    public void addUploadChildScene(View view) {
        if (isOperationLocked()) {
            return;
        }
        String srcPath = story.getBackground().getSrcPath();
        clearPendingState();
        presenter.createUploadChildScene(sceneGroup.getResourceFormatVersion(), story, srcPath);
    }

    @OnClick(8407)
    public void addVideo() {
        if (isOperationLocked()) {
            return;
        }
        // Any exception from opening the picker is printed and swallowed, so the screen stays
        // open.
        try {
            System.out.println("----------添加视频Edit---------------");
            openVideoPicker(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(8788)
    public void addVideoToTipsIcon() {
        if (isOperationLocked()) {
            return;
        }
        cameraFile = null;
        openVideoPicker(8);
    }

    @OnClick(8764)
    public void addWebReplaceURl() {
        if (isOperationLocked()) {
            return;
        }
        IconGroup iconGroup = (IconGroup) elementsAdapter.getData().get(selectedGroupIndex - 1);
        List<Icon> icons = iconGroup.getIcons();
        int inlayImageIconState = 0;
        String inlayImageIconURL;
        String inlayImageIconTime;
        if (icons.get(0).getInlayImageIconURL() != null && iconGroup.getIcons().get(0).getInlayImageIconURL().length() > 0) {
            inlayImageIconURL = iconGroup.getIcons().get(0).getInlayImageIconURL();
            inlayImageIconTime = iconGroup.getIcons().get(0).getInlayImageIconTime();
            inlayImageIconState = iconGroup.getIcons().get(0).getInlayImageIconState();
        } else {
            // These defaults match the empty prefill used by addReplaceURl.
            inlayImageIconURL = "";
            inlayImageIconTime = "0";
        }
        final UrlInputPopupWindow urlInputPopupWindow = new UrlInputPopupWindow(this, inlayImageIconURL, inlayImageIconState, inlayImageIconTime);
        urlInputPopupWindow.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String url, int state, String time, int mode) {
                // The group is read again from the current selectedGroupIndex. If the selection
                // changed while the popup was open, the new group is the one updated.
                IconGroup group = (IconGroup) elementsAdapter.getData().get(selectedGroupIndex - 1);
                Icon cutIcon = group.getIcons().get(0);
                presenter.showIconGroupDetail(sceneGroup.getResourceFormatVersion(), story, group, cutIcon, url, state, time, mode);
                urlInputPopupWindow.dismiss();
            }

            @Override
            public void onCancel() {
                urlInputPopupWindow.dismiss();
            }
        });
        urlInputPopupWindow.show();
    }


    @Override
    public void onIconDoubleTapped(Icon shotImageIcon) {
        // Passes the icon's current mask flag on unchanged.
        boolean backgroundMask = shotImageIcon.isBackgroundMask();
        setShotImageIconMask(backgroundMask);
    }

    @Override
    public void onIconResized(Story story, Icon shotImageIcon) {
        // The story returned with the callback replaces the held one before the info and the grid
        // are rebuilt from it.
        this.story = story;
        ToastUtils.show(this, "错误图馈设置成功");
        refreshStoryInfo();
        List<IconGroup> groups = collectGroups(this.story.getIconGroups());
        List<IconGroup> leftGroups = filterGroups(groups);

        // The adapter gets the filtered groups, not every group collected from the story.
        elementsAdapter.setData(leftGroups);
        elementsAdapter.notifyDataSetChanged();

    }

    @Override
    public void onIconDragged(Icon shotImageIcon) {
        LogUtils.debug("设置圆角-----" + shotImageIcon.getCornerRadius());
        // Only TipsIcon and InlayImageIcon have a corner button to update. Other types are
        // ignored.
        switch (shotImageIcon.getIconType()) {
            case TipsIcon:
                setCornerStyle(btnSetCornerRadiusForTipsIcon, shotImageIcon.getCornerRadius());
                break;
            case InlayImageIcon:
                setCornerStyle(btnSetCornerRadiusForInlayImage, shotImageIcon.getCornerRadius());
                break;
            default:
                break;
        }
    }

    @Override
    public void onStoryScrolled(Story story) {
        this.story = story;
        // The blur is saved from the new story's background before the grid data is replaced.
        saveBackgroundBlur(story.getBackground());
        List<IconGroup> groups = collectGroups(this.story.getIconGroups());
        List<IconGroup> leftGroups = filterGroups(groups);
        elementsAdapter.setData(leftGroups);
        // The data is replaced, but only position 0 is rebound here.
        elementsAdapter.notifyItemChanged(0);
    }

    public void editVideoGroup(IconGroup iconGroup) {
        final String text = getGroupDisplayText(iconGroup);
        // TextUtils.isEmpty covers both null and "", so a group without text plays nothing.
        if (!TextUtils.isEmpty(text)) {
            playSentenceAudio(text, null);
        }
    }

    /**
     * Passed to confirmBlurSave. The work that needs the background bitmap runs inside run2.
     */
    public interface BlurFinishCallback {
        void run2();
    }


}
