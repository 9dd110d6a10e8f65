package com.telritra.android.maker.ui.activity.make;
import alx.cropimageview.MosaicView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import com.google.gson.Gson;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.IdUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.ElementsGroupAdapter;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.CusVideoPlayer;
import com.telritra.android.maker.widget.language.DialogFontSize;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 *编辑问题
 * */
public class EditStoryActivity extends BasePresenterActivity<StoryEditView> implements
ElementsGroupAdapter.PositionClickListener,StoryActionView,FragmentDialogSelectIcon.IconSelectListener, ElementsGroupAdapter.GroupLongPressListener,
        View.OnClickListener, ElementsGroupAdapter.GroupClickListener, ElementsGroupAdapter.GroupCheckListener, View.OnLongClickListener {

    /**
     * Replaced with a fresh IdUtils.generate() value after every blur save, background or element,
     * so each save gets its own id.
     */
    private String blurSavePath;
    AudioPlayer audioPlayer;
    Story story;
    SceneGroup sceneGroup;
    CreateElementVoiceDialogWithImport childSceneVoiceDialog;
    private CreateElementVoiceDialogWithImport backgroundVoiceDialog;
    ElementsGroupAdapter elementsAdapter;

    @BindView(R.id.story_title)
    TextView text;

    @BindView(R.id.video_view)
    CusVideoPlayer jzPlayer;

    @BindView(R.id.cover_view)
    ShadowLayout mShadowLayout;


    @BindView(R.id.addAsrShowContent)
    RelativeLayout addAsrShowContent;

    @BindView(R.id.dim_image_button_for_shot_image)
    CheckBox btnDimImageForShotImage;
    @BindView(R.id.dim_image_button_for_background)
    CheckBox btnDimImgForBackground;
    @BindView(R.id.blur_image)
    MosaicView blurImageView;
    @BindView(R.id.btn_edit_replaced_image_for_embedded)
    View btnEditReplacedImage;
    @BindView(R.id.btn_edit_replaced_video)
    View btnEditReplacedVideo;

    @BindView(R.id.btn_display_type_embedded_icon)
    View displayTypeEmbeddedIcon;
    @BindView(R.id.btn_frame_or_no_for_inlay_iamge)
    View btnFrameOrNoForInlayImage;
    @BindView(R.id.btn_frame_or_no_for_tips_icon)
    View btnFrameOrNoForTipsIcon;
    @BindView(R.id.select_abandonment_graph_feed)
    View selectorAbandonmentGraphFeed;
    @BindView(R.id.select_correct_image_feed_video)
    View selectorCorrectImageFeedVideo;
    @BindView(R.id.select_correct_map_feed)
    View selectorSorrectMapFeed;
    @BindView(R.id.select_correct_picture_feed)
    View selectorCorrectPictureFeed;
    @BindView(R.id.select_font_size_control)
    View selectorFontSizeControl;
    @BindView(R.id.error_image_for_embedded)
    View btnEditErrorImage;
    @BindView(R.id.error_video_for_embedded)
    View btnEditErrorVideo;

    private File cameraFile;

    /**
     * One-based position in the element list, so the group shown there is
     * elementsAdapter.getData().get(selectedIndex - 1). For example, with three groups,
     * selectedIndex 3 is data index 2. isBlurApplied(selectedIndex) decides whether a blur belongs
     * to the background or to an element.
     */
    private int selectedIndex;
    /**
     * Records which button opened a shared picker. addPayIconIm sets 1 to 5, 7 or 8, the embedded
     * video button sets 6, and every other button sets 0.
     */
    private int copyIndex;
    /**
     * True only when the MP3 icon button opened picker 5. Both buttons in addClickResponse use
     * request 5, so this flag is the only record of which one was pressed.
     */
    private boolean isDirty;

    DialogNextQuestionType nextQuestionTypeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_story;
    }

    @Override
    public void onIconHidden(Story story, Icon icon) {
        this.story = story;
        List<IconGroup> data = collectGroups(story.getIconGroups());
        data = filterGroups(data);
        // Selecting data.size() makes the last group current. For example, with four groups this
        // is position 4, which is data index 3.
        selectedIndex = data.size();
        elementsAdapter.setStory(this.story);
        elementsAdapter.setSelectedPosition(selectedIndex);
        elementsAdapter.setData(data);
        // When the story has icon groups, the group is read from the adapter list at selectedIndex
        // - 1. Otherwise it is looked up by position.
        IconGroup iconGroup = hasIconGroups(this.story.getIconGroups()) ? elementsAdapter.getData().get(selectedIndex - 1) : getIconGroupAt(selectedIndex);
        onPositionClicked(iconGroup, selectedIndex);

        addRectIcon(icon);
    }

    @Override
    public void onIconShown(Story story, Icon icon) {
        this.story = story;
        List<IconGroup> data = collectGroups(story.getIconGroups());
        data = filterGroups(data);
        selectedIndex = data.size();
        elementsAdapter.setStory(story);
        elementsAdapter.setSelectedPosition(selectedIndex);
        elementsAdapter.setData(data);
        IconGroup iconGroup = hasIconGroups(story.getIconGroups()) ? elementsAdapter.getData().get(selectedIndex - 1) : getIconGroupAt(selectedIndex);
        // Only the group's first icon is passed on. The group must therefore contain at least one
        // icon.
        addMp3Icon(iconGroup.getIcons().get(0));
        onPositionClicked(iconGroup, selectedIndex);
    }

    public void onBlurSaved(String path) {
        // Background and element blurs are both saved here. The branch depends only on the current
        // selectedIndex.
        if (isBlurApplied(selectedIndex)) { // background blur
            LogUtils.log("模糊完毕，开始保存背景模糊图");
            story.getBackground().setSrcPath(path);
            elementsAdapter.setStory(story);
            elementsAdapter.reload();
            elementsAdapter.notifyDataSetChanged();
            blurSavePath = IdUtils.generate();
            saveBackgroundBlur(story.getBackground());
            refreshAdapter();
        } else { // Icon blur
            // The logged element number is the zero-based data index, which is one less than
            // selectedIndex.
            LogUtils.log("模糊完毕，开始保存元素" + (selectedIndex - 1) + "模糊图");
            IconGroup group = getIconGroupAt(selectedIndex);
            Icon icon = getFirstIcon(group);
            icon.setSrcPath(path);
            elementsAdapter.setStory(story);
            elementsAdapter.reload();
            List<IconGroup> data = collectGroups(story.getIconGroups());
            elementsAdapter.setData(data);
            blurSavePath = IdUtils.generate();
            refreshGroup(group);
            refreshAdapter();
        }

        // Once either kind of blur is saved, the blur view is reset and blur mode is turned off
        // before both checkboxes are set again.
        blurImageView.b();
        blurImageView.setBlurMode(false);
        setCheckBoxChecked(btnDimImageForShotImage.getId(), true);
        setCheckBoxChecked(btnDimImgForBackground.getId(), true);

    }

    @Override
    public void onIconLocked(Story story, Icon icon) {
        this.story = story;
        List<IconGroup> data = collectGroups(story.getIconGroups());
        data = filterGroups(data);
        elementsAdapter.setData(data);
        elementsAdapter.setStory(this.story);
        elementsAdapter.setSelectedPosition(selectedIndex);
        refreshAdapter2();
    }



    @Override
    public void onStoryUnlocked(Story story) {
        this.story = story;
        elementsAdapter.setClickOnlyMode(false);
        elementsAdapter.clearSelections();

        List<IconGroup> data = collectGroups(this.story.getIconGroups());
        data = filterGroups(data);
        elementsAdapter.setData(data);
        refreshAdapter2();
    }

    @Override
    public void onStoryRefreshed(Story story) {
        this.story = story;
        clearPendingState();
        refreshAdapter2();
        // Pops the framework fragment manager, not the support manager used for the voice dialogs.
        getFragmentManager().popBackStack();
    }


    @Override
    public void onGroupRemoved(Story story, IconGroup group) {
        // The removed group is passed to onPositionClicked before the adapter receives the new
        // list.
        onPositionClicked(group, selectedIndex);
        elementsAdapter.setStory(this.story);
        List<IconGroup> data = collectGroups(story.getIconGroups());
        data = filterGroups(data);
        elementsAdapter.setData(data);
    }

    public void onBlurModeChanged(boolean visible, int id) {
        // Nothing changes, and audio keeps playing, while an operation is locked.
        if (isOperationLocked()) return;
        audioPlayer.stop();
        if (visible) {
            // The shot-image checkbox blurs the selected group's first icon. Any other id blurs
            // the story background.
            if (id == btnDimImageForShotImage.getId()) {
                LogUtils.log("点击编辑模糊");
                hideGridViews();
                // BitmapFactory.decodeFile gives null when the path cannot be read or decoded as
                // an image.
                Bitmap bitmap = BitmapFactory.decodeFile(getIconGroupAt(selectedIndex).getIcons().get(0).getSrcPath().toString());
                openBlurEditor(bitmap);
            } else {
                LogUtils.log("点击编辑模糊");
                hideGridViews();
                Bitmap bitmap = BitmapFactory.decodeFile(story.getBackground().getSrcPath());
                openBlurEditor(bitmap);
            }
        } else {
            // Turning blur off resets the blur view and then redraws only the selected item.
            if (blurImageView != null) {
                blurImageView.b();
            }
            refreshItemAt(selectedIndex);
        }
    }

    @Override
    public void onStoryShared(Story story) {
        this.story = story;
    }



    public void showVoiceDialog(int position) {
        backgroundVoiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        String groupTitle = getGroupTitle(position);
        try {
            // Any failure while reading the first icon's type leaves the dialog in its default,
            // non-MP3 mode. This covers position 0, an empty group or a missing type, since the
            // catch is empty.
            boolean isMp3Icon = elementsAdapter.getData().get(position - 1).getIcons().get(0).getIconType().equals(IconType.Mp3Icon);
            if (isMp3Icon) {
                backgroundVoiceDialog.setMp3Mode(true);
            }
        } catch (Exception e) {
        }
        backgroundVoiceDialog.setTitle(groupTitle);
        // Uses the support fragment manager, while onStoryRefreshed pops the framework fragment
        // manager's back stack.
        backgroundVoiceDialog.showDialog(getSupportFragmentManager(), new VoiceDialogListener(this,position), false);
    }

    @Override
    public void onStoryTitled(Story story) {
        this.story = story;
        ToastUtils.show(this, "修改成功");
        setScoreTypeBackground(this.story.getScoreType().getValue());
    }


    public void showImportDialog(int position, String groupTitle, int type) {
        childSceneVoiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        childSceneVoiceDialog.setTitle(groupTitle);
        childSceneVoiceDialog.showDialog(getSupportFragmentManager(), new ElementVoiceListener(this, position, type), false);
    }

    @Override
    public void onFlyGophersSceneReady(FlyGophersChildScene page, Story story) {
        this.story = story;
        clearPendingState();
        elementsAdapter.setStory(this.story);

        List<IconGroup> data = collectGroups(story.getIconGroups());
        data = filterGroups(data);
        elementsAdapter.setData(data);

        // Arguments go to createFlyGophersChildScene in this order: format version, subject id,
        // scene group id, story UUID, page UUID.
        String version = sceneGroup.getResourceFormatVersion();
        String name = sceneGroup.getSubjectId();
        String title = this.story.getSceneGroupId();
        String storyId = this.story.getUUID();
        String pageId = page.getUUID();

        createFlyGophersChildScene(version, name, title, storyId, pageId);
        refreshAdapter();
    }

    @Override
    public void onGroupReordered(Story story, IconGroup iconGroup) {
        ToastUtils.show(this,"添加嵌入视频");
        playVideo(getFirstIcon(iconGroup).getReplacementImage().getSrcPath());
        // INVISIBLE hides the cover but keeps its layout space, so the player takes the same
        // place.
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshAdapter2();
    }

    @Override
    public void onStoryDeleted(Story story) {
        this.story = story;
        // The button background is updated from the new story before the dialog is dismissed.
        setNextQuestionTypeBackground(story.getNextQuestionType());
        nextQuestionTypeDialog.dismiss();
    }

    @Override
    public void onGroupMoved(Story story, IconGroup iconGroup) {
        ToastUtils.show(this,"添加视频成功");
         // The video path comes from the first icon's replacement image. The group must therefore
         // have at least one icon with a replacement image set.
         playVideo(getFirstIcon(iconGroup).getReplacementImage().getSrcPath());
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshAdapter2();
    }


    @Override
    public void onStoryRenamed(Story story, String title) {
        text.setText(title);
        this.story = story;

        clearPendingState();
        elementsAdapter.setStory(this.story);
        List<IconGroup> iconGroups = collectGroups(this.story.getIconGroups());
        iconGroups = filterGroups(iconGroups);
        elementsAdapter.setData(iconGroups);
    }

    @Override
    public void onStoryOpened(Story story) {
        this.story = story;
    }


    @Override
    public void onStoryCopied(Story story) {
        this.story = story;
        clearPendingState();
        elementsAdapter.setStory(this.story);

        List<IconGroup> iconGroups = collectGroups(this.story.getIconGroups());
        iconGroups = filterGroups(iconGroups);
        elementsAdapter.setData(iconGroups);
    }

    public void selectGroup(IconGroup group) {
        if (isSimpleGroup(group)) {
            selectSimpleGroup(group);
        } else if (isComplexGroup(group)) {
            selectComplexGroup(group);
        }
    }

    public void refreshGroup(IconGroup group) {
        resetPanels();
        if (isSimpleGroup(group)) {
            showSimpleGroupPanel(group);
        } else if (isComplexGroup(group)) {
            showComplexGroupPanel(group);
        }
    }

    @Override
    public void onIconTapped(Icon icon) {
        LogUtils.log("修改样式成功----"+new Gson().toJson(icon.getIconStyle()));
        switch (icon.getIconType()) {
            // Only tips icons and inlay image icons have a frame button to update. Every other
            // icon type leaves the buttons unchanged.
            case TipsIcon:
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
                break;
            case InlayImageIcon:
                setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
                break;
            default:
                break;
        }
    }

    @Override
    public void onAbstractElementCreated(File file, boolean isGif, int position) {
        audioPlayer.stop();
        LogUtils.logData("开始创建外部抽象元素" + (isGif ? "gif" : "png"), file.getPath());
        presenter.setPageLocked(sceneGroup.getResourceFormatVersion(), story, file.getPath(), isGif, position);
    }


    @Override
    public void onGroupSelected(Story story, IconGroup group) {
        this.story = story;
        Icon icon = group.getIcons().get(0);
        setDisplayTypeBackground(displayTypeEmbeddedIcon, icon);
    }

    @OnClick(R.id.addASR)
    public void addASRChildScene(View v) {
        if (isOperationLocked()) return;
        // The background path is read before clearPendingState(), and the new child scene is built
        // from it.
        String backGroundPath = story.getBackground().getSrcPath();
        clearPendingState();
        presenter.showPageText(sceneGroup.getResourceFormatVersion(), story, backGroundPath);
    }

    @OnClick(R.id.select_abandonment_graph_feed)
    public void addAbandonmentGraphFeed(View view) {
        // Returns early while isAnySelectorSelected() reports a selector. Each handler of this
        // kind then marks its own view selected before opening its picker or menu.
        if (isAnySelectorSelected()) return;
        selectorAbandonmentGraphFeed.setSelected(true);
        openPicker(19);
    }

    @OnClick(R.id.emdedReplaceImageCurrent)
    public void addAsrContentReplaceImage() {
        if (isOperationLocked()) return;
        // Clears any file left from an earlier camera pick before a new picker opens.
        cameraFile = null;
        openPicker(1001);
    }

    @OnClick(R.id.emdedReplaceVideoCurrent)
    public void  addAsrContentReplaceVideo() {
        if (isOperationLocked()) return;
        cameraFile = null;
        openVideoPicker(1002);
    }

    @OnClick(R.id.addAsrShowImage)
    public void addAsrShowContent(View v) {
        if (isOperationLocked()) return;
        // A story may hold only one ASR screenshot, so the old one has to be deleted before
        // another is added.
        if (hasAsrContentIcon()) {
            ToastUtils.show(this, "已经存在ASR截图，请先删除旧的ASR截图操作");
        } else {
            audioPlayer.stop();
            LogUtils.log("点击编辑裁剪");
            // Cropping starts from the callback, so the background is decoded only after
            // confirmBlurSave has run with true.
            confirmBlurSave(true, new BlurFinishCallback() {
                        @Override
                        public void run2() {

                            Bitmap bitmap = BitmapFactory.decodeFile(story.getBackground().getSrcPath());
                            showCropView(bitmap, new CropCallback() {

                                @Override
                                public void onCropConfirmed(Point point1, Point point2, String cropPath) {
                                    // The crop view's two points are passed in the order received,
                                    // as a two-element list.
                                    ArrayList<Point> points = new ArrayList<>();
                                    points.add(point1);
                                    points.add(point2);
                                    LogUtils.logData("开始保存裁剪图准备创建元素" + cropPath,story);
                                    presenter.showMarkPoints(sceneGroup.getResourceFormatVersion(), story, cropPath, points);
                                }
                            });
                        }
                    }

            );
        }


    }


    @OnClick(R.id.addBalance)
    public void addBalanceScene(View v) {
        if (isOperationLocked()) return;
        String backGroundPath = story.getBackground().getSrcPath();
        clearPendingState();
        presenter.showPageHeader(sceneGroup.getResourceFormatVersion(), story, backGroundPath);
        Toast.makeText(this, "添加平衡型型子题", Toast.LENGTH_LONG).show();
    }


    @OnClick(R.id.addChildScene)
    public void addChildScene(View v) {
        if (isOperationLocked()) return;
        String backGroundPath = story.getBackground().getSrcPath();
        clearPendingState();
        presenter.showPageFooter(sceneGroup.getResourceFormatVersion(), story, backGroundPath);
    }

    @OnClick({R.id.btn_edit_replaced_image_for_click_response,R.id.btn_edit_replaced_image_for_mp3_icon})
    public void addClickResponse(View view) {
        if (isOperationLocked()) return;
        cameraFile = null;
        // Only the MP3 icon button sets the flag. The click-response button clears it, so the flag
        // never carries over from an earlier pick.
        if (view.getId() == R.id.btn_edit_replaced_image_for_mp3_icon){
            isDirty = true;
        }else {
            isDirty = false;
        }
       openPicker(5);
    }

    @OnClick(R.id.select_correct_image_feed_video)
    public void addCorrectImageFeedVideo(View view) {
        if (isAnySelectorSelected()) return;
        selectorCorrectImageFeedVideo.setSelected(true);
        openVideoPicker(12);
    }

    @OnClick(R.id.select_correct_map_feed)
    public void addCorrectMapFeed(View view) {
        if (isAnySelectorSelected()) return;
        selectorSorrectMapFeed.setSelected(true);
        // Uses the first icon of the selected group, at data index selectedIndex - 1.
        IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
        Icon icon = getFirstIcon(iconGroup);
        System.out.println("----------addCorrectMapFeed--------"+new Gson().toJson(icon));
        showMapFeedMenu(view, icon);
    }

    @OnClick(R.id.select_correct_picture_feed)
    public void addCorrectPictureFeed(View view) {
        if (isAnySelectorSelected()) return;
        selectorCorrectPictureFeed.setSelected(true);
        openPicker(14);
    }

    @OnClick(R.id.addDrag)
    public void addDragScene(View v) {
        if (isOperationLocked()) return;
        String backGroundPath = story.getBackground().getSrcPath();
        clearPendingState();
        presenter.showPageCaption(sceneGroup.getResourceFormatVersion(), story, backGroundPath);
        Toast.makeText(this, "添加拖拽型型子题", Toast.LENGTH_LONG).show();
    }


    @OnClick(R.id.addDrawFroup)
    public void addDrawChildScene(View v) {
        if (isOperationLocked()) return;
        String backGroundPath = story.getBackground().getSrcPath();
        clearPendingState();
        presenter.showPageName(sceneGroup.getResourceFormatVersion(), story, backGroundPath);
    }

    @OnClick(R.id.error_image_for_embedded)
    public void addEditErrorImage(View view) {
        if (isAnySelectorSelected()) return;
        btnEditErrorImage.setSelected(true);
        openPicker(15);
    }

    @OnClick(R.id.error_video_for_embedded)
    public void addEditErrordVideo(View view) {
        if (isAnySelectorSelected()) return;
        btnEditErrorVideo.setSelected(true);
        openVideoPicker(16);
    }

    @OnClick(R.id.btn_edit_replaced_image_for_embedded)
    public void addEditReplacedImage(View view) {
        if (isAnySelectorSelected()) return;
        btnEditReplacedImage.setSelected(true);
        openPicker(13);
    }

    @OnClick(R.id.btn_edit_replaced_video)
    public void addEditReplacedVideo(View view) {
        if (isAnySelectorSelected()) return;
        btnEditReplacedVideo.setSelected(true);
        openVideoPicker(11);
    }

    @OnClick(R.id.addGophersFroup)
    public void addFlyGophersChildScene(View v) {
        if (isOperationLocked()) return;
        String backGroundPath = story.getBackground().getSrcPath();
        clearPendingState();
        presenter.showPageTitle(sceneGroup.getResourceFormatVersion(), story, backGroundPath);
    }

    @OnClick({R.id.select_font_size_control,R.id.btn_image_size_for_embedded})
    public void addFontSizeControl(View view) {
        if (isAnySelectorSelected()) return;
        selectorFontSizeControl.setSelected(true);
        new DialogFontSize(this).showWithCallback(new DialogFontSize.FontSizeCallback() {
            @Override
            public void onSizeSelected(int size) {
                System.out.println("----字体大小----"+size);
                // selectedIndex is read when a size is chosen, not when the dialog opens. The
                // group changed is whichever one is selected at that moment.
                IconGroup iconGroup = elementsAdapter.getData().get(selectedIndex - 1);
                Icon icon = getFirstIcon(iconGroup);
                presenter.setIconSize(sceneGroup.getResourceFormatVersion(),story, icon,size,0);
            }
        });
    }

    @OnClick(R.id.addHaster)
    public void addHamsterScene(View v) {
        if (isOperationLocked()) return;
        String backGroundPath = story.getBackground().getSrcPath();
        clearPendingState();
        presenter.showPageSubtitle(sceneGroup.getResourceFormatVersion(), story, backGroundPath);
        Toast.makeText(this, "添加打地鼠型子题", Toast.LENGTH_LONG).show();
    }


    @OnClick({R.id.amend_picture_id_for_embedded, R.id.btn_edit_replaced_image_for_embedded_gif})
    public void addImageResponseImage() {
        if (isOperationLocked()) return;
        cameraFile = null;
        // Request 2 is also used by addImageResponseVideo, which opens the video picker instead of
        // the image picker.
        openPicker(2);
    }

    @OnClick({R.id.btn_edit_replaced_video_for_embedded, R.id.btn_edit_replaced_video_for_embedded_gif,R.id.btn_image_size_for_embedded_gif})
    public void addImageResponseVideo(View view) {
        if (isOperationLocked()) return;
        cameraFile = null;
        // The embedded video button and the two GIF buttons share video request 2. copyIndex 6
        // marks the embedded video button, and 0 marks the others.
        if (view.getId() == R.id.btn_edit_replaced_video_for_embedded){
            copyIndex = 6;
        }else {
            copyIndex = 0;
        }
        openVideoPicker(2);
    }

    @OnClick({R.id.edit_replaced_image_pay_id,R.id.pop_picture_pay_id,R.id.payment_diagram_feed_pay_id,R.id.yuan_payment0_pay_id,
            R.id.btn_edit_replaced_image_for_embedded_icon,R.id.btn_edit_replaced_image_for_drag_icon,R.id.btn_edit_replaced_image_gif_for_drag_icon})
    public void addPayIconIm(View view) {
        if (isAnySelectorSelected()) return;
        // Seven buttons share picker request 17. The value in copyIndex is the only record of
        // which button was pressed.
        if (view.getId() == R.id.edit_replaced_image_pay_id){
            copyIndex = 1;
        }else if(view.getId()==R.id.pop_picture_pay_id){
            copyIndex = 2;
        }else if(view.getId()==R.id.payment_diagram_feed_pay_id){
            copyIndex = 3;
        }else if(view.getId()==R.id.yuan_payment0_pay_id){
            copyIndex = 4;
        }else if(view.getId()==R.id.btn_edit_replaced_image_for_embedded_icon){
            copyIndex = 5;
        }else if(view.getId()==R.id.btn_edit_replaced_image_for_drag_icon){
            copyIndex = 7;
        }else if(view.getId()==R.id.btn_edit_replaced_image_gif_for_drag_icon){
            copyIndex = 8;
        }else {
            copyIndex = 0;
        }
        // btnEditReplacedImage is marked selected for all seven buttons, not just the one pressed.
        btnEditReplacedImage.setSelected(true);
        openPicker(17);

    }

    @OnClick({R.id.btn_add_picture_for_tips_icon})
    public void addPictureToTipsIcon() {
        if (isOperationLocked()) return;
        cameraFile = null;
        openPicker(7);
    }



   /**
    * Receives the two crop points and the path of the saved cropped image.
    */
   private interface CropCallback {
        public void onCropConfirmed(Point point1, Point point2, String path);
    }

    /**
     * Run by confirmBlurSave once it finishes.
     */
    public interface BlurFinishCallback {
        public void run2();
    }



}
