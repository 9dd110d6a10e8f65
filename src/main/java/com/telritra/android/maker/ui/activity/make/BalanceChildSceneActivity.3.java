package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.BalanceChildScene;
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
import com.telritra.android.maker.R2;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.childscene.BalanceSceneView;
import com.telritra.android.maker.childscene.BalanceScenePresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.ConfirmPopupWindow;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

public class BalanceChildSceneActivity extends BasePresenterActivity<BalanceSceneView> implements ChildStoryGroupAdapter.OnGroupClickListener,
        BalanceScenePresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener,  View.OnLongClickListener {

    @BindView(R2.id.activityScrollLayout)
    View activityScrollLayout;

    @BindView(R2.id.drawViewPage)
    DrawViewPage drawViewPage;

    @BindView(R2.id.gifImageView)
    GifImageView gifImageView;

    @BindView(R2.id.iconsShower)
    LinearLayout iconsShower;

    @BindView(R2.id.thingIconImageFrame)
    FrameLayout thingIconImageFrame;

    @BindView(R2.id.imageView)
    ImageView imageView;

    @BindView(R2.id.cropImageView)
    CropImageView cropImageView;

    @BindView(R2.id.blurImageView)
    MosaicView blurImageView;

    @BindView(R2.id.gridView)
    GridView gridView;

    @BindView(R2.id.mRecycleView)
    RecyclerView mRecycleView;

    /*** 输出超时 **/
    @BindView(R2.id.btnSetOutputTimeoutForBackground)
    View btnSetOutputTimeoutForBackground;

    /*** 星数倍率背景特效 **/
    @BindView(R2.id.btnSetStarsMultipleForBackground)
    View btnSetStarsMultipleForBackground;

    /*** 设置题型颜色 **/
    @BindView(R2.id.btnMakeQuestionsColour)
    View btnMakeQuestionsColour;

    /**
     * 背景区域功能容器
     */
    @BindView(R2.id.functionContainerForBackground)
    View functionContainerForBackground;


    /**
     * Draw tool container
     */
    @BindView(R2.id.clDrawTools)
    ConstraintLayout clDrawTools;

    /**
     * 绘图工具
     */
    @BindView(R2.id.btnToolPen)
    ImageView btnToolPen;

    @BindView(R2.id.btnToolPencil)
    ImageView btnToolPencil;

    @BindView(R2.id.btnToolCrayon)
    ImageView btnToolCrayon;

    @BindView(R2.id.btnToolFluorescentPen)
    ImageView btnToolFluorescentPen;

    @BindView(R2.id.btnToolSquaredEraser)
    ImageView btnToolSquaredEraser;

    @BindView(R2.id.btnToolRoundEraser)
    ImageView btnToolRoundEraser;

    @BindView(R2.id.btnToolClean)
    ImageView btnToolClean;

    @BindView(R2.id.btnToolVisible)
    ImageView btnToolVisible;

    @BindView(R2.id.btnToolCommitDraw)
    ImageView btnToolCommitDraw;

    @BindView(R2.id.btnToolExitDraw)
    ImageView btnToolExitDraw;

    @BindView(R2.id.btnBrushToolForBackground)
    View btnBrushToolForBackground;

    @BindView(R2.id.rlBrushToolForBackground)
    RelativeLayout rlBrushToolForBackground;

    @BindView(R2.id.btnBrushToolForInlayImage)
    View btnBrushToolForInlayImage;
    @BindView(R2.id.btnBrushToolForImageResponse)
    View btnBrushToolForImageResponse;
    @BindView(R2.id.btnBrushToolForCheckIcon)
    View btnBrushToolForCheckIcon;
    @BindView(R2.id.btnBrushToolForRightIcon)
    View btnBrushToolForRightIcon;
    @BindView(R2.id.btnBrushToolForErrorIcon)
    View btnBrushToolForErrorIcon;
    @BindView(R2.id.btnBrushToolForImageResponseError)
    View btnBrushToolForImageResponseError;

    /**
     * 替换图片区域功能容器
     */
    @BindView(R2.id.functionContainerForInlayImage)
    View functionContainerForInlayImage;

    /**
     * 摄影图片区域功能容器
     */
    @BindView(R2.id.functionContainerForShotImage)
    View functionContainerForShotImage;

    /**
     * 提示Icon功能容器
     */
    @BindView(R2.id.functionContainForTipsIcon)
    View functionContainForTipsIcon;

    /**
     * 视频功能容器
     */
    @BindView(R2.id.functionContainerForVideo)
    View functionContainerForVideo;


    /**
     * 抽象Icon功能容器
     */
    @BindView(R2.id.functionContainerForAbstractIcon)
    View functionContainerForAbstractIcon;

    /**
     * 作答图片区域功能容器
     */
    @BindView(R2.id.functionContainerForImageResponse)
    View functionContainerForImageResponse;

    /**
     * 错误的作答图片
     */
    @BindView(R2.id.functionContainerForImageResponseError)
    View functionContainerForImageResponseError;

    /**
     * IconGroup功能容器
     */
    @BindView(R2.id.functionContainerForIconGroup)
    View functionContainerForIconGroup;

    @BindView(R2.id.iconGroupFunContainer)
    View iconGroupFunContainer;

    /**
     * 对/错选择的题目选项区域
     */
    @BindView(R2.id.functionContainerForCheckIcon)
    View functionContainerForCheckIcon;
    @BindView(R2.id.functionContainerForRightIcon)
    View functionContainerForRightIcon;
    @BindView(R2.id.functionContainerForErrorIcon)
    View functionContainerForErrorIcon;


    private int editLayoutWidth;

    /**
     * 是否可以开始绘图
     */
    private boolean drawEnabled;

    /**
     * 当前选中的IconGroup下标
     */
    private int groupIndex = 0;

    /**
     * 本地的Story模型
     */
    Story storyGroup;

    /**
     * 当前编辑的平衡子场景
     */
    BalanceChildScene balanceChildScene;


    /**
     * value is 1-based: 1 picks starDrawableIds[0]. A value of 0, or one above the array length,
     * throws ArrayIndexOutOfBoundsException.
     */
    private void updateStarsMultipleBackground(int value) {
        btnSetStarsMultipleForBackground.setBackgroundResource(StarDrawables.starDrawableIds[value - 1]);
    }

    /**
     * 计算图片的适配尺寸
     *
     * @param bitmap Bitmap
     */
    private void checkBitmapSize(final Bitmap bitmap) {
        // The array is read as width at 0, height at 1 and sample size at 2, so it must hold at
        // least three entries.
        final int[] ints = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        final int width = ints[0];
        final int height = ints[1];
        final int inSampleSize = ints[2];
    }

    /**
     * 为背景、单个Icon或IconGroup添加语音
     *
     * @param groupIndex
     * @param audioPath
     * @param fourCornersType
     */
    final void addVoiceToElement(final int groupIndex, final String audioPath
            , final FourCornersType fourCornersType) {
        // The background group goes to the corner text. A group with exactly one icon is handled
        // as that icon. Any other group is handled as a group.
        if (isBackgroundGroup(groupIndex)) {
            // 添加背景的语音
            LogUtils.debug("开始添加图景语音", audioPath);
            presenter.showCornerText(storyGroup, balanceChildScene, audioPath, fourCornersType);
        } else {
            final IconGroup iconGroup = getIconGroup(groupIndex);
            // A group with zero icons is not single, so it also reaches showGroupCorner.
            if (hasSingleIcon(iconGroup)) {
                // 仅有一个icon
                LogUtils.debug("开始添加Icon语音", audioPath);
                final Icon icon = getFirstIcon(iconGroup);

                presenter.showIconCorner(storyGroup, balanceChildScene,
                        icon, audioPath, fourCornersType);
            } else {
                LogUtils.debug("开始添加IconGroup语音", audioPath);
                presenter.showGroupCorner(storyGroup, balanceChildScene,
                        iconGroup, audioPath, fourCornersType);
            }
        }
    }


    /**
     * Each view is checked for null, so this can run while the bindings are absent.
     */
    private void showImageViewOnly() {
        if (null != imageView) {
            imageView.setVisibility(View.VISIBLE);
        }
        if (null != cropImageView) {
            cropImageView.setVisibility(View.INVISIBLE);
        }
        if (null != blurImageView) {
            blurImageView.setVisibility(View.INVISIBLE);
        }
        if (null != gridView) {
            gridView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 判断场景中是否含有错误作答图片Icon
     *
     * @return
     */
    private boolean hasErrorImageResponseIcon() {
        // The search stops at the first match. Every icon must have a non-null type, because
        // equals is called on it.
        for (IconGroup iconGroup : balanceChildScene.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据题型颜色更新按钮背景
     *
     * @param index
     */
    private void updateMakeQuestionsColour(int index) {
        // The mapping is not in numeric order: 3 gives im4, 5 gives im2 and 7 gives im3. 1 and
        // every value outside 2 to 7, including 0, give im0.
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
     * 更新倒计时选框
     *
     * @param compoundButton
     */
    private void updateTimerCheckBox(CompoundButton compoundButton) {
        // When the group's timer is on, the box is checked and disabled, so it cannot be unchecked
        // here. It is only enabled while the timer is off.
        compoundButton.setChecked(getIconGroup(groupIndex).getTimer());
        if (getIconGroup(groupIndex).getTimer()) {
            compoundButton.setEnabled(false);
        } else {
            compoundButton.setEnabled(true);
        }
    }


    /**
     * 判断场景中是否含有作答图片Icon
     *
     * @return
     */
    private boolean hasImageResponseIcon() {
        for (IconGroup iconGroup : balanceChildScene.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 根据输出超时类型更新按钮背景
     */
    private void reloadScene() {
        // Output time types 2 and 3 get the pressed look. Every other value gets the normal look.
        if (balanceChildScene.getOutputTimeType() == 2 || balanceChildScene.getOutputTimeType() == 3) {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_pressed);
        } else {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_normal);
        }
    }

    /**
     * 根据tips是否存在进行相应icon的变化显示
     *
     * @param tipsIcon tipsIcon
     * @param icon     提示语音
     */
    private void updateTipsBackground(View tipsIcon, Voice icon) {
        // A null voice means no tip has been set, so the plain tips button is shown.
        if (icon == null) {
            tipsIcon.setBackgroundResource(R.drawable.btn_make_scene_tips);
        } else {
            tipsIcon.setBackgroundResource(R.drawable.btn_has_tips_for_make_scene);
        }
    }


    /**
     * 判断图片内是否有Tips图标
     *
     * @return true-找到, false-没找到
     */
    private boolean hasTipsIcon() {
        // On a match this also shows a toast, so callers can use it as the guard that allows at
        // most one tips icon per scene.
        for (IconGroup iconGroup : balanceChildScene.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                if (icon.getIconType().equals(IconType.TipsIcon)) {
                    ToastUtils.show(this, "只能创建一个提示灯泡Icon");
                    return true;
                }

            }
        }
        return false;
    }

    /**
     * 判断录像数据是否正常
     *
     * @param icon
     * @return
     */
    private boolean hasRecordAndText(Icon icon) {
        // All three must hold: the type is ShotIcon, the name is neither null nor empty, and a
        // voice is set. A null icon returns false instead of throwing.
        return icon != null &&
                icon.getIconType().equals(IconType.ShotIcon) &&
                !TextUtils.isEmpty(icon.getName()) && icon.getVoice() != null;
    }

    /**
     * 当前IconGroup只有一个Icon
     *
     * @param iconGroup
     * @return
     */
    private boolean hasSingleIcon(IconGroup iconGroup) {
        // An empty group counts as neither single nor multiple.
        return 1 == iconGroup.getIcons().size();
    }

    /**
     * 当前IconGroup包含多个Icon
     *
     * @param iconGroup
     * @return
     */
    private boolean hasMultipleIcons(IconGroup iconGroup) {
        return 1 < iconGroup.getIcons().size();
    }


    /**
     * 切换绘图功能
     *
     * @param v v
     */
    private void onDrawToolClicked(View v, boolean isFirst) {
        // Draw types run 0 to 5 in this order: pen, pencil, crayon, fluorescent pen, squared
        // eraser, round eraser. When isFirst is true the draw page dialog opens, with true for the
        // four pens and false for the two erasers.
        if (v == btnToolPen) {
            drawViewPage.setDrawType(0);
            selectOnly(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen,
                    btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isFirst) {
                showDrawPageDialog(drawViewPage, true);
            }
        } else if (v == btnToolPencil) {
            drawViewPage.setDrawType(1);
            selectOnly(btnToolPencil, btnToolPen, btnToolCrayon, btnToolFluorescentPen,
                    btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isFirst) {
                showDrawPageDialog(drawViewPage, true);
            }
        } else if (v == btnToolCrayon) {
            drawViewPage.setDrawType(2);
            selectOnly(btnToolCrayon, btnToolPen, btnToolPencil, btnToolFluorescentPen,
                    btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isFirst) {
                showDrawPageDialog(drawViewPage, true);
            }
        } else if (v == btnToolFluorescentPen) {
            drawViewPage.setDrawType(3);
            selectOnly(btnToolFluorescentPen, btnToolPen, btnToolPencil, btnToolCrayon,
                    btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
            if (isFirst) {
                showDrawPageDialog(drawViewPage, true);
            }
        } else if (v == btnToolSquaredEraser) {
            drawViewPage.setDrawType(4);
            selectOnly(btnToolSquaredEraser, btnToolPen, btnToolPencil, btnToolCrayon,
                    btnToolFluorescentPen, btnToolRoundEraser, btnToolClean);
            if (isFirst) {
                showDrawPageDialog(drawViewPage, false);
            }
        } else if (v == btnToolRoundEraser) {
            drawViewPage.setDrawType(5);
            selectOnly(btnToolRoundEraser, btnToolPen, btnToolPencil, btnToolCrayon,
                    btnToolFluorescentPen, btnToolSquaredEraser, btnToolClean);
            if (isFirst) {
                showDrawPageDialog(drawViewPage, false);
            }
        } else if (v == btnToolVisible) {

            toggleSelected(btnToolVisible);
            final Icon icon = getFirstIcon(getIconGroup(groupIndex));

            // Selected means index 1 and unselected means -1. The commit branch below uses the
            // same mapping.
            int index = btnToolVisible.isSelected() ? 1 : -1;
            presenter.setIconIndex(storyGroup, balanceChildScene, icon, index);
        } else if (v == btnToolClean) {
            // If strokes are recorded, the user must confirm before the canvas is cleared. With no
            // strokes it clears at once.
            if (drawViewPage.getSavePath().size() > 0) {
                showDrawConfirmDialog(getString(R.string.draw_redo_tips), btnToolClean);
            } else {
                drawViewPage.clear();
            }

        } else if (v == btnToolExitDraw) {
            if (drawViewPage.getSavePath().size() > 0) {
                showDrawConfirmDialog(getString(R.string.exit_draw_tips), btnToolExitDraw);
            } else {
                // For an icon group, the first icon's source image is shown again before the tools
                // hide. A background group leaves the display as it is.
                if (!isBackgroundGroup(groupIndex)) {
                    final IconGroup iconGroup = getIconGroup(groupIndex);
                    final Icon firstIcon1 = getFirstIcon(iconGroup);
                    Bitmap bitmap = BitmapFactory.decodeFile(firstIcon1.getSrcPath());
                    showBackgroundImage(bitmap, 0);
                }
                hideDrawToolsAnimated(clDrawTools);
            }


        } else if (v == btnToolCommitDraw) {
            if (drawViewPage.getSavePath().size() == 0) {
                ToastUtils.show(this, "暂无保存内容");
                return;
            }
            // The name is "<ASRChildScene.name>_<groupIndex>_<yyyyMMdd_HHmmss>.png", so group 2
            // gives "..._2_<timestamp>.png". A fixed locale keeps the digits the same on every
            // device. Because the resolution is one second, two commits to the same group within
            // one second produce the same name.
            final String name = new SimpleDateFormat("yyyyMMdd_HHmmss",
                    Locale.CHINA).format(new Date(System.currentTimeMillis()));

            final String filePath = String.format("%s_%s_%s.png",
                    ASRChildScene.name, String.valueOf(groupIndex), name);
            final String path = SessionManager.getInstance().getDrawDirectory() + filePath;

            if (isBackgroundGroup(groupIndex)) {
                Bitmap bitmapx = decodeScaledBitmap(balanceChildScene.getBackground().getSrcPath());

                // The background is always saved at 2080x1000, whatever the aspect ratio of the
                // source.
                FileUtils.saveBitmap(Bitmap.createScaledBitmap(bitmapx, 2080, 1000, true), path);
                presenter.showSceneTag(AppContextHolder.getContext(), storyGroup, balanceChildScene, path);
                // The file at path is deleted after 300 ms, so anything showSceneTag reads from
                // that file has to finish within that delay.
                postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.deleteFile(path);
                        hideDrawToolsAnimated(clDrawTools);
                    }
                }, 300);
            } else {
                final IconGroup iconGroup = getIconGroup(groupIndex);
                final Icon firstIcon = getFirstIcon(iconGroup);
                // The replacement image is used when the icon has one. Otherwise the icon's own
                // source is used.
                String srcPath = firstIcon.getReplacementImage() != null ? firstIcon.getReplacementImage().getSrcPath() : firstIcon.getSrcPath();
                FileUtils.saveBitmap(decodeScaledBitmap(srcPath), path);

                final int index = btnToolVisible.isSelected() ? 1 : -1;

                // Inlay images replace their element. Image response, check, right and error icons
                // get a new element added. For any other type the bitmap is still saved, but
                // neither call runs.
                if (firstIcon.getIconType().equals(IconType.InlayImageIcon)) {
                    replaceIconElement(iconGroup, path, ElementType.STATIC, index);
                } else if (firstIcon.getIconType().equals(IconType.ImageResponseIcon)
                        || firstIcon.getIconType().equals(IconType.CheckIcon)
                        || firstIcon.getIconType().equals(IconType.RightIcon)
                        || firstIcon.getIconType().equals(IconType.ErrorIcon)) {
                    addIconElement(iconGroup, path, ElementType.STATIC, index);
                }
                postTaskDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The group is read again when the task runs, using groupIndex as it is at
                        // that moment rather than when the commit was clicked.
                        final IconGroup groupTemp = getIconGroup(groupIndex);

                        final Icon iconTemp = getFirstIcon(groupTemp);
                        // Check, right and error icons show the scene background again with mode
                        // 1. Every other type shows the icon's own source image with mode 0.
                        if (iconTemp.getIconType() == IconType.CheckIcon
                                || iconTemp.getIconType() == IconType.RightIcon
                                || iconTemp.getIconType() == IconType.ErrorIcon) {
                            final Bitmap bitmap = BitmapFactory.decodeFile(balanceChildScene.getBackground().getSrcPath());
                            showBackgroundImage(bitmap, 1);

                        } else {
                            final Bitmap bitmap = BitmapFactory.decodeFile(iconTemp.getSrcPath());
                            showBackgroundImage(bitmap, 0);

                        }

                        hideDrawToolsAnimated(clDrawTools);
                    }
                }, 300);
            }
            postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    FileUtils.deleteFile(filePath);
                }
            }, 500);
        }
    }


    /**
     * 隐藏小黑板绘图功能及重绘
     */
    private void hideDrawToolsAnimated(final View view) {
        // This only acts on a visible view. Otherwise nothing happens: no clearing and no reset of
        // the brush buttons.
        if (view.getVisibility() == View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
            anim.setDuration(300);
            anim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // All cleanup waits for the animation to end, 300 ms later. Every brush button
                    // is deselected so none stays highlighted after drawing ends.
                    drawViewPage.clear();
                    view.setVisibility(View.INVISIBLE);
                    mRecycleView.setVisibility(View.VISIBLE);
                    drawViewPage.setVisibility(View.INVISIBLE);
                    drawViewPage.destroyDrawingCache();
                    btnBrushToolForBackground.setSelected(false);
                    btnBrushToolForInlayImage.setSelected(false);
                    btnBrushToolForImageResponse.setSelected(false);
                    btnBrushToolForCheckIcon.setSelected(false);
                    btnBrushToolForErrorIcon.setSelected(false);
                    btnBrushToolForRightIcon.setSelected(false);
                    btnBrushToolForImageResponseError.setSelected(false);


                }
            });
            view.startAnimation(anim);
        }
    }

    /**
     * IconGroup是否只有一个下列类型之一的Icon
     *
     * @param iconGroup IconGroup
     */
    private boolean isRecordableSingleIcon(IconGroup iconGroup) {
        // Groups with zero or several icons return false before the first icon is read.
        if (!hasSingleIcon(iconGroup)) {
            return false;
        }
        final Icon firstIcon = getFirstIcon(iconGroup);
        return firstIcon.getIconType().equals(IconType.InlayImageIcon) ||
                firstIcon.getIconType().equals(IconType.ImageResponseIcon) ||
                firstIcon.getIconType().equals(IconType.ErrorImageResponseIcon) ||
                firstIcon.getIconType().equals(IconType.ReplacedShotIcon) ||
                firstIcon.getIconType().equals(IconType.RightIcon) ||
                firstIcon.getIconType().equals(IconType.ErrorIcon) ||
                firstIcon.getIconType().equals(IconType.CheckIcon) ||
                firstIcon.getIconType().equals(IconType.TipsIcon);
    }

    /**
     * This resets the panel so only the background container is visible. Every icon-specific
     * container is GONE, so none of them keeps its space.
     */
    private void clearCurrentSelection() {
        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        activityScrollLayout.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForRightIcon.setVisibility(View.GONE);
        functionContainerForErrorIcon.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
    }

    private boolean isDrawEnabled() {
        return drawEnabled;
    }

    private void hideImageViews() {
        if (null != imageView) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (null != cropImageView) {
            cropImageView.setVisibility(View.INVISIBLE);
        }

        if (null != blurImageView) {
            blurImageView.setVisibility(View.INVISIBLE);
        }

        if (null != gridView) {
            gridView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 显示绘图操作的确认弹窗
     */
    private void showDrawConfirmDialog(final String tipWord, final View target) {
        final ConfirmPopupWindow popup = new ConfirmPopupWindow(this);
        popup.setContent(tipWord);
        popup.showCancelButton();
        // The popup is neither focusable nor closed by outside touches, so only its cancel and
        // confirm buttons dismiss it.
        popup.setFocusable(false);
        popup.setOutsideTouchable(false);

        popup.setConfirmListener(new ConfirmPopupWindow.ConfirmListener() {
            @Override
            public void onCancel() {
                popup.dismiss();
            }

            @Override
            public void onConfirm() {
                if (target == btnToolClean) {
                    drawViewPage.clear();
                } else if (target == btnToolExitDraw || target == rlBrushToolForBackground) {
                    if (!isBackgroundGroup(groupIndex)) {
                        final IconGroup iconGroup = getIconGroup(groupIndex);
                        final Icon firstIcon = getFirstIcon(iconGroup);
                        Bitmap bitmap = BitmapFactory.decodeFile(firstIcon.getSrcPath());
                        showBackgroundImage(bitmap, 0);
                    }
                    hideDrawToolsAnimated(clDrawTools);
                }
                popup.dismiss();
            }
        });
        popup.showDimmed();
    }

    /**
     * 应用背景
     *
     * @param data Background
     */
    private void applyBackground(Background data) {
        // The icon overlays are hidden before the background is drawn, so only the background
        // image remains visible.
        iconsShower.setVisibility(View.GONE);
        gifImageView.setVisibility(View.GONE);
        thingIconImageFrame.setVisibility(View.GONE);

        final Bitmap bitmap = BitmapFactory.decodeFile(data.getSrcPath());
        showBackgroundImage(bitmap, 0);

        // The background file must decode to a bitmap. BitmapFactory.decodeFile returns null for a
        // file it cannot read, and checkBitmapSize reads that bitmap's width and height.
        checkBitmapSize(bitmap);
    }

}
