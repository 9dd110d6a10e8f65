package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jzvd.JzvdStd;

import com.lihang.ShadowLayout;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.childscene.ASRChildSceneCallback;
import com.telritra.android.maker.childscene.ASRChildScenePresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.ColorPickerDialog2;
import com.telritra.android.maker.widget.ConfirmPopupWindow;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Editor screen for an ASR child scene. Every presenter callback that receives an ASRChildScene
 * replaces the held asrChildScene, so later reads always see the presenter's latest instance.
 */
public class AsrChildSceneActivity extends BasePresenterActivity<ASRChildSceneCallback> implements ChildStoryGroupAdapter.OnGroupClickListener, ASRChildScenePresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * Factor from stored icon coordinates to on-screen pixels, used by refreshCheckRects. If it is
     * still 0, every scaled rectangle collapses to the origin.
     */
    private float scaleRatio;
    private CreateElementVoiceDialogWithImport voiceDialog;
    private DialogSelectTimeOut timeOutDialog;
    @BindView(11262)
    RelativeLayout addAbstractIconForBackground;
    @BindView(8136)
    RelativeLayout addAsrShowContent;
    @BindView(11265)
    RelativeLayout addInlayIconForBackground;
    @BindView(11270)
    RelativeLayout addShotIconForBackground;
    @BindView(8170)
    RelativeLayout addTipsIconForBackground;
    @BindView(8267)
    MosaicView blurImageView;
    @BindView(9013)
    View btnFrameOrNoForInlayImage;
    @BindView(9018)
    View btnFrameOrNoForTipsIcon;
    @BindView(9382)
    ImageView btnToolClean;
    @BindView(9384)
    ImageView btnToolExitDraw;
    @BindView(9446)
    RelativeLayout changeClickTimesForBackground;
    @BindView(11288)
    RelativeLayout changeClickViewTipTypeForBackground;
    @BindView(11292)
    RelativeLayout changePageTypeForBackground;
    @BindView(9512)
    ConstraintLayout clDrawTools;
    @BindView(9491)
    CropImageView cropImageView;
    @BindView(9977)
    DrawViewPage drawViewPage;
    @BindView(11314)
    RelativeLayout editImageResponseForBackground;
    @BindView(11316)
    RelativeLayout editMaskForBackground;
    @BindView(11321)
    RelativeLayout editTextForBackground;
    @BindView(11323)
    RelativeLayout editVoiceForBackground;
    @BindView(10278)
    View functionContainForTipsIcon;
    @BindView(10233)
    View functionContainerForAbstractIcon;
    @BindView(10238)
    View functionContainerForAsrContent;
    @BindView(10242)
    View functionContainerForBackground;
    @BindView(10247)
    View functionContainerForCheckIcon;
    @BindView(10255)
    View functionContainerForIconGroup;
    @BindView(10260)
    View functionContainerForImageResponse;
    @BindView(10265)
    View functionContainerForInlayImage;
    @BindView(10272)
    View functionContainerForShotImage;
    @BindView(10284)
    View functionContainerForVideo;
    @BindView(10304)
    GifImageView gifImageView;
    @BindView(10324)
    GridView gridView;
    @BindView(10325)
    RelativeLayout gridViewForBackground;
    @BindView(10334)
    GuideBar guideBar;
    ASRChildScene asrChildScene;
    @BindView(10383)
    View iconGroupFunContainer;
    @BindView(10390)
    LinearLayout iconsShower;
    @BindView(10547)
    ImageView imageView;
    Story story;
    @BindView(10678)
    JzvdStd jzPlayer;
    AudioPlayer editor;
    @BindView(11576)
    ShadowLayout mShadowLayout;
    ChildStoryGroupAdapter groupAdapter;
    @BindView(11078)
    RelativeLayout pasteIcon;
    @BindView(11277)
    RelativeLayout rlBrushToolForBackground;
    @BindView(9452)
    RelativeLayout rlChangeNextQuestionTypeForBackground;
    @BindView(10445)
    RelativeLayout rlImageResponseError;
    @BindView(11345)
    RelativeLayout rlMustClickOrderForBackground;
    @BindView(11677)
    RelativeLayout rlTakePhotoForChangeBackground;
    private int elementType2;
    @BindView(11521)
    SelectRectangleImg selectRectangleImage;
    @BindView(11384)
    RelativeLayout setAsrTimesForBackground;
    @BindView(11386)
    RelativeLayout setInputTimeoutForBackground;
    @BindView(11390)
    RelativeLayout setOutputTimeoutForBackground;
    @BindView(12045)
    TextView text;
    @BindView(11400)
    RelativeLayout typeForBackground;
    private String lastPath;
    private PicturePickUtils picturePicker;
    int currentIconIndex = 0;
    private File pendingImageFile = null;
    /**
     * Serves both as the picker's item list and as the lookup for the chosen index, so the two
     * stay in the same order.
     */
    private ArrayList<String> curtainTypeNames = new ArrayList<>();
    private ArrayList<String> pickerOptions = new ArrayList<>();
    /**
     * Reused list that is cleared and refilled on every refreshCheckRects call, then handed to
     * selectRectangleImage.
     */
    private List<RectIcon> rectIcons = new ArrayList<>();
    private boolean isChanged = false;

    private interface CropCallback {
        void onCropped(Point start, Point end, String path);
    }

    public interface ActionCallback {
        void onReady();
    }

    /**
     * The popup is neither focusable nor dismissed by outside touches, so it closes only through
     * its own buttons. Confirming clears the drawing for the clean button. For the exit or brush
     * buttons it restores the current group's first icon image, unless that group is a blur group,
     * and then hides the draw tools. Any other view only dismisses the popup.
     */
    private void showDrawConfirmDialog(String content,View targetView){
        ConfirmPopupWindow confirmPopupWindow = new ConfirmPopupWindow(this);
        confirmPopupWindow.setContent(content);
        confirmPopupWindow.showCancelButton();
        confirmPopupWindow.setFocusable(false);
        confirmPopupWindow.setOutsideTouchable(false);
        confirmPopupWindow.setConfirmListener(new ConfirmPopupWindow.ConfirmListener() {
            @Override
            public void onCancel() {
                confirmPopupWindow.dismiss();
            }

            @Override
            public void onConfirm() {
                if(targetView==btnToolClean){
                    drawViewPage.clearDrawing();
                }else if(targetView==btnToolExitDraw||targetView == rlBrushToolForBackground){
                    if(!isBlurGroup(currentIconIndex)) {
                        IconGroup group = getGroupAt(currentIconIndex);
                        // BitmapFactory.decodeFile returns null when the file cannot be decoded,
                        // and that null is passed on as is.
                        Bitmap bitmap = BitmapFactory.decodeFile(firstIcon(group).getSrcPath());
                        showBitmap(bitmap, 0);
                    }
                    hideDrawTools(clDrawTools);
                }
                confirmPopupWindow.dismiss();
            }
        });
        confirmPopupWindow.showDimmed();
    }

    /**
     * Resets the panels to the background state: the background panel is the only function
     * container left visible.
     */
    private void clearSelection() {
        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForAsrContent.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
    }

    private void applyBackgroundBlur(Background background) {
        iconsShower.setVisibility(View.GONE);
        gifImageView.setVisibility(View.GONE);
        Bitmap originBitmap = BitmapFactory.decodeFile(background.getSrcPath());
        showBitmap(originBitmap,0);
    }

    /**
     * INVISIBLE rather than GONE keeps each view's layout space. The null checks let this run even
     * when a view is not bound.
     */
    private void hideEditImages() {
        if(imageView!=null) imageView.setVisibility(View.INVISIBLE);
        if(cropImageView!=null) cropImageView.setVisibility(View.INVISIBLE);
        if(blurImageView!=null) blurImageView.setVisibility(View.INVISIBLE);
        if(gridView!=null) gridView.setVisibility(View.INVISIBLE);
        if(selectRectangleImage!=null) selectRectangleImage.setVisibility(View.INVISIBLE);
    }

    /**
     * selectRectangleImage is left as it is here, unlike in hideEditImages.
     */
    private void showBlurImage(){
        if(imageView!=null) imageView.setVisibility(View.INVISIBLE);
        if(cropImageView!=null) cropImageView.setVisibility(View.INVISIBLE);
        if(blurImageView!=null) blurImageView.setVisibility(View.VISIBLE);
        if(gridView!=null) gridView.setVisibility(View.INVISIBLE);
    }

    private void setSentenceText(ChildScene childScene) {
        text.setText(childScene.getSentenceText());
    }

    private void resetBackgroundButtons() {
        applyItemHeight(editVoiceForBackground);
        applyItemHeight(addAbstractIconForBackground);
        applyItemHeight(addShotIconForBackground);
        applyItemHeight(addInlayIconForBackground);
        applyItemHeight(setAsrTimesForBackground);
        applyItemHeight(setInputTimeoutForBackground);
        applyItemHeight(changePageTypeForBackground);
        applyItemHeight(editTextForBackground);
        applyItemHeight(editImageResponseForBackground);
        applyItemHeight(typeForBackground);
        applyItemHeight(changeClickViewTipTypeForBackground);
        applyItemHeight(editMaskForBackground);
        applyItemHeight(setOutputTimeoutForBackground);
        applyItemHeight(gridViewForBackground);
        applyItemHeight(changeClickTimesForBackground);
        applyItemHeight(addTipsIconForBackground);
        applyItemHeight(addAsrShowContent);
        applyItemHeight(rlBrushToolForBackground);
        applyItemHeight(rlTakePhotoForChangeBackground);
        applyItemHeight(rlChangeNextQuestionTypeForBackground);
        applyItemHeight(rlImageResponseError);
        applyItemHeight(rlMustClickOrderForBackground);
        applyItemHeight(pasteIcon);
    }

    /**
     * Only radius_0 gets the right-angle drawable. Every other radius value gets the fillet
     * drawable.
     */
    private void setCornerRadiusLabel(View view, int radiusValue) {
        if (radiusValue == CornerRadius.radius_0) {
            view.setBackgroundResource(R.drawable.btn_inlay_style_right_angle);
        } else {
            view.setBackgroundResource(R.drawable.btn_inlay_style_fillet);
        }
    }

    @Override
    public void attachVoice(ASRChildScene asrChildScene, Voice voice) {
        this.asrChildScene = asrChildScene;
        groupAdapter.setChildScene(asrChildScene);
        // Groups always go through assignScoreIndexes before reaching the adapter. Every callback
        // that resets the adapter data follows this order.
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    public void bindGroupText(ASRChildScene asrChildScene, IconGroup iconGroup, String text) {
        this.text.setText(text);
        this.asrChildScene = asrChildScene;
        groupAdapter.setChildScene(asrChildScene);
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    @Override
    public void clearGroup(ASRChildScene asrChildScene, IconGroup iconGroup) {
        // Loads the first icon's replacement source into the video player, shows the player in
        // place of the shadow layout, then refreshes the list.
        ToastUtils.show(this, "添加视频成功");
        Icon icon = firstIcon(iconGroup);
        setVideoSource(icon.getReplacementImage().getSrcPath());
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshAdapter();
    }

    /**
     * Rebuilds the check rectangles from scratch. Only groups whose first icon is a CheckIcon
     * contribute, and any other icons in a group are ignored.
     */
    public void refreshCheckRects() {
        rectIcons.clear();
        for (IconGroup iconGroup : asrChildScene.getIconGroups()) {
            Icon icon = firstIcon(iconGroup);
            if (icon.getIconType().equals(IconType.CheckIcon)) {
                RectIcon rectIcon = icon.getRectIcon();
                // scale the stored coordinates to the on-screen image size
                int left = (int) (icon.getX() * scaleRatio);
                int top = (int) (icon.getY() * scaleRatio);
                int right = (int) (icon.getX1() * scaleRatio);
                int bottom = (int) (icon.getY1() * scaleRatio);
                // Each edge is truncated by the int cast: with scaleRatio 0.5, a stored x of 301
                // gives 150. Answer type and order are copied unscaled.
                RectIcon scaledRect = new RectIcon(left, top, right, bottom, rectIcon.getAnswerType(), rectIcon.getOrder());
                rectIcons.add(scaledRect);
            }
        }
        selectRectangleImage.setRectList(rectIcons);
    }

    @Override
    public void onTimeOutUpdated(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
        refreshTimeoutViews();
        // The dialog is dismissed only after the timeout views show the new values.
        timeOutDialog.dismiss();
    }

    @OnClick(8617)
    public void EditMaskForBackground() {
        if (isBusy()) {
            return;
        }
        com.bigkoo.pickerview.b.a_2 builder = new com.bigkoo.pickerview.b.a_2(this, new com.bigkoo.pickerview.d.f() {
            @Override
            public void a(int option1, int option2, int option3, View view) {
                presenter.setCurtainType(story, asrChildScene, CurtainType.getType(curtainTypeNames.get(option1)));
            }
        });
        // The picker is attached to the window's content view.
        builder.b((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        com.bigkoo.pickerview.g.b_2 pickerView = builder.a();
        pickerView.s(false);
        pickerView.D(curtainTypeNames, null, null);
        pickerView.v();
    }

    @Override
    public void onSceneUpdated(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
        refreshSceneViews();
    }

    @Override
    public void onScoreTypeChanged(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
        showScoreType(asrChildScene.getScoreType().getValue());
        ToastUtils.show(this, "修改成功");
    }

    /**
     * Only swaps the held scene. No view is refreshed here, and the same holds for reloadScene,
     * resetScene and onIconUpdated.
     */
    @Override
    public void validateScene(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
    }

    @Override
    public void undoScene(ASRChildScene asrChild) {
        this.asrChildScene = asrChild;
        // The index is set to the group count, and that position is selected and clicked again so
        // the edit panels follow the restored data.
        this.currentIconIndex = asrChild.getIconGroups().size();
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        groupAdapter.setSelectedPosition(currentIconIndex);
        onGroupClick(getGroupAt(currentIconIndex), currentIconIndex);
    }

    @Override
    public void addGroup(ASRChildScene asrChildScene, IconGroup iconGroup) {
        try {
            // Any exception while reading the first icon's element type, such as an empty icon
            // list, falls back to the animated-image toast. Every non-STATIC type also gets that
            // toast.
            if (iconGroup.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.STATIC)) {
                ToastUtils.show(this, "添加静图成功");
            } else {
                ToastUtils.show(this, "添加动图成功");
            }
        } catch (Exception e) {
            ToastUtils.show(this, "添加动图成功");
        }
        // Uses currentIconIndex unchanged, since this callback does not move the selection.
        onGroupClick(iconGroup, currentIconIndex);
        refreshAdapter();
    }

    public void showCreateVoiceDialog(int elementType, boolean showTextView) {
        // A new dialog replaces the voiceDialog field on every call. Its prefilled text comes from
        // getTextContent for the given element type.
        voiceDialog = new CreateElementVoiceDialogWithImport(this, showTextView, asrChildScene.getFourCornersType());
        String textContent = getTextContent(elementType);
        voiceDialog.setTextContent(textContent);
        voiceDialog.showDialog(getSupportFragmentManager(),
        new ImportVoiceCallback(this, elementType, showTextView), false);
    }

    @Override
    public void onIconGroupCreated(ASRChildScene asrChildScene, IconGroup iconGroup) {
        this.asrChildScene = asrChildScene;
        // Selection moves to the position equal to the new group count before the data reset. The
        // click is replayed afterwards, so the adapter already holds the new group.
        this.currentIconIndex = asrChildScene.getIconGroups().size();
        groupAdapter.setChildScene(this.asrChildScene);
        groupAdapter.setSelectedPosition(currentIconIndex);
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        onGroupClick(iconGroup, currentIconIndex);
    }

    @Override
    public void onGroupsChanged(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
        List<IconGroup> iconGroups = assignScoreIndexes(asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        refreshAdapter();
    }

    @Override
    public void reloadScene(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
    }

    @Override
    public void onSceneRefreshed(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
        groupAdapter.setChildScene(asrChildScene);
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    /**
     * An empty group, which is neither single nor multiple, only hides the edit images.
     */
    public void refreshIconGroup(IconGroup iconGroup) {
        this.hideEditImages();
        if (isSingleIcon(iconGroup)) {
            showGroup(iconGroup);
        } else if (hasMultipleIcons(iconGroup)) {
            this.showIconsGroup(iconGroup);
        }
    }

    @Override
    public void pauseScene(ASRChildScene childScene) {
        this.asrChildScene = childScene;
        this.guideBar.setOnCenterTitle(ASRChildScene.name + ": " + this.asrChildScene.getChildSceneName());
    }

    /**
     * Single-icon groups go through editIconTextIfRect, which checks isSingleIcon again. Both
     * paths skip loading when the source path is empty.
     */
    public void dispatchIconGroupClick(IconGroup iconGroup) {
        if (isSingleIcon(iconGroup)) {
            editIconTextIfRect(iconGroup);
        } else if (hasMultipleIcons(iconGroup)) {
            editIconText(iconGroup);
        }
    }

    @Override
    public void onIconUpdated(ASRChildScene asrChildScene, Icon icon) {
        this.asrChildScene = asrChildScene;
    }

    public void editIconText(IconGroup iconGroup) {
        String path = getIconSrcPath(iconGroup);
        if (!TextUtils.isEmpty(path)) {
            loadImage(path, null);
        }
    }

    @Override
    public void selectGroup(ASRChildScene asrChildScene, IconGroup iconGroup) {
        onGroupClick(iconGroup, currentIconIndex);
        refreshAdapter();
    }

    @Override
    public void resetScene(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
    }

    public void showDrawDialog(DrawViewPage saveView, boolean drawBack) {
        ColorPickerDialog2 dialog = new ColorPickerDialog2(this, saveView, drawBack) {
            @Override
            public void onColorSelected(boolean isDrawBack) {

            }
        };
        dialog.show();
    }

    public void editIconTextIfRect(IconGroup iconGroup) {
        if (isSingleIcon(iconGroup)) {
            String path = getIconSrcPath(iconGroup);
            if (!TextUtils.isEmpty(path)) {
                loadImage(path, null);
            }
        }
    }

    @Override
    public void previewScene(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
        setAsrTimesBackground(asrChildScene.getMaxTryTimes());
    }

    @Override
    public void onIconVoiceChanged(ASRChildScene asrChildScene, Icon icon, Voice voice) {
        this.asrChildScene = asrChildScene;
        groupAdapter.setChildScene(asrChildScene);
        List<IconGroup> iconGroups = assignScoreIndexes(this.asrChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
    }

    public void hideCropAndGrid() {
        cropImageView.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_asr_child_scene;
    }

    public void showIconsGroup(IconGroup iconGroup) {
        try {
            this.hideEditImages();
            this.gifImageView.setVisibility(View.GONE);
            this.iconsShower.setVisibility(View.VISIBLE);
            this.selectRectangleImage.setVisibility(View.GONE);
            this.jzPlayer.setVisibility(View.INVISIBLE);
            int numOfIcons = iconGroup.getIcons().size();
            // Child views form a pool that only grows. With 3 children and 5 icons, two views are
            // added. A later group of 2 icons hides children 2 to 4 instead of removing them.
            for (int j = iconsShower.getChildCount(); j < numOfIcons; j++) {
                GifImageView imageView = new GifImageView(this);
                // New views start GONE. The next loop makes exactly the first numOfIcons of them
                // visible.
                imageView.setVisibility(View.GONE);
                iconsShower.addView(imageView);
                LinearLayout.LayoutParams iconParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                int mSize = getResources().getDimensionPixelSize(R.dimen.M200);
                iconParam.height = iconParam.width = mSize;
                // Margins are raw pixels, while the size comes from a dimension resource.
                iconParam.setMargins(20, 20, 20, 20);
                imageView.setLayoutParams(iconParam);
            }
            for (int i = 0; i < numOfIcons; i++) {
                Icon icon = iconGroup.getIcons().get(i);
                // The cast requires iconsShower to hold only GifImageView children, which the loop
                // above always adds.
                GifImageView imageView = (GifImageView) iconsShower.getChildAt(i);
                imageView.setVisibility(View.VISIBLE);
                if (icon.isGif()) {
                    loadGifIcon(imageView, icon, null);
                } else {
                    // A non-GIF CheckIcon gets no image load here, so a reused view keeps whatever
                    // it last showed.
                    if(!icon.getIconType().equals(IconType.CheckIcon)) {
                        loadIconImage(imageView, icon);
                    }
                }
            }
            for (int j = numOfIcons; j < iconsShower.getChildCount(); j++) {
                View view = iconsShower.getChildAt(j);
                view.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void focusIcon(Icon icon) {
        // Only inlay and tips icons update a style button. Other icon types change nothing here.
        switch (icon.getIconType()) {
            case InlayImageIcon:
                setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
                break;
            case TipsIcon:
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
                break;
        }
    }

    @Override
    public void onExternalIconSelected(File file, boolean isGif, int iconType) {
        // Playback stops before the presenter starts creating the element.
        editor.stop();
        LogUtils.logData("开始创建外部抽象元素" + (isGif ? "gif" : "png"), file.getPath());
        presenter.createExternalAbstractIcon(story, asrChildScene, file.getPath(), isGif, iconType);
    }

    @OnClick(8721)
    public void addAsrContentReplaceImage() {
        if (isBusy()) {
            return;
        }
        // Each pick starts with no pending file, so a stale one from an earlier pick is never
        // reused. Every pick entry point passes its own code.
        pendingImageFile = null;
        System.out.println("----------btn_edit_replaced_image_for_asr_content--------");
        pickImage(1001);
    }

    @OnClick(8769)
    public void addAsrContentReplaceVideo() {
        if (isBusy()) {
            return;
        }
        pendingImageFile = null;
        pickVideo(1002);
    }

    @OnClick(8303)
    public void addAsrShowContent(View view) {
        if (isBusy()) {
            return;
        }
        // Only one ASR screenshot may exist. The user must delete the old one before cropping
        // again.
        if (hasAsrShot()) {
            ToastUtils.show(this, "已经存在ASR截图，请先删除旧的ASR截图操作");
            return;
        }
        editor.stop();
        LogUtils.log("点击编辑裁剪");
        // The background is decoded only once crop mode reports ready. The crop's start and end
        // points are passed to the presenter in that order.
        enterCropMode(true, new ActionCallback() {
            @Override
            public void onReady() {
                Bitmap bitmap = BitmapFactory.decodeFile(asrChildScene.getBackground().getSrcPath());
                startCrop(bitmap, new CropCallback() {
                    @Override
                    public void onCropped(Point start, Point end, String path) {
                        ArrayList<Point> points = new ArrayList<>();
                        points.add(start);
                        points.add(end);
                        LogUtils.logData("开始保存裁剪图准备创建元素" + path, asrChildScene);
                        presenter.createCroppedIcon(story, asrChildScene, path, points);
                    }
                });
            }
        });
    }

    @OnClick(8723)
    public void addClickResponseImage() {
        if (isBusy()) {
            return;
        }
        pendingImageFile = null;
        pickImage(3);
    }
}
