package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.lihang.ShadowLayout;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.mvp.contract.make.TypingChildScenePresenter;
import com.telritra.android.maker.childscene.TypingChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.RoundingUtils;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TypingChildSceneActivity extends BasePresenterActivity<TypingChildScenePresenter> implements ChildStoryGroupAdapter.OnGroupClickListener, TypingChildSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {


    @BindView(R2.id.rv_icon_groups)
    GridView gridView;
    @BindView(R2.id.btn_make_questions_colour)
    View btnMakeQuestionsColour;
    @BindView(R2.id.iv_background)
    ImageView imageView;
    @BindView(R2.id.cropwImageView)
    CropImageView cropImageView;
    @BindView(R2.id.btn_set_stars_multiple_for_background)
    View btnSetStarsMultipleForBackground;
    @BindView(R2.id.btn_set_input_timeout_for_background)
    View btnSetInputTimeoutForBackground;
    @BindView(R2.id.btn_set_output_timeout_for_background)
    View btnSetOutputTimeoutForBackground;
    @BindView(R2.id.shadowlayout)
    ShadowLayout mShadowLayout;
    @BindView(R2.id.btn_set_timer_for_icon_group)
    CheckBox btnSetTimerForIconGroup;
    @BindView(R2.id.blurImageView)
    MosaicView blurImageView;
    @BindView(R2.id.cl_draw_tools)
    ConstraintLayout clDrawTools;
    @BindView(R2.id.drawViewPage)
    DrawViewPage drawViewPage;
    @BindView(R2.id.btn_tool_commit_draw)
    ImageView btnToolCommitDraw;
    @BindView(R2.id.btn_tool_pen)
    ImageView btnToolPen;
    @BindView(R2.id.btn_tool_pencil)
    ImageView btnToolPencil;
    @BindView(R2.id.btn_tool_crayon)
    ImageView btnToolCrayon;
    @BindView(R2.id.btn_tool_fluorescent_pen)
    ImageView btnToolFluorescentPen;
    @BindView(R2.id.btn_tool_squared_eraser)
    ImageView btnToolSquaredEraser;
    @BindView(R2.id.btn_tool_round_eraser)
    ImageView btnToolRoundEraser;
    @BindView(R2.id.btn_tool_clean)
    ImageView btnToolClean;
    @BindView(R2.id.btn_tool_visible)
    ImageView btnToolVisible;
    @BindView(R2.id.btn_tool_exit_draw)
    ImageView btnToolExitDraw;

    private float scale;
    private int editWidth, editHeight;
    private PicturePickUtils picturePicker;
    /**
     * This is an adapter position, not a group index; getIconGroup subtracts one from it.
     */
    int selectedIndex2 = 0;
    private File tempFile = null;

    Story story;
    TypingChildScene childScene;
    /**
     * This picks which recorded tip voice is read for the selected element.
     */
    int tipIndex = 0;

    /**
     * This is reset each time showCropImage runs and set by the first confirm tap.
     */
    boolean cropConfirmed = false;

    /**
     * Fits the image into the edit area keeping its aspect ratio.
     * Returns the fitted width, the fitted height and the shadow margin.
     */
    private int[] computeFitSize(int imageWidth, int imageHeight) {
        // Worked example: editWidth 1000, editHeight 600 and margin 20 leave a 960x560 box (ratio
        // 1.714). A 1920x1080 image (ratio 1.778) is wider than that, so it fits by width: scale
        // 0.5, giving 960x540 and {960, 540, 20}. Float division does not throw when a size is
        // zero; it produces Infinity or NaN instead.
        int margin = (int) mShadowLayout.getmShadowLimit();
        int width = editWidth - margin * 2;
        int height = editHeight - margin * 2;
        float viewRatio = width / (float) height;
        float imgRatio = imageWidth / (float) imageHeight;
        float scale;
        if (viewRatio <= imgRatio) {
            scale = (float) width / (float) imageWidth;
            height = (int) (imageHeight * scale);
        } else {
            scale = (float) height / (float) imageHeight;
            width = (int) (imageWidth * scale);
        }
        // This also sets the scale field as a side effect, so the last fitted image decides its
        // value.
        this.scale = scale;
        return new int[]{width, height, margin};
    }


    private interface CropCallback {
        void onCropped(Point leftTop, Point rightBottom, String savePath);
    }

    private void showCropImage(Bitmap mBitmap, CropCallback callback) {
        showOnlyCropView();
        cropConfirmed = false;

        int[] size = computeFitSize(mBitmap.getWidth(), mBitmap.getHeight());
        int width = size[0];
        int height = size[1];
        int margin = size[2];
        // When the width decides the fit, this equals the scale exactly. When the height decides,
        // the width was truncated to an int, so zoom can be slightly smaller than the scale.
        float zoom = (float) width / mBitmap.getWidth();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        // The shadow layout gets the margin on each side. In the example above, 960 + 2 * 20 gives
        // 1000.
        params.width = width + margin * 2;
        params.height = height + margin * 2;

        cropImageView.g(mBitmap, zoom, width, height);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(params);

        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackgroundImage(childScene.getBackground());
                hideMosaicViews();
            }
        });

        cropImageView.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard ignores repeated taps on confirm; showCropImage clears it each time a
                // crop starts. An empty crop result returns with the flag still set, so later taps
                // do nothing until showCropImage runs again.
                if (cropConfirmed) return;
                cropConfirmed = true;

                final CropImageView.a_2 cropImage = cropImageView.getCropImage();
                if (cropImage == null || cropImage.f == null) {
                    return;
                }

                // The timestamp only goes down to seconds, so two crops in the same second get the
                // same path and the later file replaces the earlier one.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                String fileName = "JPEG_" + timeStamp + "_" + "crop" + ".png";
                final String savePath = SessionManager.getInstance().getTempCacheDirs().getTempDir() + File.separator + fileName;
                FileUtils.saveBitmap(cropImage.f, savePath);

                // The callback runs 100 ms after the click, not inside it. The view state may
                // change in between.
                postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The four corners are each divided by the same e and then rounded to
                        // whole pixels, giving the points passed to onCropped.
                        int l = RoundingUtils.toRoundedInt(cropImage.a / cropImage.e);
                        int t = RoundingUtils.toRoundedInt(cropImage.b / cropImage.e);
                        int r = RoundingUtils.toRoundedInt(cropImage.c / cropImage.e);
                        int b = RoundingUtils.toRoundedInt(cropImage.d / cropImage.e);
                        Point leftTop = new Point(l, t);
                        Point rightBottom = new Point(r, b);

                        hideMosaicViews();

                        if (callback != null) {
                            callback.onCropped(leftTop, rightBottom, savePath);
                        }
                    }
                }, 100);
            }
        });
    }

    private void updateStarsMultipleBackground(int index) {
        int[] res = StarDrawables.starDrawableIds;

        if (index < res.length) {
            // Star levels count from 1, so res[index - 1] is used. Only indices 1 to res.length -
            // 1 change the background; other values below res.length, such as 0, would index out
            // of bounds.
            btnSetStarsMultipleForBackground.setBackgroundResource(res[index - 1]);
        }
    }


    final void saveVoice(int index, String filename) {
        if (isBackgroundPosition(index)) {
            LogUtils.log("开始添加图景语音", filename);
            presenter.setSceneVoice(story, childScene, filename);
        } else {
            IconGroup group = getIconGroup(index);
            // A group with one icon keeps its voice, text and path on that icon, not on the group.
            // getGroupVoice, getElementText and getGroupResourcePath follow the same rule.
            if (isSingleIcon(group)) {
                LogUtils.log("开始添加Icon语音", filename);
                Icon icon = getFirstIcon(group);
                presenter.setIconVoice(story, childScene, icon, filename);
            } else {
                LogUtils.log("开始添加IconGroup语音", filename);
                presenter.setIconGroupVoice(story, childScene, group, filename);
            }
        }
    }

    private void saveText(int index, String text) {
        if (isBackgroundPosition(index)) {
            LogUtils.log("开始添加或修改Background文字，内容为", text);
            presenter.setSceneText(story, childScene, text);
        } else {
            IconGroup group = getIconGroup(index);
            if (isSingleIcon(group)) {
                LogUtils.log("开始添加或修改Icon文字，内容为", text);
                Icon icon = getFirstIcon(group);
                presenter.setIconText(story, childScene, icon, text);
            } else {
                LogUtils.log("开始添加或修改IconGroup文字，内容为", text);
                presenter.setIconGroupText(story, childScene, group, text);
            }
        }
    }


    private void showBlurImage(Bitmap mBitmap) {
        showOnlyBlurView();

        int[] size = computeFitSize(mBitmap.getWidth(), mBitmap.getHeight());
        int width = size[0];
        int height = size[1];
        int margin = size[2];
        float zoom = (float) width / mBitmap.getWidth();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        params.width = width + margin * 2;
        params.height = height + margin * 2;

        Matrix m = new Matrix();
        m.postScale(zoom, zoom);

        // The bitmap is scaled to the fitted size with filtering on, so the mosaic view draws at
        // display resolution.
        Bitmap dstBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), m, true);
        blurImageView.setImageBitmap(dstBitmap);
        blurImageView.setBlurMode(true);

        mShadowLayout.setLayoutParams(params);
    }

    /**
     * The bound views can be null before binding or after unbinding, so each one is checked.
     */
    private void showOnlyImageView() {
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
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


    final IconGroup getIconGroup(int index) {
        // Adapter positions are one ahead of the group list, so position 1 maps to group 0.
        // Callers check isBackgroundPosition before reaching this.
        return childScene.getIconGroups().get(index - 1);
    }

    private boolean isSingleIcon(IconGroup iconGroup) {
        // An empty group is neither single nor multi. The single/else branches elsewhere treat it
        // like a multi-icon group.
        return 1 == iconGroup.getIcons().size();
    }

    private boolean isMultiIcon(IconGroup iconGroup) {
        return 1 < iconGroup.getIcons().size();
    }


    private Voice getSentenceVoice(int adapterPosition) {
        if (isBackgroundPosition(adapterPosition)) {
            return childScene.getSentence();
        } else {
            return getGroupVoice(getIconGroup(adapterPosition));
        }
    }


    private Voice getGroupVoice(IconGroup iconGroup) {
        if (isSingleIcon(iconGroup)) {
            return getFirstIcon(iconGroup).getVoice();
        } else {
            return iconGroup.getVoice();
        }
    }

    private Voice getTipVoice(int index) {
        Voice voice = null;
        if (isBackgroundPosition(index)) {
            // This returns null when tipIndex is past the end of the list, and updateTipsButton
            // then shows the no-tips drawable.
            if (childScene.getTips().size() != 0 && childScene.getTips().size() > tipIndex) {
                voice = childScene.getTips().get(tipIndex);
            }
        } else {
            IconGroup group = getIconGroup(index);
            if (group.getTips().size() != 0 && group.getTips().size() > tipIndex) {
                voice = group.getTips().get(tipIndex);
            }
        }
        return voice;
    }

    private String getElementText(int index) {
        if (isBackgroundPosition(index)) {
            return childScene.getSentenceText();
        }
        IconGroup group = getIconGroup(index);
        if (isSingleIcon(group)) {
            return getFirstIcon(group).getName();
        }
        return group.getName();
    }

    private String getResourcePath(int index) {
        if (isBackgroundPosition(index)) {
            return SessionManager.getInstance().getResourceManager().getScenePath(childScene);
        }
        return getGroupResourcePath(getIconGroup(index));
    }

    private String getGroupResourcePath(IconGroup group) {
        if (isSingleIcon(group)) {
            Icon icon = getFirstIcon(group);
            return SessionManager.getInstance().getResourceManager().getIconPath(icon);
        }
        return SessionManager.getInstance().getResourceManager().getIconGroupPath(group);
    }


    private void updateOutputTimeoutButton() {
        if (childScene.getOutputTimeType() == 2 || childScene.getOutputTimeType() == 3) {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_pressed);
        } else {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_normal);
        }
    }


    private void updateInputTimeoutButton() {
        if (childScene.getInputTimeType() == 2 || childScene.getInputTimeType() == 3) {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_pressed);
        } else {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_normal);
        }
    }

    private void updateTimerCheckBox() {
        // Once a group has a timer, the box is shown checked and disabled, so it cannot be
        // unchecked from here.
        btnSetTimerForIconGroup.setChecked(getIconGroup(selectedIndex2).getTimer());
        if (getIconGroup(selectedIndex2).getTimer()) {
            btnSetTimerForIconGroup.setEnabled(false);
        } else {
            btnSetTimerForIconGroup.setEnabled(true);
        }
    }

    private void updateTimerButton(CompoundButton button) {
        button.setChecked(getIconGroup(selectedIndex2).getTimer());
        if (getIconGroup(selectedIndex2).getTimer()) {
            button.setEnabled(false);
        } else {
            button.setEnabled(true);
        }
    }

    private void updateTipsButton(View view, Voice voice) {
        if (voice == null) {
            view.setBackgroundResource(R.drawable.btn_make_scene_tips);
        } else {
            view.setBackgroundResource(R.drawable.btn_has_tips_for_make_scene);
        }
    }

    private void updateQuestionsColourButton(int index) {
        // The drawable suffixes are not in index order (3 maps to im4, 5 to im2, 7 to im3). Keep
        // this table as it is and do not derive the drawable from the index. Values outside 1 to 7
        // fall back to im0.
        if (index == 1) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
        } else if (index == 2) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
        } else if (index == 3) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
        } else if (index == 4) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
        } else if (index == 5) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
        } else if (index == 6) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
        } else if (index == 7) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
        } else {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
        }
    }

    /**
     * Draw types are 0 to 5 in the order pen, pencil, crayon, fluorescent pen, square eraser and
     * round eraser. The two erasers pass false to showDrawPageDialog; the drawing tools pass true.
     */
    private void onDrawToolSelected(View v, boolean isConfirm) {
        if (v == btnToolPen) {
            drawViewPage.setDrawType(0);
            // The first argument becomes the selected tool and the rest are deselected.
            selectExclusively(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isConfirm)
                showDrawPageDialog(drawViewPage, true);
        } else if (v == btnToolPencil) {
            drawViewPage.setDrawType(1);
            selectExclusively(btnToolPencil, btnToolPen, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isConfirm)
                showDrawPageDialog(drawViewPage, true);
        } else if (v == btnToolCrayon) {
            drawViewPage.setDrawType(2);
            selectExclusively(btnToolCrayon, btnToolPen, btnToolPencil, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isConfirm)
                showDrawPageDialog(drawViewPage, true);
        } else if (v == btnToolFluorescentPen) {
            drawViewPage.setDrawType(3);
            selectExclusively(btnToolFluorescentPen, btnToolPen, btnToolPencil, btnToolCrayon, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isConfirm)
                showDrawPageDialog(drawViewPage, true);
        } else if (v == btnToolSquaredEraser) {
            drawViewPage.setDrawType(4);
            selectExclusively(btnToolSquaredEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolRoundEraser, btnToolClean);
            if (isConfirm)
                showDrawPageDialog(drawViewPage, false);
        } else if (v == btnToolRoundEraser) {
            drawViewPage.setDrawType(5);
            selectExclusively(btnToolRoundEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolClean);
            if (isConfirm)
                showDrawPageDialog(drawViewPage, false);
        } else if (v == btnToolVisible) {
            toggleSelected(btnToolVisible);
            Icon icon = getFirstIcon(getIconGroup(selectedIndex2));
            // Visibility is sent as 1 when the button is selected and -1 otherwise, never 0. The
            // same encoding is used when a drawing is committed.
            int visibility = btnToolVisible.isSelected() ? 1 : -1;
            presenter.setIconVisibility(story, childScene, icon, visibility);
        } else if (v == btnToolClean) {
            // Clearing asks for confirmation only when getSavePath is non-empty; otherwise the
            // canvas is cleared right away.
            if (drawViewPage.getSavePath().size() > 0) {
                showDrawConfirmDialog(getString(R.string.draw_redo_tips), btnToolClean);
            } else {
                drawViewPage.clearCanvas();
            }

        } else if (v == btnToolExitDraw) {
            if (drawViewPage.getSavePath().size() > 0) {
                showDrawConfirmDialog(getString(R.string.exit_draw_tips), btnToolExitDraw);
            } else {
                // Leaving draw mode on an icon redraws that icon from its source file. The
                // background needs no redraw here.
                if (!isBackgroundPosition(selectedIndex2)) {
                    Bitmap mBitmap = BitmapFactory.decodeFile(getFirstIcon(getIconGroup(selectedIndex2)).getSrcPath());
                    showIconBitmap(mBitmap, 0);
                }
                hideDrawToolsAnimated(clDrawTools);
            }

        } else if (v == btnToolCommitDraw) {

            // The file name is built from the scene name, the selected position and a timestamp to
            // the second. Two commits on the same position within one second share a name.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date(System.currentTimeMillis()));
            String fileName = String.format("%s_%s_%s.png", TypingChildScene.name, String.valueOf(selectedIndex2), timeStamp);
            final String path = SessionManager.getInstance().getDrawDir() + fileName;

            if (isBackgroundPosition(selectedIndex2)) {

                Bitmap bitmap = decodeBitmap(childScene.getBackground().getSrcPath());
                // The background is stretched to a fixed 2080x1000 whatever its own aspect ratio.
                Bitmap drawBitmap = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                FileUtils.saveBitmap(drawBitmap, path);
                presenter.commitBackgroundDrawing(AppContextHolder.getContext(), story, childScene, path);
                postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The saved file is deleted 300 ms after the commit, so its path is only
                        // valid until then.
                        FileUtils.deleteFile(path);
                        hideDrawToolsAnimated(clDrawTools);
                    }
                }, 300);
            } else {

                IconGroup group = getIconGroup(selectedIndex2);
                Icon icon = getFirstIcon(group);
                String sourcePath = icon.getSrcPath();
                // When an icon has a replacement image, that image is the source drawn over
                // instead of the icon's own image.
                if (icon.getReplacementImage() != null) {
                    sourcePath = icon.getReplacementImage().getSrcPath();
                }
                Bitmap bitmap = decodeBitmap(sourcePath);
                FileUtils.saveBitmap(bitmap, path);

                int visibility = btnToolVisible.isSelected() ? 1 : -1;
                // Only inlay, image-response and check icons get their image replaced. Other icon
                // types still run the delayed refresh below.
                if(icon.getIconType().equals(IconType.InlayImageIcon)){
                    replaceInlayIconImage(group, path, ElementType.STATIC, visibility);
                } else if (icon.getIconType().equals(IconType.ImageResponseIcon)||icon.getIconType().equals(IconType.CheckIcon)) {
                    replaceResponseIconImage(group, path, ElementType.STATIC, visibility);
                }
                postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The group is fetched again from the current selectedIndex2, which may
                        // have changed during the 300 ms delay.
                        IconGroup group = getIconGroup(selectedIndex2);
                        Icon icon = getFirstIcon(group);
                        Bitmap mBitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                        showIconBitmap(mBitmap, 0);
                        hideDrawToolsAnimated(clDrawTools);
                    }
                }, 300);

            }
            postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    FileUtils.deleteFile(fileName);
                }
            }, 500);

        }
    }
}
