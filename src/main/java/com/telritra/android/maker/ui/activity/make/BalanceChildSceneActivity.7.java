package com.telritra.android.maker.ui.activity.make;
import alx.cropimageview.MosaicView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.BalanceSceneView;
import com.telritra.android.maker.childscene.BalanceScenePresenter;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.SelectBalanceImg;
import com.telritra.android.maker.widget.make.DialogSelectPictureType;
import com.telritra.android.ui.activity.BasePresenterActivity;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Editor screen for one balance child scene. A list position is either the scene background
 * (isBackgroundGroup) or an icon group, and most handlers branch on that first.
 */
public class BalanceChildSceneActivity extends BasePresenterActivity<BalanceSceneView> implements ChildStoryGroupAdapter.OnGroupClickListener,
        BalanceScenePresenter, View.OnClickListener, View.OnLongClickListener, FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.OnEditModeListener {
    private int blurLevel;
    @BindView(8130)
    View activityScrollLayout;
    @BindView(8268)
    MosaicView blurImageView;
    @BindView(8370)
    View btnAddTipsForIconGroup;
    @BindView(8437)
    View btnBrushToolForCheckIcon;
    @BindView(8439)
    View btnBrushToolForErrorIcon;
    @BindView(8442)
    View btnBrushToolForImageResponse;
    @BindView(8443)
    View btnBrushToolForImageResponseError;
    @BindView(8446)
    View btnBrushToolForInlayImage;
    @BindView(8449)
    View btnBrushToolForRightIcon;
    @BindView(9040)
    View btnIconMaskForShotImage;
    @BindView(9292)
    View btnSetMaxTryTimesForBackground;
    @BindView(9321)
    CheckBox btnSetTimerForIconGroup;
    @BindView(9513)
    ConstraintLayout clDrawTools;
    @BindView(9978)
    DrawViewPage drawViewPage;
    @BindView(10279)
    View functionContainForTipsIcon;
    @BindView(10234)
    View functionContainerForAbstractIcon;
    @BindView(10243)
    View functionContainerForBackground;
    @BindView(10247)
    View functionContainerForCheckIcon;
    @BindView(10253)
    View functionContainerForErrorIcon;
    @BindView(10256)
    View functionContainerForIconGroup;
    @BindView(10261)
    View functionContainerForImageResponse;
    @BindView(10263)
    View functionContainerForImageResponseError;
    @BindView(10266)
    View functionContainerForInlayImage;
    @BindView(10270)
    View functionContainerForRightIcon;
    @BindView(10273)
    View functionContainerForShotImage;
    @BindView(10276)
    View functionContainerForThpingIcon;
    @BindView(10285)
    View functionContainerForVideo;
    @BindView(10722)
    View functionLeftContainerForAbstractIconImage;
    @BindView(10727)
    View functionLeftContainerForBackground;
    @BindView(10732)
    View functionLeftContainerForErrorIcon;
    @BindView(10737)
    View functionLeftContainerForIconGroup;
    @BindView(10742)
    View functionLeftContainerForImageResponse;
    @BindView(10747)
    View functionLeftContainerForInlayImage;
    @BindView(10752)
    View functionLeftContainerForRightIcon;
    @BindView(10757)
    View functionLeftContainerForShotImage;
    @BindView(10762)
    View functionLeftContainerForTipsIcon;
    @BindView(10767)
    View functionLeftContainerForVideo;
    @BindView(10384)
    View iconGroupFunContainer;
    @BindView(10679)
    JzvdStd jzPlayer;
    @BindView(11278)
    RelativeLayout rlBrushToolForBackground;
    @BindView(11522)
    SelectBalanceImg selectRectangleImage;
    @BindView(12046)
    TextView text;
    @BindView(9970)
    FrameLayout thingIconImageFrame;

    BalanceChildScene balanceChildScene;

    private int groupIndex = 0;
    ChildStoryGroupAdapter groupAdapter;
    Story story;
    private File tempFile = null;
    private int currentPosition;
    private int selectedIndex;
    private PicturePickUtils picturePickUtils;
    private int mode;
    private int elementType;
    private int maxImageCount = 9;
    private View clickedView;

    AudioPlayer loadingDialog;

    final void postBaseEvent() {
        EventBus.c().j(new BaseEvent(EventCodes.CHILD_SCENE_EVENT, null));
    }

    /**
     * A group that is neither single nor multiple leaves the panels unchanged.
     */
    private void dispatchIconGroup(IconGroup iconGroup) {
        if (hasSingleIcon(iconGroup)) {
            showIconLayout(iconGroup);
        } else if (hasMultipleIcons(iconGroup)) {
            showIconGroupLayout(iconGroup);
        }
    }

    /**
     * Background positions store the tips on the scene, other positions on the icon group.
     * Resources are released in both cases. The tapped view's tips image is refreshed only if one
     * was recorded.
     */
    final void addTips3(int position, String tips) {
        if (isBackgroundGroup(position)) {
            LogUtils.logTagged("\u5f00\u59cb\u6dfb\u52a0\u56fe\u666f\u63d0\u793a", tips);
            SessionManager.getInstance().getTempDataSource().addBackgroundTips(balanceChildScene, tips);
            releaseResources();
        } else {
            LogUtils.logTagged("\u5f00\u59cb\u6dfb\u52a0Icon\u7ec4\u63d0\u793a", tips);
            IconGroup iconGroup = getIconGroup(position);
            SessionManager.getInstance().getTempDataSource().addIconGroupTips(iconGroup, tips);
            releaseResources();
        }
        if (clickedView != null) {
            updateTipsBackground(clickedView, getTipVoice(position));
        }
    }

    /**
     * The right-answer order is rebuilt before notifying, so the redrawn list shows the renumbered
     * order.
     */
    private void refreshAdapter() {
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    private void showIconGroupLayout(IconGroup iconGroup) {
        if (hasMultipleIcons(iconGroup)) {
            // The layout is chosen from the first icon's type only. A drag-thing group hides every
            // function panel and shows only the scroll layout.
            if (iconGroup.getIcons().get(0).getIconType().equals(IconType.DragThingIcon)) {
                selectRectangleImage.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                activityScrollLayout.setVisibility(View.VISIBLE);
                thingIconImageFrame.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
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

            } else {
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                activityScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.VISIBLE);
                iconGroupFunContainer.setVisibility(View.GONE);

                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.VISIBLE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                jzPlayer.setVisibility(View.GONE);

                // Only non-drag groups refresh the tips button and timer checkbox, using
                // groupIndex rather than the group passed in.
                updateTipsBackground(btnAddTipsForIconGroup, getTipVoice(groupIndex));
                updateTimerCheckBox(btnSetTimerForIconGroup);
            }
        }
    }

    private float scale;
    private List<RectIcon> rectIcons = new ArrayList<>();

    /**
     * Stored coordinates are multiplied by scale and truncated toward zero. For example, x = 101
     * with scale 0.5 gives 50. The icon's own RectIcon must be non-null. Its answer type and order
     * are carried over unchanged.
     */
    private void addRectIcon(Icon icon) {
        if (rectIcons == null) {
            rectIcons = new ArrayList<>();
        }
        RectIcon rectIcon = icon.getRectIcon();
        int x = (int) (icon.getX() * scale);
        int y = (int) (icon.getY() * scale);
        int x1 = (int) (icon.getX1() * scale);
        int y1 = (int) (icon.getY1() * scale);
        RectIcon abstractIcon = new RectIcon(x, y, x1, y1, rectIcon.getAnswerType(), rectIcon.getOrder());
        // The same RectIcon object goes into both rectIcons and the selection view's list, so both
        // hold one shared instance.
        rectIcons.add(abstractIcon);
        selectRectangleImage.getRectList().add(abstractIcon);
    }

    /**
     * Both arguments are ignored. Any selection change rebuilds the whole order.
     */
    private void onSelectionChanged(int position, int order) {
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * This helper and the ones like it act only on the group's first icon.
     */
    private void addIconElement(IconGroup iconGroup, String element, ElementType type, int repeat) {
        Icon icon = getFirstIcon(iconGroup);
        presenter.addIconToScene(story, balanceChildScene, iconGroup, icon, element, type, repeat);
    }

    /**
     * 点击了选择图景启动选择界面
     */
    private void pickPicture(final int mode) {
        this.mode = mode;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType selectType) {
                // The picker helper is created on first use and then reused for later picks.
                if (picturePickUtils == null) {
                    picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                // The branch reads the mode field rather than the parameter, so a second
                // pickPicture call before the user chooses changes which picker opens. The mode
                // only matters for the gallery. Any other choice opens the file picker for images.
                if (selectType == PictureSelectType.GALLERY) {
                    if (BalanceChildSceneActivity.this.mode == 5) {
                        // Mode 5 crops to a 2080:1000 ratio and mode 4 to a square.
                        picturePickUtils.openGalleryWithAspectRatio(BalanceChildSceneActivity.this, 2080, 1000);
                    } else if (BalanceChildSceneActivity.this.mode == 4) {
                        picturePickUtils.openGalleryWithAspectRatio(BalanceChildSceneActivity.this, 350, 350);
                    } else if (BalanceChildSceneActivity.this.mode == 12) {
                        // Mode 12 allows up to maxImageCount images (9 unless changed). Modes 13
                        // and 14 use the multi-image picker limited to one.
                        picturePickUtils.openImageGalleryWithMaxCount(BalanceChildSceneActivity.this, maxImageCount);
                    } else if (BalanceChildSceneActivity.this.mode == 13 || BalanceChildSceneActivity.this.mode == 14) {
                        picturePickUtils.openImageGalleryWithMaxCount(BalanceChildSceneActivity.this, 1);
                    } else {
                        picturePickUtils.openSingleImageGallery(BalanceChildSceneActivity.this);
                    }
                } else {
                    picturePickUtils.openFilePickerForImages(BalanceChildSceneActivity.this);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    //抠出图是否有底板
    private void setShotIconBackground(boolean hasBgm) {
        if (hasBgm) {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_without_background);
        } else {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_with_background);
        }
    }

    private void replaceIconElement(IconGroup iconGroup, String element, ElementType type, int repeat) {
        Icon icon = getFirstIcon(iconGroup);
        presenter.updateElement(story, balanceChildScene, iconGroup, icon, element, type, repeat);
    }

    private void pickPictureForTarget(final int elementType) {
        this.elementType = elementType;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType selectType) {
                if (picturePickUtils == null) {
                    picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                // Both choices here open video pickers. The element type is kept on the activity,
                // not passed to the picker.
                if (selectType == PictureSelectType.GALLERY) {
                    picturePickUtils.openVideoGallery(BalanceChildSceneActivity.this);
                } else {
                    picturePickUtils.openFilePickerForVideos(BalanceChildSceneActivity.this);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 重置嵌入交互样式
     */
    private void setInlayStyleBackground(View view, InlayStyleEnum style) {
        // Only NO gets the "no" drawable. Every other value, including null, shows the frame
        // drawable.
        if (style == InlayStyleEnum.NO) {
            view.setBackgroundResource(R.drawable.btn_inlay_style_no);
        } else {
            view.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        }
    }

    private void insertIconElement(IconGroup iconGroup, String element, ElementType type) {
        Icon icon = getFirstIcon(iconGroup);
        presenter.removeIconFromGroup(story, balanceChildScene, iconGroup, icon, element, type);
    }

    /**
     * A scene without a sentence plays nothing.
     */
    private void playSentence(BalanceChildScene balanceChildScene) {
        if (balanceChildScene.getSentence() != null) {
            playAudio(balanceChildScene.getSentence().getSrcPath(), null);
        }
    }

    /**
     * In edit mode every function panel is hidden, whatever the position.
     */
    private void refreshIconIndex(int position) {
        if (groupAdapter.isEditMode()) {
            hideFunctionContainers();
        } else {
            if (isBackgroundGroup(position)) {
                showBackgroundPanel(balanceChildScene.getBackground());
            } else {
                IconGroup iconGroup = getIconGroup(position);
                dispatchIconGroup(iconGroup);
            }
        }
    }

    private void addElementWithFlag(IconGroup iconGroup, String element, ElementType type, int repeat) {
        Icon icon = getFirstIcon(iconGroup);
        presenter.addElementToGroup(story, balanceChildScene, iconGroup, icon, element, type, repeat);
    }

    /**
     * All playing videos are released before the panels switch, so playback never continues under
     * another group's panel.
     */
    private void refreshAllPanels(int position) {
        Jzvd.releaseAllVideos();
        setTitleForPosition(position);
        refreshGroupIndex(position);

        refreshIconIndex(position);
    }

    /**
     * 画笔工具
     */
    private void toggleDrawTool(View brushTool) {
        // While strokes are unsaved, leaving the brush asks for confirmation and the tool stays
        // selected.
        if (brushTool.isSelected()) {
            if (drawViewPage.getSavePath().size() > 0) {
                showDrawConfirmDialog(getString(R.string.exit_draw_tips), rlBrushToolForBackground);
                return;
            }
            hideDrawToolsAnimated(clDrawTools);
            // On leaving these tools, check, error and right icons restore the scene background
            // with flag 1. Other icons restore their own source image with flag 0.
            if (brushTool == btnBrushToolForInlayImage || brushTool == btnBrushToolForImageResponse || brushTool == btnBrushToolForCheckIcon || brushTool
                                                                                                                == btnBrushToolForImageResponseError) {
                Icon icon = getFirstIcon(getIconGroup(groupIndex));
                if (icon.getIconType() == IconType.CheckIcon || icon.getIconType() == IconType.ErrorIcon || icon.getIconType() == IconType.RightIcon) {
                    showBackgroundImage(BitmapFactory.decodeFile(balanceChildScene.getBackground().getSrcPath()), 1);
                } else {
                    showBackgroundImage(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                }
            }
            brushTool.setSelected(false);
        } else {
            if (brushTool == btnBrushToolForInlayImage || brushTool == btnBrushToolForImageResponse || brushTool == btnBrushToolForCheckIcon || brushTool
                                                                                                                == btnBrushToolForRightIcon || brushTool
                                                                                                                == btnBrushToolForErrorIcon || brushTool == btnBrushToolForImageResponseError) {
                Icon icon = getFirstIcon(getIconGroup(groupIndex));
                // A plain icon is drawn on directly. A replacement must be STATIC, otherwise a
                // toast is shown and the tool stays off. A static replacement is drawn on instead
                // of the icon.
                if (icon.getReplacementImage() == null) {
                    showBackgroundImage(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                    showDrawToolbar(clDrawTools);
                    brushTool.setSelected(true);
                } else if (!icon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
                    ToastUtils.show(this,"\u53ea\u80fd\u5bf9\u9759\u56fe\u4f7f\u7528\u753b\u7b14\u5de5\u5177\uff01");
                    return;
                } else {
                    showBackgroundImage(BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath()), 0);
                    showDrawToolbar(clDrawTools);
                    brushTool.setSelected(true);
                }
            } else {
                // Any other brush tool draws on the scene background.
                showBackgroundImage(BitmapFactory.decodeFile(balanceChildScene.getBackground().getSrcPath()), 0);
                showDrawToolbar(clDrawTools);
                brushTool.setSelected(true);
            }
        }
    }

    private void showSentenceOrGroup(int position) {
        if (isBackgroundGroup(position)) {
            playSentence(balanceChildScene);
        } else {
            onGroupClicked(getIconGroup(position));
        }
    }

    /**
     * Only a single-icon group gets the plain group editor. Everything else, including an empty
     * group, goes to the inlay editor.
     */
    private void refreshGroupIndex(int position) {
        if (isBackgroundGroup(position)) {
            applyBackground(balanceChildScene.getBackground());
        } else {
            IconGroup iconGroup = getIconGroup(position);
            if (hasSingleIcon(iconGroup)) {
                openGroupEditor(iconGroup);
            } else {
                openInlayGroupEditor(iconGroup);
            }
        }
    }

    /**
     * 判断是否是单判断
     */
    private boolean hasSingleCheckGroup(List<IconGroup> list) {
        // Returns true only when exactly one group's first icon is a check, error or right icon.
        // An empty list, or two or more such groups, gives false. Every group must hold at least
        // one icon, or get(0) throws.
        int iconNum = 0;
        for (IconGroup iconGroup : list) {
            Icon icon = iconGroup.getIcons().get(0);
            if (icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.ErrorIcon) || icon.getIconType().equals(IconType.RightIcon)) {
                iconNum++;
            }
        }
        if (iconNum == 1) {
            return true;
        } else {
            return false;
        }
    }

    private void setTitleForPosition(int position) {
        text.setText(getItemText(position));
    }

    private void setColorBackground(View v, int colorNumber) {
        // -1 shares the first drawable with 0. Values at or past the array length leave the
        // background as it was. Values below -1 throw.
        if (colorNumber == -1)
            v.setBackgroundResource(StarDrawables.colorBackgrounds[0]);
        else if (colorNumber < StarDrawables.colorBackgrounds.length)
            v.setBackgroundResource(StarDrawables.colorBackgrounds[colorNumber]);
    }

    private void confirmThen(boolean isExit, ReadyCallback callback) {
        // The dim buttons are re-enabled first, on every path, including when no dialog is shown.
        setDimButtonEnabled(blurLevel, true);
        if (blurImageView != null && blurImageView.isBlurMode() && blurImageView.getBlurBitmap() != null) {
            // The save prompt appears only when the blur view is in blur mode and already holds a
            // blurred bitmap. Otherwise the dim buttons are reset and the callback runs at once.
            AlertDialog alertDialog = new AlertDialog.Builder(BalanceChildSceneActivity.this, AlertDialog.THEME_HOLO_LIGHT).setMessage("\u662f\u5426\u8981\u4fdd\u5b58\u6a21\u7cca\u64cd\u4f5c\uff1f").setPositiveButton("\u662f", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    LogUtils.log("\u70b9\u51fb\u4fdd\u5b58\u7f16\u8f91\u6a21\u7cca");
                    Bitmap bitmap = blurImageView.getBlurBitmap();
                    // The file name has one-second resolution, e.g. "JPEG_" + yyyyMMdd_HHmmss +
                    // "_dim.png". Two saves within the same second get the same path.
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                    String imageFileName = "JPEG_" + timeStamp + "_dim" + ".png";
                    String dirs = SessionManager.getInstance().getTempCacheDirs().getTempDir();
                    final String saveUrl = dirs + File.separator + imageFileName;
                    // The bitmap is written synchronously before the delayed steps, so
                    // onBlurImageSaved always receives a path that has already been written.
                    FileUtils.saveBitmap(bitmap, saveUrl);
                    // The delays are chained: onBlurImageSaved runs 100 ms after saving, and blur
                    // mode is turned off 200 ms after that, about 300 ms in total. On this "yes"
                    // path the callback is never invoked and the panels are not refreshed.
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onBlurImageSaved(saveUrl);
                            postTaskDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The view is checked again because this runs about 300 ms
                                    // after the click.
                                    if (blurImageView != null) {
                                        blurImageView.setBlurMode(false);
                                        blurImageView.setVisibility(View.GONE);
                                        uncheckDimButtons();
                                    }
                                }
                            }, 200);
                        }
                    }, 100);
                }
            }).setNegativeButton("\u5426", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    LogUtils.log("\u70b9\u51fb\u9000\u51fa\u6a21\u7cca");
                    uncheckDimButtons();
                    LogUtils.logTagged("\u6a21\u7cca", "\u70b9\u51fb\u4e86\u5426-----");
                    blurImageView.setVisibility(View.GONE);
                    blurImageView.setBlurMode(false);
                    if (isExit) {
                        refreshAllPanels(groupIndex);
                    }
                    // On the "no" path the blur is discarded, and the panels are rebuilt before
                    // the callback only when isExit is true.
                    callback.onReady();
                }
            }).setCancelable(true).create();
            alertDialog.show();
        } else {
            uncheckDimButtons();
            if (isExit) {
                refreshAllPanels(groupIndex);
            }
            callback.onReady();
        }
    }

    private void setVideoSource(String url) {
        jzPlayer.setUp(url, "");
    }

    private void setMaxTryBackground(int value) {
        // value is 1-based: 1 selects maxTryTimesBackgrounds[0]. A value of 0 or below, or one
        // past the array length, throws ArrayIndexOutOfBoundsException.
        btnSetMaxTryTimesForBackground.setBackgroundResource(StarDrawables.maxTryTimesBackgrounds[value - 1]);
    }

    private void playAudio(String srcPath, AudioPlayer.PlayCompleteListener listener) {
        loadingDialog.play(srcPath, listener, true);
    }

    /**
     * Confirming deletes tips data. The merge runs on the scene, the selection is cleared, and the
     * adapter is given a new list built from the merged groups. The "no" button has no listener,
     * so it only closes the dialog.
     */
    private void confirmMergeGroups(final ChildScene childScene, final List<IconGroup> list) {
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage("\u5408\u5e76\u64cd\u4f5c\u4f1a\u5bfc\u81f4\u63d0\u793a\u706f\u6ce1\u6570\u636e\u88ab\u5220\u9664\uff0c\u662f\u5426\u8981\u5408\u5e76\u4e3a\u4e00\u7ec4\uff1f").setPositiveButton("\u662f", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.logTagged("\u5408\u5e76\u5206\u7ec4 - \u539f\u6570\u636e", childScene.getIconGroups());
                LogUtils.logTagged("\u5408\u5e76\u5206\u7ec4", list);
                SessionManager.getInstance().getTempDataSource().mergeIconGroups(childScene, list);
                LogUtils.logTagged("\u5408\u5e76\u7ed3\u679c", childScene.getIconGroups());
                releaseResources();
                groupAdapter.clearSelection();
                List<IconGroup> datas = copyIconGroups(childScene.getIconGroups());
                groupAdapter.setData(datas);
                groupAdapter.notifyDataSetChanged();
            }
        }).setNegativeButton("\u5426", null).setCancelable(true).create().show();
    }

    /**
     * Callers pass this to confirmThen to continue once the blur state is settled.
     */
    public static interface ReadyCallback {
        void onReady();
    }

}
