package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jzvd.JzvdStd;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.IdUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.childscene.TypingSceneView;
import com.telritra.android.maker.childscene.TypingChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.ColorPickerDialog2;
import com.telritra.android.maker.widget.UrlInputPopupWindow;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

/**
 * Presenter callbacks mostly replace childScene with the scene they receive and rebind
 * groupAdapter with a reindexed copy of its groups.
 */
public class TypingChildSceneActivity extends BasePresenterActivity<TypingSceneView> implements ChildStoryGroupAdapter.OnGroupClickListener, TypingChildSceneView
        ,FragmentDialogSelectIcon.IconSelectListener,ChildStoryGroupAdapter.OnEditModeListener,View.OnClickListener, View.OnLongClickListener{

    @BindView(10324)
    GridView gridView;
    @BindView(12044)
    TextView text;
    @BindView(10677)
    JzvdStd jzPlayer;
    @BindView(10303)
    GifImageView gifImageView;
    @BindView(10389)
    LinearLayout iconsShower;

    @BindView(11575)
    ShadowLayout mShadowLayout;
    @BindView(8529)
    CheckBox btnDimImgForBackground;
    @BindView(8534)
    CheckBox btnDimImageForShotImage;

    @BindView(9012)
    View btnFrameOrNoForInlayImage;
    @BindView(9017)
    View btnFrameOrNoForTipsIcon;
    @BindView(9022)
    View btnFrameOrNoForTypingIcon;

    @BindView(9271)
    View btnSetCornerRadiusForInlayImage;
    @BindView(9276)
    View btnSetCornerRadiusForTipsIcon;
    @BindView(9281)
    View btnSetCornerRadiusForTypingIcon;

    @BindView(9490)
    CropImageView cropImageView;
    @BindView(8266)
    MosaicView blurImageView;

    private View lastClickedView;
    private CreateElementVoiceDialogWithImport voiceDialog;
    private DialogSelectTimeOut timeOutDialog;
    AudioPlayer audioPlayer;
    ChildStoryGroupAdapter groupAdapter;
    int selectedIndex2 = 0;
    private String cacheSignature;
    private int iconIndex;
    private PicturePickUtils picturePickUtils;
    TypingChildScene childScene;
    Story story;
    @BindView(11520)
    SelectRectangleImg selectRectangleImage;
    private File tempFile = null;
    private List<RectIcon> rectIcons = new ArrayList<>();


    /**
     * Removes every selected group through the temp data source, then saves, reindexes, rebinds
     * and clears the selection. Clearing the selection keeps it from pointing at positions that
     * were removed. "No" and cancelling just close the dialog.
     */
    private void confirmDeleteIconGroups(TypingChildScene scene, List<IconGroup> groups) {
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("是否要删除选中项？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.logData("删除分组 - 原数据", scene.getIconGroups());
                        LogUtils.logData("删除分组", groups);
                        for (IconGroup group : groups) {
                            SessionManager.getInstance().getTempDataSource().removeIconGroup(scene, group);
                        }
                        LogUtils.logData("删除结果", scene.getIconGroups());
                        // State is saved before the list is reindexed and handed to the adapter.
                        saveSceneState();
                        List<IconGroup> data = reindexIconGroups(scene.getIconGroups());
                        groupAdapter.setData(data);
                        groupAdapter.clearSelection();
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create()
                .show();
    }


    @Override
    public void clearTyping(TypingChildScene data) {
        this.childScene = data;
        updateMustClickOrder();
    }

    @Override
    public void addTypingIcon(TypingChildScene typingChildScene, Icon trueImage, String question) {
        text.setText(question);
        this.childScene = typingChildScene;
        groupAdapter.setChildScene(childScene);
        List<IconGroup> data = reindexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(data);
    }

    @Override
    public void showTypingHelp(TypingChildScene data) {
        this.childScene = data;
        List<IconGroup> list = reindexIconGroups(data.getIconGroups());
        groupAdapter.setData(list);
        notifyAdapterChanged();
    }

    @Override
    public void addTypingGroup(TypingChildScene data, IconGroup held) {
        ToastUtils.show(this,"添加动图成功");
        // Selects the added group before the adapter is notified, so the refresh shows it as
        // selected.
        onGroupClick(held,selectedIndex2);
        notifyAdapterChanged();
        getFirstIcon(held);
    }

    @Override
    public void removeTypingGroup(TypingChildScene data, IconGroup free) {
        onGroupClick(free,selectedIndex2);
        notifyAdapterChanged();
    }

    @Override
    public void sortTypingGroups(List<IconGroup> choiceCards, TypingChildScene data) {
        this.childScene = data;
        List<IconGroup> data2 = reindexIconGroups(choiceCards);
        groupAdapter.setData(data2);
    }

    public void showVoiceImportDialog(int index) {
        // A new dialog is built on each call and replaces the previous one in voiceDialog.
        voiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        String description = getElementDescription(index);
        voiceDialog.setDescription(description);
        voiceDialog.showDialog(getSupportFragmentManager(), new ElementVoiceListener(this, index), false);
    }

    @Override
    public void startTyping(TypingChildScene data) {
        this.childScene = data;
    }

    @Override
    public void removeTypingIcon(TypingChildScene data, Icon cell) {
        this.childScene = data;
        // The selection moves to the position equal to the group count, and the adapter, the
        // preview and the rect icon are all updated for that position.
        selectedIndex2 = data.getIconGroups().size();
        groupAdapter.setChildScene(childScene);
        groupAdapter.setSelectedPosition(selectedIndex2);
        List<IconGroup> mData = reindexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(mData);
        onGroupClick(getIconGroup(selectedIndex2), selectedIndex2);
        addRectIcon(cell);

    }

    @Override
    public void setTypingIconVoice(TypingChildScene data, Icon icon, Voice voice) {
        this.childScene = data;
        groupAdapter.setChildScene(childScene);
        List<IconGroup> mData = reindexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(mData);
    }

    @Override
    public void setTypingTitleText(TypingChildScene data, String newTitleText) {
        text.setText(newTitleText);
        this.childScene = data;
        groupAdapter.setChildScene(childScene);
        List<IconGroup> mData = reindexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(mData);
    }

    @Override
    public void finishTyping(TypingChildScene data) {
        this.childScene = data;

    }

    @Override
    public void selectTypingIcon(TypingChildScene data, Icon picture) {
        this.childScene = data;
        setPlayTypeBackground(picture.getVideoIcon().getPlayVideoType());
    }

    @Override
    public void selectTypingGroup(TypingChildScene data, IconGroup held) {
        ToastUtils.show(this,"添加视频成功");
        // The video path comes from the first icon's replacement image. The shadow layout is then
        // hidden and the player shown in its place.
        Icon icon = getFirstIcon(held);
        String gifPath = icon.getReplacementImage().getSrcPath();
        setVideoSource(gifPath);
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        notifyAdapterChanged();
    }

    @Override
    public void setTypingVoice(TypingChildScene typingChildScene, Voice voice) {
        this.childScene = typingChildScene;
        groupAdapter.setChildScene(childScene);
        List<IconGroup> mData = reindexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(mData);
    }

    @Override
    public void setTypingGroupVoice(TypingChildScene data, IconGroup held, Voice fileName) {
        this.childScene = data;
        groupAdapter.setChildScene(childScene);
        List<IconGroup> mData = reindexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(mData);
    }

    @Override
    public void moveTypingIcon(TypingChildScene data, Icon cell) {
        this.childScene = data;
        selectedIndex2 = data.getIconGroups().size();
        groupAdapter.setChildScene(childScene);
        groupAdapter.setSelectedPosition(selectedIndex2);
        List<IconGroup> mData = reindexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(mData);
        onGroupClick(getIconGroup(selectedIndex2), selectedIndex2);
    }

    @Override
    public void pauseTyping(TypingChildScene data) {
        this.childScene = data;
    }


    public void editTextGroup(IconGroup item) {
        // Audio plays only for a single-icon group with a non-empty description.
        if (isSingleIcon(item)) {
            String desc = getGroupDescription(item);
            if (!TextUtils.isEmpty(desc)) {
                playAudio(desc, null);
            }
        }
    }

    public void editGroupContent(IconGroup group) {
        // A group that is neither single nor multi-icon, such as an empty one, is left alone.
        if (isSingleIcon(group)) {
            editTextGroup(group);
        } else if (hasMultipleIcons(group)) {
            showTextEditDialog(group);
        }
    }

    @Override
    public void saveTyping(TypingChildScene data) {
        this.childScene = data;
        updateOutputTimeoutButton();
        // Expects timeOutDialog to have been created before the presenter reports the save.
        timeOutDialog.dismiss();
    }

    public void refreshGroupPreview(IconGroup group) {
        // All image views are hidden first, so only the view that matches the group's size is
        // shown afterwards.
        hideAllImageViews();
        if (isSingleIcon(group)) {
            showIconGroup(group);
        } else if (hasMultipleIcons(group)) {
            showGroupIcons(group);
        }
    }

    @Override
    public void resetTypingChild(TypingChildScene data) {
        this.childScene = data;
    }

    @Override
    public void deleteTyping(TypingChildScene typingChildScene) {
        this.childScene = typingChildScene;
        showBackgroundImage(typingChildScene.getBackground());
        groupAdapter.setChildScene(childScene);
        List<IconGroup> mData = reindexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(mData);
        // The event is posted after the adapter is rebound and carries the scene's current
        // background.
        EventBus.getDefault().post(new BaseEvent(EventCodes.BACKGROUND_CHANGED, childScene.getBackground()));
    }

    public void showTextEditDialog(IconGroup group) {
        String desc = getGroupDescription(group);
        if (!TextUtils.isEmpty(desc)) {
            playAudio(desc, null);
        }
    }

    public void showGroupIcons(IconGroup icons) {
        try {
            hideAllImageViews();
            gifImageView.setVisibility(View.GONE);
            iconsShower.setVisibility(View.VISIBLE);
            jzPlayer.setVisibility(View.INVISIBLE);
            selectRectangleImage.setVisibility(View.GONE);
            int actualSize = icons.getIcons().size();
            int existingImageViews = iconsShower.getChildCount();
            // Only the missing image views are created, so children are reused between groups.
            // With 3 existing children and a 5-icon group, 2 views are added; with a 2-icon group,
            // none are added and the third is hidden by the last loop.
            for (int i = existingImageViews; i < actualSize; i++) {
                GifImageView imageView = new GifImageView(this);
                imageView.setVisibility(View.GONE);
                iconsShower.addView(imageView);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                layoutParams.height = layoutParams.width = getResources().getDimensionPixelSize(R.dimen.M200);
                layoutParams.setMargins(20, 20, 20, 20);
                imageView.setLayoutParams(layoutParams);

            }
            for (int i = 0; i < actualSize; i++) {
                Icon icon = icons.getIcons().get(i);
                // Every child of iconsShower must be a GifImageView. Any other child type throws
                // here, and the catch below stops the refresh partway.
                GifImageView imageView = (GifImageView) iconsShower.getChildAt(i);
                imageView.setVisibility(View.VISIBLE);
                if (icon.isGif()) {
                    loadGif(imageView, icon, null);
                    continue;
                }
                loadIconImage(imageView, icon);
            }
            // Hides views left over from a larger earlier group, so only the first actualSize
            // children stay visible.
            for (int i = actualSize; i < iconsShower.getChildCount(); i++) {
                iconsShower.getChildAt(i).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDrawPageDialog(DrawViewPage drawViewPage, boolean isCopy) {
        ColorPickerDialog2 dialog = new ColorPickerDialog2(this, drawViewPage, isCopy) {
            @Override
            public void onColorSelected(boolean isCopy) {

            }
        };

        dialog.show();
    }

    @Override
    public void showTypingPreview(TypingChildScene data) {
        this.childScene = data;
        // The score type's value is passed on as an ordinal for the button background.
        int ordinal = data.getTypingScoreType().getValue();
        setScoreTypeBackground(ordinal);
    }

    @Override
    public void hideTypingPreview(TypingChildScene data) {
        this.childScene = data;
        setNextQuestionTypeBackground(data.getNextQuestionType());
    }

    public void hideMosaicViews() {
        cropImageView.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);
    }

    @Override
    public void renameTypingGroup(TypingChildScene data, IconGroup group, String str) {
        text.setText(str);
        this.childScene = data;
        groupAdapter.setChildScene(childScene);
        List<IconGroup> mData = reindexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(mData);
    }

    public void onMosaicFinished(String s) {
        if (!isBackgroundPosition(selectedIndex2)) {
            // The element number in this log is selectedIndex2 - 1, so the adapter position runs
            // one ahead of the element number.
            LogUtils.log("模糊完毕，开始保存元素" + (selectedIndex2 - 1) + "模糊图");
            IconGroup group = getIconGroup(selectedIndex2);
            Icon icon = getFirstIcon(group);
            // The first icon's source path is replaced before the adapter is rebound, so the
            // rebuilt list and preview show the blurred file.
            icon.setSrcPath(s);
            groupAdapter.setChildScene(childScene);
            groupAdapter.refreshSessionKey();
            List<IconGroup> data = reindexIconGroups(childScene.getIconGroups());
            groupAdapter.setData(data);
            cacheSignature = IdUtils.newId();
            refreshGroupPreview(group);
            saveSceneState();
        } else {
            LogUtils.log("模糊完毕，开始保存背景模糊图");
            childScene.getBackground().setSrcPath(s);
            groupAdapter.setChildScene(childScene);
            groupAdapter.refreshSessionKey();
            groupAdapter.notifyDataSetChanged();
            cacheSignature = IdUtils.newId();
            showBackgroundImage(childScene.getBackground());
            saveSceneState();
        }
        // Both blur checkboxes are re-enabled whichever branch ran above.
        setDimImageEnabled(btnDimImageForShotImage.getId(), true);
        setDimImageEnabled(btnDimImgForBackground.getId(), true);
    }

    @Override
    public void resizeTypingIcon(TypingChildScene data, Icon imgPath) {
        this.childScene = data;
        selectedIndex2 = data.getIconGroups().size();
        groupAdapter.setChildScene(childScene);
        groupAdapter.setSelectedPosition(selectedIndex2);
        List<IconGroup> mData = reindexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(mData);
        onGroupClick(getIconGroup(selectedIndex2), selectedIndex2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_typing_child_scene;
    }

    public void onMosaicToggled(boolean checked, int viewId) {
        // Audio is stopped before the blur editor opens or closes.
        audioPlayer.stop();
        if (checked) {
            if (viewId == btnDimImageForShotImage.getId()) {
                LogUtils.log("点击编辑模糊");
                hideMosaicViews();
                // Uses the first icon of the selected group, so that group needs at least one
                // icon. BitmapFactory.decodeFile returns null when the file can't be decoded, and
                // that null is passed on to showBlurImage.
                Bitmap bitmap = BitmapFactory.decodeFile(getIconGroup(selectedIndex2).getIcons().get(0).getSrcPath().toString());
                showBlurImage(bitmap);
            } else {
                LogUtils.log("点击编辑模糊");
                hideMosaicViews();
                Bitmap bitmap = BitmapFactory.decodeFile(childScene.getBackground().getSrcPath());
                showBlurImage(bitmap);
            }
        } else {
            // Unchecking leaves blur mode and redraws the current position through
            // refreshPosition.
            if (blurImageView != null) {
                blurImageView.b();
            }
            refreshPosition(selectedIndex2);
        }
    }

    @Override
    public void onTypingIconAdded(Icon icon) {
        switch (icon.getIconType()) {
            case InlayImageIcon:
                setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
                break;
            case TipsIcon:
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
                break;
            // A typing icon updates the answers before its frame button. Icon types with no case
            // here change no button.
            case TypingIcon:
                updateTypingAnswers(icon);
                setInlayStyleBackground(btnFrameOrNoForTypingIcon, icon.getIconStyle().getInlayStyleEnum());
                break;
        }
    }

    @OnClick({8358, 8388, 8353, 8378, 8373, 8393, 8368})
    public void addTips(View v) {
        if (isBrushToolSelected()) return;
        // The clicked button is recorded before the voice dialog opens for the selected group.
        this.lastClickedView = v;
        int groupPos = this.selectedIndex2;
        Voice ele = getTipVoice(groupPos);
        showVoiceDialog(groupPos, ele);
    }

    @OnClick({8775, 8779})
    public void addImageResponseVideo() {
        if (isBrushToolSelected()) return;
        // Like the other picker buttons, this does nothing while the brush tool is selected, and
        // it clears tempFile before a new pick starts.
        tempFile = null;
        pickPictureForSlot(2);
    }

    @OnClick({8735, 8739})
    public void addImageResponseImage() {
        if (isBrushToolSelected()) return;
        this.tempFile = null;
        pickPictureForTarget(2);
    }

    @OnClick({8780, 8770})
    public void addReplaceVideo(View view) {
        if (isBrushToolSelected()) return;
        this.tempFile = null;
        // Only the two listed ids choose a slot. Any other view resets tempFile and picks nothing.
        if (view.getId() == R.id.btn_edit_replaced_video_for_inlay_image) {
            pickPictureForSlot(6);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_check_icon) {
            pickPictureForSlot(9);
        }
    }

    @OnClick(8765)
    public void addReplaceURl() {
        if (isBrushToolSelected()) return;
        IconGroup iconGroup = getIconGroup(selectedIndex2);
        String url;
        String time;
        int state;
        // Earlier values are used only when the first icon already has a non-empty URL. Otherwise
        // the popup opens with an empty URL, time "0" and state 0.
        if ( iconGroup.getIcons().get(0).getInlayImageIconURL()!=null && iconGroup.getIcons().get(0).getInlayImageIconURL().length()>0){
            url = iconGroup.getIcons().get(0).getInlayImageIconURL();
            time = iconGroup.getIcons().get(0).getInlayImageIconTime();
            state = iconGroup.getIcons().get(0).getInlayImageIconState();
        }else{
            url = "";
            time = "0";
            state = 0;
        }
        UrlInputPopupWindow popup = new UrlInputPopupWindow(this,
                url,
                state,
                time
        );

        popup.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String url, int stateUrl, String time, int stateTime) {
                // The group is fetched again at confirm time, so the answer goes to whichever
                // group is selected when the user confirms, not when the popup opened.
                IconGroup iconGroup = getIconGroup(selectedIndex2);
                Icon icon = iconGroup.getIcons().get(0);
                presenter.addTypingAnswer(story,childScene,iconGroup,icon,
                        url,
                        stateUrl,
                        time,
                        stateTime);
                popup.dismiss();
            }

            @Override
            public void onCancel() {
                popup.dismiss();
            }
        });

        popup.show();  // 显示弹窗
    }


    @OnClick(8740)
    public void addReplaceImage() {
        if (isBrushToolSelected()) return;
        this.tempFile = null;
        pickPictureForTarget(1);
    }

    @OnClick(8751)
    public void addPictureToTipsIcon() {
        if (isBrushToolSelected()) return;
        this.tempFile = null;
        pickPictureForTarget(7);
    }

    @OnClick(8788)
    public void addVideoToTipsIcon() {
        if (isBrushToolSelected()) return;
        this.tempFile = null;
        pickPictureForSlot(8);
    }

    @OnClick(9142)
    public void addReplaceImageForTypingIcon() {
        if (isBrushToolSelected()) return;
        this.tempFile = null;
        pickPictureForTarget(10);
    }

    @OnClick(8723)
    public void addClickResponseImage() {
        if (isBrushToolSelected()) return;
        this.tempFile = null;
        pickPictureForTarget(3);
    }

    @OnClick(8407)
    public void addVideo() {
        if (isBrushToolSelected()) return;
        try {
            System.out.println("----------添加视频Typing---------------");
            this.pickPictureForSlot(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOuterAbstractCreated(File sourceFile, boolean isGif, int playIndicator) {
        // Playback is stopped before the presenter creates the option from the file.
        audioPlayer.stop();
        LogUtils.logData("开始创建外部抽象元素" + (isGif ? "gif" : "png"), sourceFile.getPath());
        this.presenter.setTypingOption(story,childScene,sourceFile.getPath(), isGif, playIndicator);
    }

    @Override
    public void replaceTypingGroupVideo(TypingChildScene data, IconGroup held) {
        ToastUtils.show(this,"添加视频成功");
        Icon icon = getFirstIcon(held);
        String videoPath = icon.getReplacementImage().getSrcPath();
        setVideoSource(videoPath);
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        notifyAdapterChanged();
    }

    @Override
    public void onIconMaskChanged(Icon icon) {
        setIconMaskBackground(icon.isBackgroundMask());
    }

    @Override
    public void setTypingVideoFrameType(TypingChildScene data, Icon icon) {
        this.childScene = data;
        setFrameTypeBackground(icon.getVideoIcon().getFrameType());
    }

    @Override
    public void onIconCornerRadiusChanged(Icon icon) {
        switch (icon.getIconType()) {
            case InlayImageIcon:
                setCornerRadiusBackground(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
                break;
            case TipsIcon:
                setCornerRadiusBackground(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
                break;
            case TypingIcon:
                // A typing icon updates the answers before its radius button. Other types fall to
                // default and change nothing.
                updateTypingAnswers(icon);
                setCornerRadiusBackground(btnSetCornerRadiusForTypingIcon, icon.getCornerRadius());
                break;
            default:
                break;
        }
    }

}
