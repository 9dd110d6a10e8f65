package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lihang.ShadowLayout;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.PageType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.MakerManager;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.ElementsGroupAdapter;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.RoundingUtils;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Editor screen for one story page. Item 0 of the element list is the page background, and item n
 * (n >= 1) maps to elementsAdapter.getData().get(n - 1).
 */
public class EditStoryActivity extends BasePresenterActivity<StoryEditView> implements ElementsGroupAdapter.PositionClickListener, StoryActionView,
        FragmentDialogSelectIcon.IconSelectListener, ElementsGroupAdapter.GroupLongPressListener, ElementsGroupAdapter.GroupClickListener, View.OnClickListener,
        View.OnLongClickListener, ElementsGroupAdapter.GroupCheckListener {
    @BindView(8430)
    View btnBrushToolForBackground;
    @BindView(10241)
    View functionContainerForBackground;

    @BindView(10271)
    View functionContainerForShotImage;
    @BindView(10237)
    View functionContainerForAlipayPaymentIcon;
    @BindView(10232)
    View functionContainerForAbstractIcon;
    @BindView(10264)
    View functionContainerForInlayImage;
    @BindView(10259)
    View functionContainerForImageResponse;
    @BindView(10238)
    View functionContainerForAsrContent;
    @BindView(10263)
    View functionContainerForImageResponseError;
    @BindView(10283)
    View functionContainerForVideo;
    @BindView(10245)
    ScrollView functionContainerForBackgroundScroll;

    @BindView(11550)
    View selectorTakeColor;


    @BindView(9976)
    DrawViewPage drawViewPage;

    @BindView(11539)
    View selectorSorrectMapFeed;


    @BindView(10382)
    View iconGroupFunContainer;

    @BindView(8761)
    View btnEditReplacedImage;
    @BindView(8793)
    View btnEditReplacedVideo;


    @BindView(11537)
    View selectorCorrectImageFeedVideo;
    @BindView(8609)
    View btnEditErrorImage;
    @BindView(8610)
    View btnEditErrorVideo;

    @BindView(10254)
    View functionContainerForIconGroup;

    @BindView(11276)
    RelativeLayout rlBrushToolForBackground;

    @BindView(8444)
    View btnBrushToolForInlayImage;
    @BindView(8440)
    View btnBrushToolForImageResponse;

    @BindView(8437)
    View btnBrushToolForCheckIcon;
    @BindView(8443)
    View btnBrushToolForImageResponseError;

    @BindView(11540)
    View selectorCorrectPictureFeed;

    @BindView(11542)
    View selectorFontSizeControl;
    @BindView(9511)
    ConstraintLayout clDrawTools;

    @BindView(11575)
    ShadowLayout mShadowLayout;
    @BindView(9490)
    CropImageView cropImageView;

    @BindView(8488)
    View btnChangePageTypeForBackground;
    @BindView(9298)
    View btnSetPlayTypeForVideo;

    @BindView(9406)
    View btnSetScoreTypeForBackground;

    @BindView(10324)
    GridView gridView;

    @BindView(9287)
    View btnSetInputTimeoutForBackground;

    @BindView(8266)
    MosaicView blurImageView;
    @BindView(10546)
    ImageView imageView;
    @BindView(10994)
    RecyclerView mRecycleView;
    DialogSelectTimeOut timeOutDialog;
    ElementsGroupAdapter elementsAdapter;
    Story story;
    SceneGroup sceneGroup;
    /**
     * Must be at least 1 whenever an icon brush tool is used, because the adapter data is read at
     * selectedIndex - 1.
     */
    private int selectedIndex;
    private ArrayList<String> pendingIds;

    // Set once a crop confirm is being handled, so repeated taps are ignored
    boolean isCropping;

    /**
     * Receives the crop corners in source-bitmap pixels and the path of the temp file that holds
     * the cropped image.
     */
    private interface CropCallback {
        void onCropConfirmed(Point startPoint, Point endPoint, String savePath);
    }

    /**
     * Toggles drawing mode for the pressed brush button. Leaving it with unsaved strokes only asks
     * for confirmation and keeps the drawing. Leaving it without strokes hides the toolbar and
     * puts back the undrawn image.
     */
    private void onBrushToolClicked(View v) {
        if (v.isSelected()) {
            if (drawViewPage.getSavePath().size() > 0) {
                showConfirmDialog(getString(R.string.exit_draw_tips), rlBrushToolForBackground);
                // The embedded background button is deselected even though the confirm dialog is
                // still open. The other buttons stay selected until the user answers.
                if (v.getId() == R.id.btn_brush_tool_for_background_embedded) {
                    v.setSelected(false);
                }
                return;
            }
            hideDrawToolsAnimated(clDrawTools);

            if (v == btnBrushToolForInlayImage || v.getId() == R.id.btn_brush_tool_for_background_embedded) {
                Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
                // A check icon is edited over the story background, so that background is shown
                // again with mode 1 instead of the icon's own image.
                if (icon.getIconType() == IconType.CheckIcon) {
                    showBitmap(BitmapFactory.decodeFile(story.getBackground().getSrcPath()), 1);
                } else if (icon.getIconType() == IconType.DragEmbeddedIcon) {
                    if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                        showBitmap(BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath()), 0);
                    } else {
                        showBitmap(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                    }
                } else {
                    showBitmap(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                }
            }
            v.setSelected(false);
        } else {
            // Icon brush buttons edit the icon's image. Any other button falls through to the
            // story background.
            if (v == btnBrushToolForInlayImage || v == btnBrushToolForImageResponse || v == btnBrushToolForCheckIcon || v == btnBrushToolForImageResponseError
                    || v.getId() == R.id.btn_brush_tool_for_background_embedded) {
                Icon icon = getFirstIcon(elementsAdapter.getData().get(selectedIndex - 1));
                // With no replacement image, the icon's own source is drawn on. With a replacement
                // image, drawing is allowed only when it is STATIC. Otherwise a toast is shown and
                // the button stays unselected.
                if (icon.getReplacementImage() == null) {
                    if (icon.getIconType() == IconType.DragEmbeddedIcon) {
                        // The blank transparent layer matches the icon's rectangle, e.g. x = 10,
                        // x1 = 110.4 gives width round(100.4) = 100. Bitmap.createBitmap throws if
                        // either size rounds to 0 or less.
                        showBitmapWithEmbedding(Bitmap.createBitmap(Math.round(icon.getX1() - icon.getX()),
                                Math.round(icon.getY1() - icon.getY()), Bitmap.Config.ARGB_8888), BitmapFactory.decodeFile(icon.getSrcPath()));
                    } else {
                        showBitmap(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                    }
                    showDrawToolbar(clDrawTools);
                    v.setSelected(true);
                } else {
                    if (icon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
                        if (icon.getIconType() == IconType.DragEmbeddedIcon) {
                            showBitmapWithEmbedding(Bitmap.createBitmap(Math.round(icon.getX1() - icon.getX()),
                                    Math.round(icon.getY1() - icon.getY()), Bitmap.Config.ARGB_8888), BitmapFactory.decodeFile(icon.getSrcPath()));
                        } else {
                            showBitmap(BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath()), 0);
                        }
                        showDrawToolbar(clDrawTools);
                        v.setSelected(true);
                    } else {
                        ToastUtils.show(this, "只能对静图使用画笔工具！");
                    }
                }
            } else {
                showBitmap(BitmapFactory.decodeFile(story.getBackground().getSrcPath()), 0);
                showDrawToolbar(clDrawTools);
                v.setSelected(true);
            }
        }
    }

    /**
     * Scans every group, child scenes included, and stops at the first match.
     */
    private boolean hasImageResponseIcon() {
        for (IconGroup iconGroup : story.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void refreshStoryInfo() {
        selectorSorrectMapFeed.setSelected(false);
        selectorTakeColor.setSelected(false);
        selectorFontSizeControl.setSelected(false);

        selectorCorrectPictureFeed.setSelected(false);
        selectorCorrectImageFeedVideo.setSelected(false);

        btnEditReplacedImage.setSelected(false);
        btnEditReplacedVideo.setSelected(false);

        btnEditErrorImage.setSelected(false);
        btnEditErrorVideo.setSelected(false);
    }


    private void setPageTypeBackground(PageType pageType) {
        // Indexed by the raw value, so page type values start at 0. The other two button tables
        // below subtract 1.
        btnChangePageTypeForBackground.setBackgroundResource(StarDrawables.pageTypeButtonBackgrounds[pageType.getValue()]);
    }

    /**
     * Null-safe. It needs a ShotIcon with a non-empty name and a voice.
     */
    private boolean isShotIconWithVoice(Icon icon) {
        return icon != null && icon.getIconType().equals(IconType.ShotIcon) && !TextUtils.isEmpty(icon.getName()) && icon.getVoice() != null;
    }

    /**
     * Same layout as showCropEditor, but the confirm click goes to CropSaveClickListener for the
     * given icon index.
     */
    private void showIconCropView(Bitmap bitmap, int iconIndex) {
        isCropping = false;
        showCropView();
        // Entries are width, height and margin. For example, a 2000 px wide bitmap fitted to 1000
        // px gives scale 0.5, and the shadow frame becomes 1000 + 2 * margin wide. The same margin
        // is added to the height.
        int[] imageSize = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        int imageWidth = imageSize[0];
        int imageHeight = imageSize[1];
        int horizontalMargin = imageSize[2];
        float scale = (float) imageWidth / bitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        layoutParams.width = imageWidth + horizontalMargin * 2;
        layoutParams.height = imageHeight + horizontalMargin * 2;
        cropImageView.g(bitmap, scale, imageWidth, imageHeight);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(layoutParams);
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            // Cancelling here still saves the background blur, even though an icon is being
            // cropped.
            @Override
            public void onClick(View v) {
                saveBackgroundBlur(story.getBackground());
                hideGridViews();
            }
        });
        cropImageView.setConfirmListener(new CropSaveClickListener(this, iconIndex));
    }

    private void setPlayTypeBackground(PlayVideoType playVideoType) {
        // Play type values start at 1. A value of 0 or one past the table throws
        // ArrayIndexOutOfBoundsException.
        btnSetPlayTypeForVideo.setBackgroundResource(StarDrawables.playTypeButtonBackgrounds[playVideoType.getValue() - 1]);
    }

    /**
     * Looks only at top-level groups, not child scenes. When it returns true it has already shown
     * the "only one tips icon" toast, so callers need not show one.
     */
    private boolean hasTipsIcon() {
        for (IconGroup group : story.getIconGroups()) {
            if (!group.isChildScene()) {
                for (Icon icon : group.getIcons()) {
                    if (icon.getIconType().equals(IconType.TipsIcon)) {
                        ToastUtils.show(this, "只能创建一个提示灯泡Icon");
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A null bitmap closes the whole activity rather than just the crop view.
     */
    private void showCropEditor(Bitmap bitmap, CropCallback callback) {
        if (bitmap == null) {
            ToastUtils.show(this, "获取图片资源异常");
            finish();
            return;
        }
        showCropView();
        // Reset each time the editor opens. This is the only place the confirm guard is cleared.
        isCropping = false;
        int[] imageSize = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        int imageWidth = imageSize[0];
        int imageHeight = imageSize[1];
        int horizontalMargin = imageSize[2];
        float scale = (float) imageWidth / bitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        layoutParams.width = imageWidth + horizontalMargin * 2;
        layoutParams.height = imageHeight + horizontalMargin * 2;
        cropImageView.g(bitmap, scale, imageWidth, imageHeight);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(layoutParams);
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveBackgroundBlur(story.getBackground());
                hideGridViews();
            }
        });
        cropImageView.setConfirmListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Once set, the flag stays true after success, after the null-crop return and
                // after an exception. Later taps are ignored until the crop editor is shown again.
                if (isCropping) {
                    return;
                }
                try {
                    isCropping = true;
                    final CropImageView.a_2 cropImage = cropImageView.getCropImage();
                    if (cropImage == null || cropImage.f == null) {
                        return;
                    }
                    // The timestamp has one-second resolution, so two crops in the same second
                    // write to the same file.
                    String tempFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_crop.png";
                    final String tempSavePath = MakerManager.getInstance().getPaths().getTempDir() + File.separator + tempFileName;
                    FileUtils.saveBitmap(cropImage.f, tempSavePath);
                    // The file is already written when this runs 100 ms later. The callback gets
                    // the path only after the grid views are hidden.
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Each corner value is divided by e and rounded, e.g. a = 150 with e =
                            // 0.5 gives x = 300. The start point comes from a and b, the end point
                            // from c and d.
                            Point startPoint = new Point(RoundingUtils.toRoundedInt(cropImage.a / cropImage.e),
                                    RoundingUtils.toRoundedInt(cropImage.b / cropImage.e));
                            Point endPoint = new Point(RoundingUtils.toRoundedInt(cropImage.c / cropImage.e),
                                    RoundingUtils.toRoundedInt(cropImage.d / cropImage.e));
                            hideGridViews();
                            if (callback != null) {
                                callback.onCropConfirmed(startPoint, endPoint, tempSavePath);
                            }
                        }
                    }, 100);
                } catch (Exception e) {
                    hideGridViews();
                    Toast.makeText(EditStoryActivity.this, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Does nothing if the toolbar is not visible. All cleanup runs only when the 300 ms slide-out
     * ends, so code right after this call still sees the drawing and the selected buttons.
     */
    private void hideDrawToolsAnimated(final View view) {
        if (view.getVisibility() == View.VISIBLE) {
            Animation slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
            slideOutAnimation.setDuration(300);
            slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    drawViewPage.clearDrawing();
                    view.setVisibility(View.INVISIBLE);
                    mRecycleView.setVisibility(View.VISIBLE);
                    drawViewPage.setVisibility(View.INVISIBLE);
                    drawViewPage.destroyDrawingCache();
                    btnBrushToolForBackground.setSelected(false);
                    btnBrushToolForInlayImage.setSelected(false);
                    btnBrushToolForImageResponse.setSelected(false);
                    btnBrushToolForCheckIcon.setSelected(false);
                    btnBrushToolForImageResponseError.setSelected(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(slideOutAnimation);
        }
    }

    /**
     * Unlike the crop view, which takes the scale as an argument, MosaicView receives a bitmap
     * already scaled to display size.
     */
    private void openBlurEditor(Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtils.show(this, "获取图片资源异常");
            finish();
            return;
        }
        hideEditViews();
        int[] imageSize = computeFitSize(bitmap.getWidth(), bitmap.getHeight());

        int imageWidth = imageSize[0];
        int imageHeight = imageSize[1];
        int horizontalMargin = imageSize[2];
        float scale = (float) imageWidth / bitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        layoutParams.width = imageWidth + horizontalMargin * 2;
        layoutParams.height = imageHeight + horizontalMargin * 2;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        blurImageView.setImageBitmap(bitmap);
        blurImageView.setBlurMode(true);

        mShadowLayout.setLayoutParams(layoutParams);
    }

    /**
     * Exactly one function panel, the background one, is left visible, along with its scroll
     * container.
     */
    private void showBackgroundFunctionPanel() {
        functionContainerForBackgroundScroll.setVisibility(View.VISIBLE);
        functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForAsrContent.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
    }

    private void updateInputTimeoutButton() {
        // Input time types 2 and 3 show the pressed look. Every other value shows the normal look.
        if (story.getInputTimeType() == 2 || story.getInputTimeType() == 3) {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_pressed);
        } else {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_normal);
        }
    }

    private void setProgressBarBackground(View v, Icon icon) {
        // Only the value 1 counts as on. Any other value shows the "no progress bar" image.
        if (icon.getIsProgressBar() == 1) {
            v.setBackgroundResource(R.drawable.progress_bar_y_im);
        } else {
            v.setBackgroundResource(R.drawable.progress_bar_n_im);
        }
    }


    /**
     * Each view is null-checked, so this can run even if view binding has not happened.
     */
    private void clearSelection() {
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
     * The text goes to one of three targets: the page note for the background, the icon reference
     * for a single-image group, or the group title for any other group.
     */
    private void addOrEditText(int position, String voiceLabel) {
        if (isBlurApplied(position)) {
            LogUtils.log("开始添加或修改Background文字，内容为", voiceLabel);
            presenter.showPageNote(sceneGroup.getResourceFormatVersion(), story, voiceLabel);
        } else {
            IconGroup group = elementsAdapter.getData().get(position - 1);
            if (isImageGroup(group)) {
                LogUtils.log("开始添加或修改Icon文字，内容为", voiceLabel);
                Icon icon = getFirstIcon(group);
                presenter.showIconRef(sceneGroup.getResourceFormatVersion(), story, icon, voiceLabel);
            } else {
                LogUtils.log("开始添加或修改IconGroup文字，内容为", voiceLabel);
                presenter.showGroupTitle(sceneGroup.getResourceFormatVersion(), story, group, voiceLabel);
            }
        }
    }

    private void setScoreTypeBackground(int scoreType) {
        btnSetScoreTypeForBackground.setBackgroundResource(StarDrawables.scoreTypeButtonBackgrounds[scoreType - 1]);
    }

    /**
     * With icon groups present, the group comes from adapter data at position - 1. Otherwise
     * getIconGroupAt resolves the position.
     */
    final void addVoiceToElement(int position, String puPath) {

        if (isBlurApplied(position)) {
            LogUtils.log("开始添加图景语音", puPath);
            presenter.showPageMessage(sceneGroup.getResourceFormatVersion(), story, puPath);
            return;
        }
        if (hasIconGroups(story.getIconGroups())) {
            IconGroup iconGroup = elementsAdapter.getData().get(position - 1);
            if (isImageGroup(iconGroup)) {
                LogUtils.log("开始添加Icon语音", puPath);
                Icon icon = getFirstIcon(iconGroup);
                presenter.showIconLabel(sceneGroup.getResourceFormatVersion(), story, icon, puPath);
            } else {
                LogUtils.log("开始添加IconGroup语音", puPath);
                presenter.showGroupName(sceneGroup.getResourceFormatVersion(), story, iconGroup, puPath);
            }
        } else {
            IconGroup iconGroup = getIconGroupAt(position);
            if (isImageGroup(iconGroup)) {
                LogUtils.log("开始添加Icon语音", puPath);
                Icon icon = getFirstIcon(iconGroup);
                presenter.showIconLabel(sceneGroup.getResourceFormatVersion(), story, icon, puPath);
            } else {
                LogUtils.log("开始添加IconGroup语音", puPath);
                presenter.showGroupName(sceneGroup.getResourceFormatVersion(), story, iconGroup, puPath);
            }
        }
    }

    /**
     * Position 1 sets the page size and any other position sets the page span. The dialog state is
     * set after showDialog.
     */
    private void showTimeOutSelector(String path, int x, int y, final int position) {
        timeOutDialog = new DialogSelectTimeOut(EditStoryActivity.this);
        timeOutDialog.showDialog(new DialogSelectTimeOut.TimeOutListener() {
            @Override
            public void onConfirmed(int timeOut, int runAction) {
                if (position == 1) {
                    presenter.setPageSize(sceneGroup.getResourceFormatVersion(), story, timeOut, runAction);
                } else {
                    presenter.setPageSpan(sceneGroup.getResourceFormatVersion(), story, timeOut, runAction);
                }
            }
        });
        timeOutDialog.setState(x, path, y);
    }
}
