package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lihang.ShadowLayout;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.mvp.contract.make.AsrChildScenePresenter;
import com.telritra.android.maker.mvp.contract.make.AsrChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AsrChildSceneActivity extends BasePresenterActivity<AsrChildScenePresenter> implements ChildStoryGroupAdapter.OnIconClickListener, AsrChildSceneView,
        FragmentDialogSelectIcon.OnImageSelectListener, ChildStoryGroupAdapter.OnIconLongClickListener, View.OnClickListener, View.OnLongClickListener {
    /**
     * Ratio of displayed size to source image size, set only by calculateDisplaySize.
     */
    private float drawScale;
    @BindView(8267)
    MosaicView blurImageView;
    @BindView(8445)
    View btnBrushToolForInlayImage;
    @BindView(8441)
    View btnBrushToolForImageResponse;
    @BindView(8443)
    View btnBrushToolForImageResponseError;
    @BindView(8437)
    View btnBrushToolForCheckIcon;
    @BindView(8431)
    View btnBrushToolForBackground;
    @BindView(9320)
    CheckBox btnSetTimerForIconGroup;
    @BindView(9305)
    View btnSetStarsMultipleForBackground;
    @BindView(9060)
    View btnMakeQuestionsColour;
    @BindView(9288)
    View btnSetInputTimeoutForBackground;
    @BindView(9294)
    View btnSetOutputTimeoutForBackground;

    @BindView(9512)
    ConstraintLayout clDrawTools;
    @BindView(9491)
    CropImageView cropImageView;
    @BindView(9977)
    DrawViewPage drawViewPage;
    @BindView(10324)
    GridView gridView;
    @BindView(10547)
    ImageView imageView;
    @BindView(10995)
    RecyclerView mRecycleView;
    @BindView(11576)
    ShadowLayout mShadowLayout;
    @BindView(11277)
    RelativeLayout rlBrushToolForBackground;

    @BindView(8507)
    ImageView btnToolCommitDraw;
    @BindView(9386)
    ImageView btnToolPen;
    @BindView(9387)
    ImageView btnToolPencil;
    @BindView(9383)
    ImageView btnToolCrayon;
    @BindView(9385)
    ImageView btnToolFluorescentPen;
    @BindView(9389)
    ImageView btnToolSquaredEraser;
    @BindView(9388)
    ImageView btnToolRoundEraser;
    @BindView(9382)
    ImageView btnToolClean;
    @BindView(9392)
    ImageView btnToolVisible;
    @BindView(9384)
    ImageView btnToolExitDraw;
    private boolean isEditing;

    ASRChildScene asrChildScene;
    Story story;

    private int containerHeight;
    private int containerWidth;
    private File tempFile = null;

    // 保存当前选中或编辑的IconGroup
    int currentIconIndex = 0;
    /**
     * Index into the tips list of the background or of the selected group.
     */
    int currentPageIndex = 0;
    private Voice getSentenceVoice(int position) {
        // The background index reads the scene sentence, and any other index reads its group's
        // voice.
        if(isBackgroundIndex(position)) {
            return asrChildScene.getSentence();
        }
        return getGroupVoice(getGroupAt(position));
    }

    private void updateTipsBackground(View view, Voice tips) {
        if (tips == null) {
            view.setBackgroundResource(R.drawable.btn_make_scene_tips);
        } else {
            view.setBackgroundResource(R.drawable.btn_has_tips_for_make_scene);
        }
    }

    private String getTextContent(int index) {
        if (isBackgroundIndex(index)) {
            return SessionManager.getInstance().getTempDataSource().getSceneText(asrChildScene);
        } else {
            return getGroupText(getGroupAt(index));
        }
    }

    private Voice getTipVoice(int position) {
        if(isBackgroundIndex(position)) {
            // Tips are picked by currentPageIndex, not by position. An empty list or a page past
            // the end of the list gives null.
            return asrChildScene.getTips().size() == 0 ? null : asrChildScene.getTips().size() <= currentPageIndex ? null : asrChildScene.getTips().get(currentPageIndex);
        } else {
            IconGroup iconGroup = getGroupAt(position);
            return iconGroup.getTips().size() == 0 ? null : iconGroup.getTips().size() <= currentPageIndex ? null : iconGroup.getTips().get(currentPageIndex);
        }
    }

    final void addFourCornersControl(int position, FourCornersType type) {
        // Four-corner controls are added for the background only, and other positions are ignored.
        if (isBackgroundIndex(position)) {
            LogUtils.d("开始添加图景四角控件");
            presenter.addSceneFourCorners(story, asrChildScene, type);
        }
    }

    // Shows the plain image and hides the crop, mosaic and grid overlays.
    private void showPlainImage() {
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

    private void saveElementText(int position, String text) {
        if (isBackgroundIndex(position)) {
            LogUtils.d("开始添加或修改Background文字，内容为", text);
            presenter.setSceneText(story, asrChildScene, text);
        } else {
            IconGroup iconGroup = getGroupAt(position);
            // A single-icon group stores the text on its icon. Any other group, an empty one
            // included, stores it on the group.
            if (isSingleIcon(iconGroup)) {
                LogUtils.d("开始添加或修改Icon文字，内容为", text);
                Icon icon = firstIcon(iconGroup);
                presenter.setIconText(story, asrChildScene, icon, text);
            } else {
                LogUtils.d("开始添加或修改IconGroup文字，内容为", text);
                presenter.setIconGroupText(story, asrChildScene, iconGroup, text);
            }
        }
    }

    final void addElementVoice(int position, String voicePath, FourCornersType type) {
        if (isBackgroundIndex(position)) {
            LogUtils.d("开始添加图景语音", voicePath);
            presenter.addSceneVoice(story, asrChildScene, voicePath, type);
        } else {
            IconGroup iconGroup = getGroupAt(position);
            // The voice goes on the icon for a single-icon group and on the group otherwise, the
            // same split as for text.
            if (isSingleIcon(iconGroup)) {
                LogUtils.d("开始添加Icon语音", voicePath);
                Icon icon = firstIcon(iconGroup);
                presenter.addIconVoice(story, asrChildScene, icon, voicePath, type);
            } else {
                LogUtils.d("开始添加IconGroup语音", voicePath);
                presenter.addIconGroupVoice(story, asrChildScene, iconGroup, voicePath, type);
            }
        }
    }

    // Fits the image into the container minus the shadow border; returns {width, height, shadowLimit}.
    private int[] calculateDisplaySize(int imageWidth, int imageHeight) {
        // Fits the image inside the container less the shadow on both sides, keeping its aspect
        // ratio, and stores the scale in drawScale as a side effect. For a 1000x600 container with
        // shadowLimit 10 the box is 980x580. A 2000x1000 image is wider than the box (2.0 against
        // about 1.69), so the width stays 980, the ratio is 0.49 and the height becomes 490,
        // giving {980, 490, 10}.
        int shadowLimit = (int) mShadowLayout.getmShadowLimit();
        int padding = shadowLimit * 2;
        int width = containerWidth - padding;
        int height = containerHeight - padding;
        float ratio;
        if ((float) width / height <= (float) imageWidth / imageHeight) {
            ratio = (float) width / imageWidth;
            height = (int) (imageHeight * ratio);
        } else {
            ratio = (float) height / imageHeight;
            width = (int) (imageWidth * ratio);
        }
        drawScale = ratio;
        return new int[]{width, height, shadowLimit};
    }

    private void onBrushToolClick(View view) {
        // A selected brush button acts as a toggle. If strokes are unsaved, a confirm dialog opens
        // instead and the button stays selected.
        if (view.isSelected()) {
            if (drawViewPage.getSavePath().size() > 0) {
                showDrawConfirmDialog(getString(R.string.exit_draw_tips), rlBrushToolForBackground);
                return;
            }
            hideDrawTools(clDrawTools);
            if (view == btnBrushToolForInlayImage || view == btnBrushToolForImageResponse
                    || view == btnBrushToolForCheckIcon || view == btnBrushToolForImageResponseError) {
                Icon icon = firstIcon(getGroupAt(currentIconIndex));
                // A CheckIcon is redrawn over the scene background with mode 1, not from its own
                // source image.
                if (icon.getIconType() == IconType.CheckIcon) {
                    showBitmap(BitmapFactory.decodeFile(asrChildScene.getBackground().getSrcPath()), 1);
                } else {
                    showBitmap(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                }
            }
            view.setSelected(false);
        } else if (view != btnBrushToolForInlayImage && view != btnBrushToolForImageResponse
                && view != btnBrushToolForCheckIcon && view != btnBrushToolForImageResponseError) {
            showBitmap(BitmapFactory.decodeFile(asrChildScene.getBackground().getSrcPath()), 0);
            showDrawTools(clDrawTools);
            view.setSelected(true);
        } else {
            Icon icon = firstIcon(getGroupAt(currentIconIndex));
            // Drawing goes onto the replacement image when there is one, and only a STATIC
            // replacement may be drawn on.
            if (icon.getReplacementImage() == null) {
                showBitmap(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                showDrawTools(clDrawTools);
                view.setSelected(true);
            } else {
                if (!icon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
                    ToastUtils.show(this, "只能对静图使用画笔工具！");
                    return;
                }
                showBitmap(BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath()), 0);
                showDrawTools(clDrawTools);
                view.setSelected(true);
            }
        }
    }

    /**
     * A group with no icons is neither single nor multiple.
     */
    private boolean isSingleIcon(IconGroup iconGroup) {
        return 1 == iconGroup.getIcons().size();
    }

    private boolean hasMultipleIcons(IconGroup iconGroup) {
        return 1 < iconGroup.getIcons().size();
    }

    /**
     * True only for a group with exactly one icon whose type is one of the listed special types.
     */
    private boolean isSingleSpecialIcon(IconGroup iconGroup) {
        if (isSingleIcon(iconGroup)) {
            Icon icon = firstIcon(iconGroup);
            if (icon.getIconType().equals(IconType.InlayImageIcon)
                || icon.getIconType().equals(IconType.ImageResponseIcon)
                || icon.getIconType().equals(IconType.ErrorImageResponseIcon)
                || icon.getIconType().equals(IconType.ReplacedShotIcon)
                || icon.getIconType().equals(IconType.CheckIcon)
                || icon.getIconType().equals(IconType.TipsIcon)
                || icon.getIconType().equals(IconType.AsrContentIcon)) return true;
        }
        return false;
    }

    private boolean isValidShotIcon(Icon icon) {
        // A null icon gives false. A shot icon counts only when it has a non-empty name and a
        // voice.
        return icon != null && icon.getIconType().equals(IconType.ShotIcon)
            && !TextUtils.isEmpty(icon.getName()) && icon.getVoice() != null;
    }

    /**
     * Scans every icon of every group. The result is true as soon as one AsrContentIcon is found.
     */
    private boolean hasAsrContentIcon() {

        for (IconGroup iconGroup : asrChildScene.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.AsrContentIcon)) return true;
            }
        }
        return false;
    }

    private boolean hasImageResponseIcon() {
        for (IconGroup iconGroup : asrChildScene.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.ImageResponseIcon)) return true;
            }
        }
        return false;
    }

    private boolean hasErrorImageResponseIcon() {
        for (IconGroup iconGroup : asrChildScene.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.ErrorImageResponseIcon)) return true;
            }
        }
        return false;
    }

    /**
     * Only one TipsIcon may exist in a scene. Finding one also shows a toast, so calling this has
     * a visible effect.
     */
    private boolean checkTipsIconExists() {
        for (IconGroup iconGroup : asrChildScene.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.TipsIcon)) {
                    ToastUtils.show(this, "只能创建一个提示灯泡Icon");
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isEditing() {
        return isEditing;
    }

    private void refreshTimerState(CompoundButton checkBox) {
        // Once a group's timer is on, the box is disabled, so it cannot be turned off from here.
        checkBox.setChecked(getGroupAt(currentIconIndex).getTimer());
        if (getGroupAt(currentIconIndex).getTimer()) {
            checkBox.setEnabled(false);
        } else {
            checkBox.setEnabled(true);
        }
    }

    private void refreshTimerCheckBox() {
        // Same rule as refreshTimerState, applied to the timer checkbox of the current group.
        btnSetTimerForIconGroup.setChecked(getGroupAt(currentIconIndex).getTimer());
        if (getGroupAt(currentIconIndex).getTimer()) {
            btnSetTimerForIconGroup.setEnabled(false);
        } else {
            btnSetTimerForIconGroup.setEnabled(true);
        }
    }

    private void updateInputTimeoutButton() {
        // Input time types 2 and 3 show the pressed drawable, and every other type shows the
        // normal one.
        if (asrChildScene.getInputTimeType() == 2 || asrChildScene.getInputTimeType() == 3) {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_pressed);
        } else {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_normal);
        }
    }

    private void updateOutputTimeoutButton() {
        // Output time types 2 and 3 show the pressed drawable, and every other type shows the
        // normal one.
        if (asrChildScene.getOutputTimeType() == 2 || asrChildScene.getOutputTimeType() == 3) {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_pressed);
        } else {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_normal);
        }
    }

    private void updateStarsMultipleButton(int starsMultiple) {
        int[] starDrawables = StarDrawables.starDrawableIds;
        // starsMultiple is 1-based, so 1 picks the first drawable. Values at or above the array
        // length leave the button unchanged.
        if (starsMultiple < starDrawables.length) {
            btnSetStarsMultipleForBackground.setBackgroundResource(starDrawables[starsMultiple - 1]);
        }
    }

    /**
     * Colour codes 1 to 7 map to the drawables in a fixed order that is not the file order. Any
     * other code shows the same drawable as code 1.
     */
    private void applyStarsColour(int colour) {
            if (colour == 1) {
                btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
            } else if (colour == 2) {
                btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
            } else if (colour == 3) {
                btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
            } else if (colour == 4) {
                btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
            } else if (colour == 5) {
                btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
            } else if (colour == 6) {
                btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
            } else if (colour == 7) {
                btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
            } else {
                btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
            }
    }

    /**
     * Draw types 0 to 3 are drawing tools and 4 and 5 are erasers. On a first click the settings
     * dialog opens with true for drawing tools and false for erasers.
     */
    private void handleDrawToolClick(View view, boolean isFirstClick) {

        if (view == btnToolPen) {
            drawViewPage.setDrawType(0);
            selectOnly(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isFirstClick)
                showDrawDialog(drawViewPage, true);
        } else if (view == btnToolPencil) {
            drawViewPage.setDrawType(1);
            selectOnly(btnToolPencil, btnToolPen, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isFirstClick)
                showDrawDialog(drawViewPage, true);
        } else if (view == btnToolCrayon) {
            drawViewPage.setDrawType(2);
            selectOnly(btnToolCrayon, btnToolPen, btnToolPencil, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isFirstClick)
                showDrawDialog(drawViewPage, true);
        } else if (view == btnToolFluorescentPen) {
            drawViewPage.setDrawType(3);
            selectOnly(btnToolFluorescentPen, btnToolPen, btnToolPencil, btnToolCrayon, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isFirstClick)
                showDrawDialog(drawViewPage, true);
        } else if (view == btnToolSquaredEraser) {
            drawViewPage.setDrawType(4);
            selectOnly(btnToolSquaredEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolRoundEraser, btnToolClean);
            if (isFirstClick)
                showDrawDialog(drawViewPage, false);
        } else if (view == btnToolRoundEraser) {
            drawViewPage.setDrawType(5);
            selectOnly(btnToolRoundEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolClean);
            if (isFirstClick)
                showDrawDialog(drawViewPage, false);
        } else if (view == btnToolVisible) {
            toggleSelected(btnToolVisible);
            Icon icon = firstIcon(getGroupAt(currentIconIndex));
            // The layer is 1 while the visibility button is selected and -1 otherwise, and it
            // applies to the first icon of the current group.
            int layer = btnToolVisible.isSelected() ? 1 : -1;
            presenter.setIconLayer(story, asrChildScene, icon, layer);
        } else if (view == btnToolClean) {
            // Clearing asks for confirmation only when there are strokes to lose.
            if (drawViewPage.getSavePath().size() > 0) {
                showDrawConfirmDialog(getString(R.string.draw_redo_tips), btnToolClean);
            } else {
                drawViewPage.clear();
            }
        } else if (view == btnToolExitDraw) {
            if (drawViewPage.getSavePath().size() > 0) {
                showDrawConfirmDialog(getString(R.string.exit_draw_tips), btnToolExitDraw);
            } else {
                if (drawViewPage.getSavePath().size() != 0 && !isBackgroundIndex(currentIconIndex)) {
                    Icon icon = firstIcon(getGroupAt(currentIconIndex));
                    showBitmap(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
                }
                hideDrawTools(clDrawTools);
            }
        } else if (view == btnToolCommitDraw) {
            if (drawViewPage.getSavePath().size() == 0) {
                ToastUtils.show(this, "暂无保存内容");
            } else {
                // The timestamp has one-second resolution. Two commits for the same index within
                // one second get the same file name.
                String timeText = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date(System.currentTimeMillis()));
                // With currentIconIndex 3 the name is ASRChildScene.name + "_3_" + timestamp +
                // ".png".
                String fileName = String.format("%s_%s_%s.png", ASRChildScene.name, String.valueOf(currentIconIndex), timeText);
                String saveFile = SessionManager.getInstance().getDrawingDir() + fileName;

                if (isBackgroundIndex(currentIconIndex)) {
                    String srcPath = asrChildScene.getBackground().getSrcPath();
                    Bitmap originBitmap = loadBitmap(srcPath);
                    // The background is always saved at 2080x1000, whatever the aspect ratio of
                    // its source.
                    Bitmap scaleBitmap = Bitmap.createScaledBitmap(originBitmap, 2080, 1000, true);
                    // 保存背景图生成为bitmap
                    FileUtils.saveBitmap(scaleBitmap, saveFile);
                    presenter.updateSceneBackground(AppContextHolder.getContext(), story, asrChildScene, saveFile);

                    // The saved file is deleted 300 ms later, so the background update has to be
                    // done reading it by then.
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FileUtils.deleteFile(saveFile);
                            hideDrawTools(clDrawTools);
                        }
                    }, 300);
                } else {
                    IconGroup iconGroup = getGroupAt(currentIconIndex);
                    Icon firstIcon = firstIcon(iconGroup);

                    // The replacement image, when present, is the base that gets saved, not the
                    // icon's own source.
                    String srcPath = firstIcon.getReplacementImage() != null ? firstIcon.getReplacementImage().getSrcPath() : firstIcon.getSrcPath();
                    Bitmap originBitmap = loadBitmap(srcPath);
                    // 保存Icon图生成为bitmap
                    FileUtils.saveBitmap(originBitmap, saveFile);
                    // Same layer rule as the visibility toggle: 1 when btnToolVisible is selected,
                    // -1 otherwise.
                    int layer = btnToolVisible.isSelected() ? 1 : -1;
                    // InlayImageIcon goes through the ordered apply, while ImageResponseIcon and
                    // CheckIcon go through the plain one. Other icon types save the file but apply
                    // nothing.
                    if (firstIcon.getIconType().equals(IconType.InlayImageIcon)) {
                        applyContentToGroupOrdered(iconGroup, saveFile, ElementType.STATIC, layer);
                    } else if (firstIcon.getIconType().equals(IconType.ImageResponseIcon) || firstIcon.getIconType().equals(IconType.CheckIcon)) {
                        applyContentToGroup(iconGroup, saveFile, ElementType.STATIC, layer);
                    }
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The group is read again when the task runs, so a selection changed
                            // within the 300 ms delay is what gets redisplayed.
                            IconGroup iconGroup = getGroupAt(currentIconIndex);
                            Icon icon = firstIcon(iconGroup);
                            if (icon.getIconType() == IconType.CheckIcon) {
                                Bitmap bitmap = BitmapFactory.decodeFile(asrChildScene.getBackground().getSrcPath());
                                showBitmap(bitmap, 1);
                            } else {
                                Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                                showBitmap(bitmap, 0);
                            }
                            hideDrawTools(clDrawTools);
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

    // Slides the draw tools out and restores the list and brush buttons when the animation ends.
    private void hideDrawTools(View target) {
        // Nothing happens unless the tools are visible. All the reset work waits for the end of
        // the slide-out, so the canvas and brush buttons keep their state for those 300 ms.
        if (target.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
            animation.setDuration(300L);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation endedAnimation) {
                    // Strokes are dropped only here, after the tools have slid out.
                    drawViewPage.clear();
                    target.setVisibility(View.INVISIBLE);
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
                public void onAnimationRepeat(Animation repeatedAnimation) {}

                @Override
                public void onAnimationStart(Animation startedAnimation) {}
            });
            target.startAnimation(animation);
        }
    }
}
