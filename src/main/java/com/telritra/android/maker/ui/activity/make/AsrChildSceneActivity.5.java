package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.load.engine.h;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.PageType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.childscene.ASRChildSceneCallback;
import com.telritra.android.maker.childscene.ASRChildScenePresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.RoundingUtils;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.make.DialogSelectGridNum;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

/**
 * Editor screen for one ASR child scene of a story. It shows the selected icon group or the scene
 * background, and offers cropping, blurring, grid overlay and per-scene settings that are passed
 * to the presenter.
 */
public class AsrChildSceneActivity extends BasePresenterActivity<ASRChildSceneCallback> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, ASRChildScenePresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {
    private float scaleRatio;
    private DialogSelectTimeOut timeOutDialog;
    @BindView(R.id.blur_image_view)
    MosaicView blurImageView;
    @BindView(8489)
    View btnChangePageTypeForBackground;
    @BindView(R.id.btn_grid_view_for_background)
    View btnGridViewForBackground;
    @BindView(R.id.btn_set_play_type_for_video)
    View btnSetPlayTypeForVideo;
    @BindView(9407)
    View btnSetScoreTypeForBackground;
    @BindView(R.id.crop_image_view)
    CropImageView cropImageView;
    @BindView(R.id.drawViewPage)
    DrawViewPage drawViewPage;
    @BindView(R.id.function_container)
    RelativeLayout functionContainer;
    @BindView(R.id.function_container4)
    View functionContainerForBackground;
    @BindView(R.id.gif_image_view)
    GifImageView gifImageView;
    @BindView(R.id.grid_view)
    GridView gridView;
    ASRChildScene asrChildScene;
    @BindView(R.id.icons_shower)
    LinearLayout iconsShower;
    @BindView(R.id.image_view)
    ImageView imageView;
    Story story;
    @BindView(R.id.jz_player)
    JzvdStd jzPlayer;
    @BindView(R.id.shadow_view)
    ShadowLayout mShadowLayout;
    ChildStoryGroupAdapter groupAdapter;

    private int elementType;

    private int elementType2;
    @BindView(R.id.select_rectangle_image)
    SelectRectangleImg selectRectangleImage;

    private String lastPath;

    int currentIconIndex = 0;

    private File pendingImageFile = null;
    private ArrayList<String> backgroundTimesOptions = new ArrayList<>();
    private ArrayList<String> clickCountOptions = new ArrayList<>();

    private ArrayList<String> findOptions = new ArrayList<>();

    private ArrayList<String> voiceStyleOptions = new ArrayList<>();
    private int functionContainerHeight = 0;

    boolean isCropping = false;

    private interface CropResultCallback {
        void onCropped(Point topLeft, Point bottomRight, String croppedImagePath);
    }

    private interface GifLoadCallback {
    }

    private void showGroup(IconGroup group) {
        hideEditImages();
        if (iconsShower != null)
            iconsShower.setVisibility(View.INVISIBLE);

        // Only single-icon groups show content here. For multi-icon groups, the editing images are
        // hidden and nothing else is shown.
        if (isSingleIcon(group)) {
            iconsShower.setVisibility(View.GONE);
            final Icon icon = firstIcon(group);

            if (icon.isGif()) {
                if (imageView != null)
                    imageView.setVisibility(View.GONE);
                gifImageView.setVisibility(View.VISIBLE);
                loadGifIcon(gifImageView, icon, new GifLoadCallback() {
                });
            } else {
                gifImageView.setVisibility(View.GONE);

                // Image-response, inlay, tips and ASR-content icons whose replacement is a video
                // are skipped, so no bitmap is decoded for them.
                if (!(icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.TipsIcon) || icon.getIconType().equals(IconType.AsrContentIcon))
                        || icon.getReplacementImage() == null
                        || !icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                    // A CheckIcon is drawn on the scene background instead of its own source. Abs
                    // icons resolve their file from element type and key.
                    Bitmap bitmap = BitmapFactory.decodeFile(icon.isAbsIcon() ? AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey()) : icon.getIconType().equals(IconType.CheckIcon) ? asrChildScene.getBackground().getSrcPath() : icon.getSrcPath());
                    if (icon.getIconType().equals(IconType.CheckIcon)) {
                        showBitmap(bitmap, 1);
                    } else {
                        showBitmap(bitmap, 0);
                    }
                }
            }
        }
    }

    private Bitmap loadBitmap(String filePath) {
        // Decodes at ARGB_8888 and then applies the page style to the result.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return drawViewPage.applyPageStyle(BitmapFactory.decodeFile(filePath, opts));
    }

    private void showClickTimesPicker(final View target) {
        com.bigkoo.pickerview.b.a_2 pvOptions
                = new com.bigkoo.pickerview.b.a_2(this, new com.bigkoo.pickerview.d.f() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                int count;
                // Picker row 0 means -1 rather than a parsed value. Every other row must hold an
                // integer string, or parseInt throws.
                if (options1 == 0) {
                    count = -1;
                } else {
                    // The value list must be the same one passed to D() below, so the picked row
                    // lines up with what the user saw.
                    if (target.getId() == R.id.btn_set_click_times_limit_for_tips_icon_asr) {
                        count = Integer.parseInt(clickCountOptions.get(options1));
                    } else {
                        count = Integer.parseInt(backgroundTimesOptions.get(options1));
                    }
                }
                // The background button sets the scene level. Any other target sets the count for
                // the group at currentIconIndex.
                if (target.getId() == R.id.btn_set_click_times_limit_for_background_asr) {
                    presenter.setSceneLevel(story, asrChildScene, count);
                } else {
                    presenter.setGroupCount(story, asrChildScene, getGroupAt(currentIconIndex), count);
                }
                setColorBackground(target, count);
            }
        });
        pvOptions.b((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        com.bigkoo.pickerview.g.b_2 pvOption = pvOptions.a();
        pvOption.s(false);
        if (target.getId() == R.id.btn_set_click_times_limit_for_tips_icon_asr) {
            pvOption.D(clickCountOptions, null, null);
        } else {
            pvOption.D(backgroundTimesOptions, null, null);
        }
        pvOption.v();
    }

    private void loadIconImage(ImageView imageView, Icon icon) {
        String path;
        if (icon.isAbsIcon()) {
            path = AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey());
        } else {
            path = icon.getSrcPath();
        }
        com.bumptech.glide.b_2.w(AsrChildSceneActivity.this)
                .u(path)
                .a0(new com.bumptech.glide.l.d(lastPath))
                .f(h.a)
                .u0(imageView);
    }

    /**
     * Assumes the group holds at least one icon.
     */
    final Icon firstIcon(IconGroup group) {
        return group.getIcons().get(0);
    }

    /**
     * type 0 shows a plain image, and type 1 shows the image with selectable check rectangles. A
     * null bitmap still switches to image-only mode before returning. Exceptions are swallowed, so
     * a failure leaves the previous layout in place.
     */
    private void showBitmap(Bitmap bitmap, int type) {
        showImageOnly();
        if (bitmap == null) {
            return;
        }
        try {
            // computeFitSize returns {width, height, shadow padding}.
            int[] sizes = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
            int width = sizes[0];
            int height = sizes[1];
            int shadowLayoutSize = sizes[2];

            bitmap.getWidth();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();

            // The padding is added on both sides. For example, width 600 with padding 20 gives
            // 640.
            layoutParams.width = width + 2 * shadowLayoutSize;
            layoutParams.height = height + 2 * shadowLayoutSize;
            switch (type) {
                case 0:
                    selectRectangleImage.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(bitmap);
                    break;
                case 1:
                    refreshCheckRects();
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    selectRectangleImage.setImageBitmap(bitmap);
                    break;
            }
            // drawViewPage is given the same size as the shadow frame, centered, so page drawing
            // lines up with the shown image.
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(layoutParams.width, layoutParams.height);
            layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
            drawViewPage.setLayoutParams(layoutParams2);
            jzPlayer.setVisibility(View.INVISIBLE);
            mShadowLayout.setVisibility(View.VISIBLE);
            mShadowLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {

        }
    }

    private void updatePageTypeButton(PageType currentPageType) {
        this.btnChangePageTypeForBackground.setBackgroundResource(StarDrawables.pageTypeDrawables[currentPageType.getValue()]);
    }

    private void listenFunctionContainerLayout() {
        functionContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    // Height is 0 until the container has been laid out, so the height is stored
                    // and the buttons are reset only once it is positive.
                    if (functionContainer.getHeight() > 0) {
                        functionContainerHeight = functionContainer.getHeight();
                        functionContainerForBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        resetBackgroundButtons();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Clears every listed button and then selects target, which may itself be one of them.
     */
    private void selectOnly(View target, View... buttons) {
        for (View button : buttons) {
            if (button.isSelected()) {
                button.setSelected(false);
            }
        }
        target.setSelected(true);
    }

    private void updatePlayTypeButton(PlayVideoType playVideoType) {
        // PlayVideoType values start at 1, so value 1 maps to drawable index 0.
        this.btnSetPlayTypeForVideo.setBackgroundResource(StarDrawables.playTypeDrawables[playVideoType.getValue() - 1]);
    }

    /**
     * When any group starts with a CheckIcon, RightIcon or ErrorIcon, those groups get consecutive
     * indexes in list order and all other groups get 0. For example, [Check, plain, Right, Error]
     * becomes 1, 0, 2, 3. Indexes are set on the same group objects.
     */
    private List<IconGroup> assignScoreIndexes(final List<IconGroup> data) {
        boolean hasCorrect = false;
        for (int i = 0; i < data.size(); i++) {
            if (((data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)))
                    || (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon))
                    || (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon))) {
                hasCorrect = true;
                break;
            }
        }
        List<IconGroup> list = new ArrayList<>();
        if (hasCorrect) {
            int curIndex = 0;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                    curIndex += 1;
                    IconGroup group = data.get(i);
                    group.setIndex(curIndex);
                    list.add(group);
                } else if (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                    curIndex += 1;
                    IconGroup group = data.get(i);
                    group.setIndex(curIndex);
                    list.add(group);
                } else if (data.get(i).getIcons() != null && data.get(i).getIcons().size() > 0 && data.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)) {
                    curIndex += 1;
                    IconGroup group = data.get(i);
                    group.setIndex(curIndex);
                    list.add(group);
                } else {
                    IconGroup group = data.get(i);
                    group.setIndex(0);
                    list.add(group);
                }
            }
            return list;
        } else {
            // With no scoring group present, the list comes back unchanged and no existing index
            // is touched.
            return data;
        }
    }

    private void toggleSelected(View target) {
        if (target.isSelected()) {
            target.setSelected(false);
        } else {
            target.setSelected(true);
        }
    }

    private void updateScoreTypeButton(int correctMode) {
        // correctMode starts at 1, unlike the page type above, which indexes from 0.
        this.btnSetScoreTypeForBackground.setBackgroundResource(StarDrawables.scoreTypeDrawables[correctMode - 1]);
    }

    /**
     * currentIconIndex is 1-based: index 1 is the first icon group. Index 0 is handled separately
     * (see getItemName) and would throw here.
     */
    final IconGroup getGroupAt(int currentIconIndex) {
        return asrChildScene.getIconGroups().get(currentIconIndex - 1);
    }

    private void showCropImage(Bitmap memoticonBitmap, int expandSize) {
        isCropping = false;
        showGridMode();
        int[] sizes = computeFitSize(memoticonBitmap.getWidth(), memoticonBitmap.getHeight());
        int width = sizes[0];
        int height = sizes[1];
        int shadowLayoutSize = sizes[2];
        // scale is displayed width over source width. The crop view uses it to map between screen
        // and bitmap pixels.
        float scale = (float) width / memoticonBitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();

        layoutParams.width = width + 2 * shadowLayoutSize;
        layoutParams.height = height + 2 * shadowLayoutSize;

        int col = Math.min(height, width) / 4;
        cropImageView.g(memoticonBitmap, scale, width, height);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(layoutParams);
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyBackgroundBlur(asrChildScene.getBackground());
                hideCropAndGrid();
            }
        });
        // Confirming is handled by SaveCropClickListener, which receives expandSize.
        cropImageView.setConfirmListener(new SaveCropClickListener(this, expandSize));
    }


    /**
     * type 1 sets the scene offset, and any other type sets the scene size. The confirmed min and
     * max are passed through unchanged.
     */
    private void showTimeOutDialog(String title, int max, int min, final int type) {
        timeOutDialog = new DialogSelectTimeOut(this);
        timeOutDialog.showDialog(new DialogSelectTimeOut.TimeOutListener() {
            @Override
            public void onConfirmed(int min, int max) {
                if (type == 1) {
                    presenter.setSceneOffset(story, asrChildScene, min, max);
                } else {
                    presenter.setSceneSize(story, asrChildScene, min, max);
                }
            }
        });
        // setState takes max before title and min.
        timeOutDialog.setState(max, title, min);
    }

    /**
     * A single-icon group uses its icon's voice, and any other group uses the group's voice.
     * getIconSrcPath below follows the same rule for paths.
     */
    private Voice getGroupVoice(IconGroup group) {
        if (isSingleIcon(group)) {
            return firstIcon(group).getVoice();
        } else {
            return group.getVoice();
        }
    }

    private void cropImage(Bitmap bitmap, CropResultCallback callback) {
        showGridMode();
        // Cleared for each new crop session, so a confirm from an earlier session cannot block
        // this one.
        isCropping = false;
        int[] sizes = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        int width = sizes[0];
        int height = sizes[1];
        int shadowLayoutSize = sizes[2];
        float scale = (float) width / bitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();

        layoutParams.width = width + 2 * shadowLayoutSize;
        layoutParams.height = height + 2 * shadowLayoutSize;
        cropImageView.g(bitmap, scale, width, height);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(layoutParams);
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyBackgroundBlur(asrChildScene.getBackground());
                hideCropAndGrid();
            }
        });
        cropImageView.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores repeated confirm taps while a crop is being saved.
                if (isCropping) return;
                try {
                    isCropping = true;
                    final CropImageView.a_2 cropImage = cropImageView.getCropImage();
                    if (cropImage == null || cropImage.f == null) {
                        return;
                    }

                    // The filename has second resolution, so two crops in the same second share
                    // one path.
                    String dateStr = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                    String filename = "JPEG_" + dateStr + "_crop.png";
                    final String memoticonPath = SessionManager.getInstance().getTempCacheDirs().getRootPath() + File.separator + filename;
                    FileUtils.saveBitmap(cropImage.f, memoticonPath);
                    // cropImage.e is the display scale. With e = 0.5, a displayed x of 100 maps to
                    // 200 in the source bitmap.
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Map the crop rectangle back to the original bitmap's coordinates
                            Point topLeft = new Point(RoundingUtils.toRoundedInt(cropImage.a / cropImage.e), RoundingUtils.toRoundedInt(cropImage.b / cropImage.e));
                            Point bottomRight = new Point(RoundingUtils.toRoundedInt(cropImage.c / cropImage.e), RoundingUtils.toRoundedInt(cropImage.d / cropImage.e));
                            hideCropAndGrid();
                            if (callback != null) {
                                callback.onCropped(topLeft, bottomRight, memoticonPath);
                            }
                        }
                    }, 100);

                } catch (Exception e) {
                    // Any failure while cropping closes the crop UI and shows a toast saying the
                    // crop area is too small.
                    hideCropAndGrid();
                    Toast.makeText(AsrChildSceneActivity.this, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void showGridNumDialog() {
        DialogSelectGridNum dialog = new DialogSelectGridNum(this);
        dialog.showDialog(new DialogSelectGridNum.GridNumListener() {
            @Override
            public void onSelected(int i) {
                SharePreferenceUtils.getInstance().setGridNum(i);
                // A count of 1 hides the lines but leaves the grid button's selected state as it
                // was.
                if (i == 1) {
                    gridView.setShowLine(false);
                    cropImageView.setShowLine(false);
                } else {
                    btnGridViewForBackground.setSelected(true);
                    gridView.setShowLine(true);
                    // An odd cell count above 1 is doubled first. For example, 3 becomes 6, giving
                    // linesX 5 and linesY 2, while 4 gives linesX 3 and linesY 1.
                    if (i % 2 != 0) {
                        i *= 2;
                    }
                    int linesX = i - 1;
                    int linesY = linesX / 2;
                    gridView.setLinesX(linesX);
                    gridView.setLinesY(linesY);
                    cropImageView.setShowLine(true);
                    cropImageView.setSignalWidth(linesX);
                    cropImageView.setSignalHeight(linesY);
                }
                if (gridView.getVisibility() == View.VISIBLE) {
                    gridView.invalidate();
                }
            }
        });
        dialog.setGridNum(SharePreferenceUtils.getInstance().getGridNum());
    }

    private String getIconSrcPath(IconGroup group) {
        if (isSingleIcon(group)) {
            Icon icon = firstIcon(group);
            return SessionManager.getInstance().getTempDataSource().getIconPath(icon);
        } else {
            return SessionManager.getInstance().getTempDataSource().getGroupPath(group);
        }
    }

    /**
     * The bitmap is pre-scaled to the displayed size, so the mosaic view works in display pixels.
     * For example, a 2000 px wide source shown at 1000 px is scaled by 0.5.
     */
    private void showBlurBitmap(Bitmap bitmap) {
        showBlurImage();
        int[] sizes = computeFitSize(bitmap.getWidth(), bitmap.getHeight());

        int w = sizes[0];
        int h = sizes[1];
        int marginW = sizes[2];
        // This local scaleRatio hides the field of the same name, and the field is left unchanged.
        float scaleRatio = (float) w / bitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        layoutParams.width = w + 2 * marginW;
        layoutParams.height = h + 2 * marginW;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleRatio, scaleRatio);
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        blurImageView.setImageBitmap(scaledBitmap);
        blurImageView.setBlurMode(true);
        mShadowLayout.setLayoutParams(layoutParams);
    }

    /**
     * The dialog warns that splitting deletes the hint-bulb data of the group.
     */
    private void confirmSplitGroup(final ASRChildScene childScene, final IconGroup group) {
        new AlertDialog.Builder(this, 3)
                .setMessage("拆分操作会导致提示灯泡数据被删除，是否要拆分该组？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.log("拆分分组 - 原数据", childScene.getIconGroups());
                        LogUtils.log("拆分分组", group);
                        SessionManager.getInstance().getTempDataSource().splitGroup(childScene, group);
                        LogUtils.log("拆分结果", childScene.getIconGroups());
                        // The scene is saved right after the split, before the adapter is
                        // refreshed.
                        autoSaveScene();
                        // Score indexes are recomputed because the split changes the group list
                        // and its order.
                        List<IconGroup> data = assignScoreIndexes(childScene.getIconGroups());
                        groupAdapter.setData(data);
                        // The old selection and right-answer order refer to the group list before
                        // the split, so both are reset.
                        groupAdapter.clearSelection();
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create()
                .show();
    }

    private String getItemName(int currentIconIndex) {
        // The blur entry takes its name from the scene sentence. Every other index reads a group
        // through getGroupAt.
        if (isBlurGroup(currentIconIndex)) {
            return asrChildScene.getSentenceText();
        } else {
            IconGroup group = getGroupAt(currentIconIndex);
            if (isSingleIcon(group)) {
                return firstIcon(group).getName();
            }
            return group.getName();
        }
    }
}
