package com.telritra.android.maker.ui.activity.make;

import base.common.util.json.DialogHelper;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.RoundingUtils;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener,
        ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener,
        View.OnLongClickListener {
    @BindView(R.id.btn_set_input_timeout_for_background)
    View btnSetInputTimeoutForBackground;
    @BindView(R.id.btn_drag_sort)
    View btnDragSort;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.blur_image_view)
    MosaicView blurImageView;
    @BindView(R.id.crop_image_view)
    CropImageView cropImageView;
    @BindView(R.id.shadow_layout)
    ShadowLayout mShadowLayout;
    @BindView(R.id.grid_view)
    GridView gridView;
    FlyGophersChildScene scene;
    private SceneClickTips clickTips;
    ChildStoryGroupAdapter groupAdapter;
    private int pendingIndex;
    boolean isAnchorMode;
    List<String> namesList;
    List<Integer> indexList;
    List<List<SceneClickTips.TipsBean>> tipContents;

    /**
     * p1 is the crop origin and p2 is the crop width and height, not a second corner; both are in
     * the source bitmap's pixels.
     */
    private interface CropCallback {
        void onCropped(Point p1, Point p2, String imagePath);
    }

    /**
     * Clearing isAnchorMode lets a new crop session accept a confirm. The confirm is handed to
     * CropScreenshotClickListener with the index.
     */
    private void showCropView(Bitmap croppedBmp, int index) {
        isAnchorMode = false;
        enterCropMode();
        // calculateFitSize returns {fit width, fit height, padding}. The scale follows the width,
        // e.g. a 2000 px wide bitmap fitted to 1000 px gives 0.5.
        int[] wh = calculateFitSize(croppedBmp.getWidth(),
                croppedBmp.getHeight());
        final int mDSize = wh[0];
        final int mDSize2 = wh[1];
        final int padding = wh[2];
        float scaled = (float) mDSize / croppedBmp.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout
                .getLayoutParams();
        // Padding is added on both sides, e.g. a fit of 1000 with padding 20 gives 1040.
        layoutParams.width = mDSize + 2 * padding;
        layoutParams.height = mDSize2 + 2 * padding;
        cropImageView.g(croppedBmp, scaled, mDSize, mDSize2);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(layoutParams);
        // Cancel restores the scene background before hiding the crop and grid views.
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackground(scene.getBackground());
                hideCropAndGrid();
            }
        });
        cropImageView.setConfirmListener(new CropScreenshotClickListener(this,
                index));
    }

    /**
     * FRAME uses the same drawable as the framed inlay style. Any type other than FRAME or SPOT
     * gets the no-inlay drawable. A null click view type throws at the first equals call.
     */
    private void setClickViewBackground(View viewById, Icon iconInfo) {
        if (iconInfo.getClickViewType().equals(ClickViewType.FRAME)) {
            viewById.setBackgroundResource(R.drawable.btn_inlay_style_frame);
            return;
        }
        if (iconInfo.getClickViewType().equals(ClickViewType.SPOT)) {
            viewById
                    .setBackgroundResource(R.drawable.btn_change_click_view_type_for_background_normal);
        } else {
            viewById.setBackgroundResource(R.drawable.btn_inlay_style_no);
        }
    }

    /**
     * Each view is checked for null, so a missing view is skipped rather than throwing.
     */
    private void hideImageViews() {
        if (imageView != null)
            imageView.setVisibility(View.INVISIBLE);
        if (cropImageView != null)
            cropImageView.setVisibility(View.INVISIBLE);
        if (blurImageView != null)
            blurImageView.setVisibility(View.INVISIBLE);
        if (gridView != null)
            gridView.setVisibility(View.INVISIBLE);
    }

    /**
     * This works like showCropView, but on confirm it saves the crop itself and reports through
     * the callback.
     */
    private void showCropImage(Bitmap croppedBmp, CropCallback callback) {
        enterCropMode();
        isAnchorMode = false;
        int[] wh = calculateFitSize(croppedBmp.getWidth(),
                croppedBmp.getHeight());
        final int mDSize = wh[0];
        final int mDSize2 = wh[1];
        final int padding = wh[2];
        float scaled = (float) mDSize / croppedBmp.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout
                .getLayoutParams();
        layoutParams.width = mDSize + 2 * padding;
        layoutParams.height = mDSize2 + 2 * padding;
        cropImageView.g(croppedBmp, scaled, mDSize, mDSize2);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(layoutParams);
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackground(scene.getBackground());
                hideCropAndGrid();
            }
        });
        cropImageView.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated confirm taps once a crop has been accepted
                if (isAnchorMode)
                    return;
                try {
                    // The flag is set before any work so a second tap during the save or the 100
                    // ms delay returns early. It stays set on a null crop result and on an
                    // exception, so later confirms are ignored until showCropImage or showCropView
                    // clears it.
                    isAnchorMode = true;
                    final CropImageView.a_2 cropImage = cropImageView.getCropImage();
                    // A null crop result returns without saving or hiding the crop view, and
                    // isAnchorMode stays true.
                    if (null == cropImage || null == cropImage.f) {
                        return;
                    }
                    // The name is only unique to the second, so two crops confirmed in the same
                    // second get the same path.
                    String fileName = "JPEG_"
                            + new SimpleDateFormat("yyyyMMdd_HHmmss",
                            Locale.getDefault()).format(new Date())
                            + "_crop.png";
                    final String pathImage = SessionManager.getInstance()
                            .getTempCacheDirs().getImageDir()
                            + File.separator + fileName;
                    FileUtils.saveBitmap(cropImage.f, pathImage);
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // map the crop rectangle back to the original bitmap's scale
                            int x = RoundingUtils
                                    .toRoundedInt(cropImage.a
                                            / cropImage.e);
                            int y = RoundingUtils
                                    .toRoundedInt(cropImage.b
                                            / cropImage.e);
                            int width = RoundingUtils
                                    .toRoundedInt(cropImage.c
                                            / cropImage.e);
                            int height = RoundingUtils
                                    .toRoundedInt(cropImage.d
                                            / cropImage.e);
                            // For example, with a crop left of 150 at scale 0.5, x becomes 300.
                            // point2 carries the size, not the bottom-right corner.
                            Point point = new Point(x, y);
                            Point point2 = new Point(width, height);
                            hideCropAndGrid();
                            if (callback != null)
                                callback.onCropped(point, point2, pathImage);
                        }
                    }, 100);
                } catch (Exception e) {
                    hideCropAndGrid();
                    Toast.makeText(FlyGophersChildSceneActivity.this,
                            "截图区域太小，截图失败", 1).show();
                }
            }
        });
    }

    /**
     * Any style other than NO, including null, gets the frame drawable.
     */
    private void setInlayStyleBackground(View viewById, InlayStyleEnum style) {
        if (style == InlayStyleEnum.NO) {
            viewById.setBackgroundResource(R.drawable.btn_inlay_style_no);
        } else {
            viewById.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        }
    }

    /**
     * The bitmap is scaled by the width factor on both axes, so the aspect ratio is kept, e.g.
     * 2000x1500 at 0.5 becomes 1000x750.
     */
    private void showBlurBitmap(Bitmap bitmap) {
        hideDrawViews();
        int[] wh = calculateFitSize(bitmap.getWidth(), bitmap.getHeight());
        final int mDSize = wh[0];
        final int mDSize2 = wh[1];
        final int padding = wh[2];
        float scaled = (float) mDSize / bitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout
                .getLayoutParams();
        layoutParams.width = mDSize + 2 * padding;
        layoutParams.height = mDSize2 + 2 * padding;
        Matrix matrix = new Matrix();
        matrix.postScale(scaled, scaled);
        // The scaled copy replaces the local reference; the caller's bitmap object is not passed
        // to the view.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        blurImageView.setImageBitmap(bitmap);
        blurImageView.setBlurMode(true);
        mShadowLayout.setLayoutParams(layoutParams);
    }

    /**
     * The raw resource is read on every call but parsed only the first time. The three lists are
     * cleared and refilled together so that entry i of names, rows and tips always describes the
     * same category. CLICK yields 6 entries and any other type yields 7. All three lists must be
     * non-null before this is called.
     */
    final void loadClickTips(SceneClickType sceneClickType) {
        String clickTipsString = RawResourceUtils.readRaw(this,
                R.raw.click_tips);
        Gson gson = DialogHelper.getGson();
        if (clickTips == null)
            clickTips = gson
                    .fromJson(clickTipsString, SceneClickTips.class);

        namesList.clear();
        indexList.clear();
        tipContents.clear();

        if (sceneClickType == SceneClickType.CLICK) {
            namesList.add(clickTips.getColor().getName());
            namesList.add(clickTips.getNumber().getName());
            namesList.add(clickTips.getLetter().getName());
            namesList.add(clickTips.getBasics().getName());
            namesList.add(clickTips.getIcon().getName());
            namesList.add(clickTips.getFlickerColor().getName());

            indexList.add(clickTips.getColor().getRow());
            indexList.add(clickTips.getNumber().getRow());
            indexList.add(clickTips.getLetter().getRow());
            indexList.add(clickTips.getBasics().getRow());
            indexList.add(clickTips.getIcon().getRow());
            indexList.add(clickTips.getFlickerColor().getRow());

            tipContents.add(clickTips.getColor().getTips());
            tipContents.add(clickTips.getNumber().getTips());
            tipContents.add(clickTips.getLetter().getTips());
            tipContents.add(clickTips.getBasics().getTips());
            tipContents.add(clickTips.getIcon().getTips());
            tipContents.add(clickTips.getFlickerColor().getTips());

        } else {
            // Tips are added before names here, but every list follows the same category order, so
            // they stay aligned.
            tipContents.add(clickTips.getMustColor().getTips());
            tipContents.add(clickTips.getMustNumber().getTips());
            tipContents.add(clickTips.getMustLetter().getTips());
            tipContents.add(clickTips.getMustBasics().getTips());
            tipContents.add(clickTips.getMustIcon().getTips());
            tipContents.add(clickTips.getMustDialogue().getTips());
            tipContents.add(clickTips.getMustOrder().getTips());

            namesList.add(clickTips.getMustColor().getName());
            namesList.add(clickTips.getMustNumber().getName());
            namesList.add(clickTips.getMustLetter().getName());
            namesList.add(clickTips.getMustBasics().getName());
            namesList.add(clickTips.getMustIcon().getName());
            namesList.add(clickTips.getMustDialogue().getName());
            namesList.add(clickTips.getMustOrder().getName());

            indexList.add(clickTips.getMustColor().getRow());
            indexList.add(clickTips.getMustNumber().getRow());
            indexList.add(clickTips.getMustLetter().getRow());
            indexList.add(clickTips.getMustBasics().getRow());
            indexList.add(clickTips.getMustIcon().getRow());
            indexList.add(clickTips.getMustDialogue().getRow());
            indexList.add(clickTips.getMustOrder().getRow());
        }
    }

    /**
     * The button is selected only when the drag-sort index list is non-null and non-empty.
     */
    private void updateDragSortButton() {
        if (scene.getDragSortIndex() != null
                && scene.getDragSortIndex().size() > 0)
            btnDragSort.setSelected(true);
        else
            btnDragSort.setSelected(false);
    }

    private void updateInputTimeoutButton() {
        // Only input time types 2 and 3 show the pressed drawable.
        if (scene.getInputTimeType() == 2 || scene.getInputTimeType() == 3) {
            btnSetInputTimeoutForBackground
                    .setBackgroundResource(R.drawable.btn_set_input_timeout_pressed);
        } else {
            btnSetInputTimeoutForBackground
                    .setBackgroundResource(R.drawable.btn_set_input_timeout_normal);
        }
    }

    /**
     * Edit mode takes precedence over the position. Position zero shows the background panel, and
     * any other position shows its icon group.
     */
    private void refreshSceneBackground(int position) {
        if (groupAdapter.isEditMode()) {
            hideAllFunctionContainers();
        } else if (isIndexZero(position)) {
            showBackgroundPanel(scene.getBackground());
        } else {
            showIconGroup(iconGroupAt(position));
        }
    }
}
