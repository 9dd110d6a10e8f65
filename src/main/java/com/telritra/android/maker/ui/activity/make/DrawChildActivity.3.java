package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.lihang.ShadowLayout;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.childscene.DrawChildSceneView;
import com.telritra.android.maker.childscene.DrawChildScenePresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.ConfirmPopupWindow;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

// This file holds part of DrawChildActivity: the draw-tool click handling, the
// text and timeout buttons, and the lookups that map a group index to its icons,
// voices and paths. The members used here but declared in other parts are:
//   private void updateResponseIconImage(IconGroup group, String path, ElementType type, int mode)
//   private void updateInlayIconImage(IconGroup group, String path, ElementType type, int mode)
//   private void showBitmap(Bitmap bitmap, int mode)
//   private void selectExclusive(View view, View... views)
//   private void toggleSelected(View view)
//   private void hideToolPanel(View view)
//   public void showPageDialog(DrawViewPage page, boolean enabled)
//   private boolean isFirstIndex(int index)
public class DrawChildActivity extends BasePresenterActivity<DrawChildSceneView>
        implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, DrawChildScenePresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.draw_view_page) DrawViewPage drawViewPage;
    @BindView(R.id.cl_draw_tools) ConstraintLayout clDrawTools;
    @BindView(R.id.iv_screen_draw_view) ImageView imageView;
    @BindView(R.id.crop_iv_screen_draw_view) CropImageView cropImageView;
    @BindView(R.id.blur_iv_screen_draw_view) MosaicView blurImageView;
    @BindView(R.id.function_container) RelativeLayout functionContainer;
    @BindView(R.id.function_container_for_background) View functionContainerForBackground;
    @BindView(R.id.gif_iv_screen_draw_view) GifImageView gifImageView;
    @BindView(R.id.tv_questions_draw_view) TextView text;
    @BindView(R.id.grid_view) GridView gridView;
    @BindView(R.id.rl_brush_tool_for_background) RelativeLayout rlBrushToolForBackground;
    @BindView(R.id.btn_make_questions_colour) View btnMakeQuestionsColour;
    @BindView(R.id.btn_set_input_timeout_for_background) View btnSetInputTimeoutForBackground;
    @BindView(R.id.btn_set_output_timeout_for_background) View btnSetOutputTimeoutForBackground;
    @BindView(R.id.btn_tool_commit_draw) ImageView btnToolCommitDraw;
    @BindView(R.id.btn_tool_exit_draw) ImageView btnToolExitDraw;
    @BindView(R.id.iv_tool_clean) ImageView btnToolClean;
    @BindView(R.id.iv_tool_crayon) ImageView btnToolCrayon;
    @BindView(R.id.iv_tool_fluorescent_pen) ImageView btnToolFluorescentPen;
    @BindView(R.id.iv_tool_pen) ImageView btnToolPen;
    @BindView(R.id.iv_tool_pencil) ImageView btnToolPencil;
    @BindView(R.id.iv_tool_round_eraser) ImageView btnToolRoundEraser;
    @BindView(R.id.iv_tool_squared_eraser) ImageView btnToolSquaredEraser;
    @BindView(R.id.iv_tool_visible) ImageView btnToolVisible;
    @BindView(R.id.btn_dim_img_for_background) CheckBox btnDimImgForBackground;
    @BindView(R.id.btn_dim_image_for_shot_image) CheckBox btnDimImageForShotImage;
    @BindView(R.id.ll_icons_shower) LinearLayout iconsShower;
    @BindView(R.id.m_shadow_layout) ShadowLayout mShadowLayout;
    private int selectedGroupIndex = 0;

    Story story;

    DrawChildScene childScene;
    private float fitScale;
    private int lastClickIndex;
    private int iconIndex;
    private int functionContainerHeight;
    int currentMode = 0;
    private boolean isDrawing;


    /**
     * Maps each tool button to a draw type: pen 0, pencil 1, crayon 2, fluorescent pen 3, squared
     * eraser 4, round eraser 5. For the background, the page dialog opens with true for the four
     * pens and false for the two erasers.
     */
    private void onDrawToolClick(View button, boolean isForBackground) {
        if (button == btnToolPen) {
            drawViewPage.setDrawType(0);

            // The first view passed becomes selected and all the others are deselected. A new tool
            // must be added to every one of these lists.
            selectExclusive(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser,
                    btnToolRoundEraser, btnToolClean);
            if (isForBackground) {
                showPageDialog(drawViewPage, true);
            }
        } else if (button == btnToolPencil) {
            drawViewPage.setDrawType(1);

            selectExclusive(btnToolPencil, btnToolPen, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser,
                    btnToolRoundEraser, btnToolClean);
            if (isForBackground) {
                showPageDialog(drawViewPage, true);
            }
        } else if (button == btnToolCrayon) {
            drawViewPage.setDrawType(2);

            selectExclusive(btnToolCrayon, btnToolPen, btnToolPencil, btnToolFluorescentPen, btnToolSquaredEraser,
                    btnToolRoundEraser, btnToolClean);
            if (isForBackground) {
                showPageDialog(drawViewPage, true);
            }
        } else if (button == btnToolFluorescentPen) {
            drawViewPage.setDrawType(3);

            selectExclusive(btnToolFluorescentPen, btnToolPen, btnToolPencil, btnToolCrayon, btnToolSquaredEraser,
                    btnToolRoundEraser, btnToolClean);
            if (isForBackground) {
                showPageDialog(drawViewPage, true);
            }
        } else if (button == btnToolSquaredEraser) {
            drawViewPage.setDrawType(4);

            selectExclusive(btnToolSquaredEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen,
                    btnToolRoundEraser, btnToolClean);
            if (isForBackground) {
                showPageDialog(drawViewPage, false);
            }
        } else if (button == btnToolRoundEraser) {
            drawViewPage.setDrawType(5);

            selectExclusive(btnToolRoundEraser, btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen,
                    btnToolSquaredEraser, btnToolClean);
            if (isForBackground) {
                showPageDialog(drawViewPage, false);
            }
        } else if (button == btnToolVisible) {
            // The toggled state is read back on the next line, so the toggle has to happen first.
            // Selected sends order 1 and unselected sends -1.
            toggleSelected(btnToolVisible);
            final Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
            boolean show = btnToolVisible.isSelected();
            presenter.setIconOrder(story, childScene, icon, show ? 1 : -1);
        } else if (button == btnToolClean) {
            // A confirmation is only needed when strokes exist. With an empty stroke list,
            // clearing throws nothing away.
            if (drawViewPage.getSavePath().size() > 0) {
                showConfirmDialog(getString(R.string.draw_redo_tips), btnToolClean);
            } else {
                drawViewPage.clearDrawing();
            }
        } else if (button == btnToolExitDraw) {
            // Unsaved strokes need confirmation before leaving. The confirm path in
            // showConfirmDialog repeats the else branch, so the two must stay in step.
            if (drawViewPage.getSavePath().size()>0) {
                showConfirmDialog(getString(R.string.exit_draw_tips), btnToolExitDraw);
            } else {
                // For an icon group, the icon's own source image is put back in place of the
                // drawing surface before the panel closes.
                if (!isFirstIndex(selectedGroupIndex)) {
                    IconGroup group = getIconGroup(selectedGroupIndex);
                    Icon icon = getFirstIcon(group);
                    Bitmap showBitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                    showBitmap(showBitmap, 0);
                }
                hideToolPanel(clDrawTools);
            }
        } else if (button == btnToolCommitDraw) {
            // Committing with no strokes only shows a toast and writes nothing.
            if (drawViewPage.getSavePath().size() == 0) {
                ToastUtils.show(this, "暂无保存内容");
                return;
            }

            final String nowTime = new SimpleDateFormat("yyyyMMdd_HHmmss",
                    Locale.CHINA).format(new Date(System.currentTimeMillis()));
            // The name is the scene name, the group index and a yyyyMMdd_HHmmss stamp. Group index
            // 3 gives "<name>_3_<stamp>.png". Two commits within the same second for the same
            // group produce the same name.
            String filename = String.format("%s_%s_%s.png", ASRChildScene.name, String.valueOf(selectedGroupIndex), nowTime);
            final String savePath = SessionManager.getInstance().getDrawSaveDir() + filename;

            if (isFirstIndex(selectedGroupIndex)) {
                // The background drawing is merged onto the background image and then forced to
                // 2080x1000, whatever the source size.
                Bitmap drawBitmap = decodeDrawBitmap(childScene.getBackground().getSrcPath());
                FileUtils.saveBitmap(Bitmap.createScaledBitmap(drawBitmap, 2080, 1000, true), savePath);
                presenter.showSceneNote(AppContextHolder.getContext(), story, childScene, savePath);
                // The saved file only exists for 300 ms. Whatever showSceneNote does with savePath
                // must read it within that window.
                runDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.deleteFile(savePath);
                        hideToolPanel(clDrawTools);
                    }
                }, 300);
            } else {
                IconGroup group = getIconGroup(selectedGroupIndex);
                Icon icon = getFirstIcon(group);
                // Strokes are merged onto the replacement image when the icon has one, otherwise
                // onto its source image.
                FileUtils.saveBitmap(decodeDrawBitmap(icon.getReplacementImage() != null ? icon.getReplacementImage().getSrcPath() : icon.getSrcPath()), savePath);
                boolean show = btnToolVisible.isSelected();
                // Only inlay, image-response and check icons are updated. For any other type the
                // file is saved but never referenced.
                if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                    updateInlayIconImage(group, savePath, ElementType.STATIC, show ? 1 : -1);
                } else if (icon.getIconType().equals(IconType.ImageResponseIcon)
                        || icon.getIconType().equals(IconType.CheckIcon)
                ) {
                    updateResponseIconImage(group, savePath, ElementType.STATIC, show ? 1 : -1);
                }
                runDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The group is looked up again when the task runs, so it reflects
                        // selectedGroupIndex at that moment, not at commit time.
                        final IconGroup group = getIconGroup(selectedGroupIndex);
                        final Icon icon = getFirstIcon(group);
                        // A check icon is shown over the scene background in mode 1. Every other
                        // type shows its own source image in mode 0.
                        if (icon.getIconType()==IconType.CheckIcon) {
                            Bitmap bitmap = BitmapFactory.decodeFile(childScene.getBackground().getSrcPath());
                            showBitmap(bitmap, 1);
                        } else{
                            Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                            showBitmap(bitmap, 0);
                        }
                    }
                }, 300);
            }
        }
    }

    private void setDimEnabledById(int viewId, boolean enabled) {
        // Any other id is ignored.
        if (viewId == R.id.btn_dim_image_for_shot_image_draw) {

            btnDimImageForShotImage.setEnabled(enabled);
        } else if (viewId == R.id.btn_dim_image_for_background_draw) {
            btnDimImgForBackground.setEnabled(enabled);
        }
    }

    private void showBlurBackground(Bitmap bitmap) {
        hideDrawViews();
        int[] result = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        int newWidth = result[0];
        int newHeight = result[1];
        int shadowLimit = result[2];
        // This repeats the fit scale from computeFitSize. It is derived from the rounded width, so
        // it can differ slightly from fitScale.
        float scaleRatio = newWidth / (float) bitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        // The shadow layout needs room for the shadow on both sides of the image, so shadowLimit
        // is added twice per axis.
        layoutParams.width = newWidth + shadowLimit * 2;
        layoutParams.height = newHeight + shadowLimit * 2;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleRatio, scaleRatio);
        Bitmap zoomedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        blurImageView.setImageBitmap(zoomedBitmap);
        blurImageView.setBlurMode(true);
        mShadowLayout.setLayoutParams(layoutParams);
    }

    private void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    private void updateInputTimeoutButton() {
        if (childScene.getInputTimeType() == 2
                || childScene.getInputTimeType() == 3) {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_pressed);
        } else {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_normal);
        }
    }

    // Decodes the image and lets the draw view paint the current strokes onto it.
    private Bitmap decodeDrawBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at 32 bits per pixel. decodeFile returns null if the file cannot be decoded, and
        // that null is passed on to mergeDrawing.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap decodeBitmap = BitmapFactory.decodeFile(path, options);
        return drawViewPage.mergeDrawing(decodeBitmap);
    }

    private void addOrEditText(int groupIndex, String input) {
        // The first index addresses the scene itself. A group with exactly one icon is labelled on
        // that icon. Any other group, including an empty one, gets a group title.
        if (isFirstIndex(groupIndex)) {
            LogUtils.log("开始添加或修改Background文字，内容为", input);
            presenter.showSceneTitle(story, childScene, input);
        } else {
            final IconGroup group = getIconGroup(groupIndex);
            if (hasSingleIcon(group)) {
                LogUtils.log("开始添加或修改Icon文字，内容为", input);
                Icon icon = getFirstIcon(group);
                presenter.setIconLabel(story, childScene, icon, input);
            } else {
                LogUtils.log("开始添加或修改IconGroup文字，内容为", input);
                presenter.setGroupTitle(story, childScene, group, input);
            }
        }
    }

    private Icon getFirstIcon(IconGroup group) {
        // Throws if the group has no icons. Callers rely on every group holding at least one.
        return group.getIcons().get(0);
    }

    final void addVoiceText(int groupIndex, String input) {
        // Follows the same routing as addOrEditText: the scene sentence, the single icon's audio,
        // or the group name.
        if (isFirstIndex(groupIndex)) {
            LogUtils.log("开始添加图景语音", input);
            presenter.showSceneMessage(story, childScene, input);
        } else {
            final IconGroup group = getIconGroup(groupIndex);
            if (hasSingleIcon(group)) {
                LogUtils.log("开始添加Icon语音", input);
                Icon icon = getFirstIcon(group);
                presenter.setIconAudio(story, childScene, icon, input);
            } else {
                LogUtils.log("开始添加IconGroup语音", input);
                presenter.setGroupName(story, childScene, group, input);
            }
        }

    }

    private void listenFunctionContainerHeight() {
        functionContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The height reads 0 until the first layout pass, so only a positive value is
                // stored.
                if (functionContainer.getHeight() > 0) {
                    functionContainerHeight = functionContainer.getHeight();
                    functionContainerForBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private void updateQuestionColourButton(int questionsColorId) {
        // Colour ids map to drawables out of numeric order: 1→im0, 2→im1, 3→im4, 4→im5, 5→im2,
        // 6→im6, 7→im3. Any other id falls back to im0, the same as 1.
        if (questionsColorId == 1) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
        } else if (questionsColorId == 2) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
        } else if (questionsColorId == 3) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
        } else if (questionsColorId == 4) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
        } else if (questionsColorId == 5) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
        } else if (questionsColorId == 6) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
        } else if (questionsColorId == 7) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
        } else {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
        }
    }

    // Numbers the check, right and error groups in order; other groups keep their index.
    private List<IconGroup> indexIconGroups(List<IconGroup> iconGroups1) {
        // One counter is shared by check, right and error groups, so they are numbered 1, 2, 3…
        // across all three types. For [Check, Shot, Right, Error], the indexes are 1, unchanged, 2
        // and 3. setIndex changes the original group objects, and list order is kept.
        List<IconGroup> iconGroups2 = new ArrayList<>();
        int j = 0;
        for (int i = 0; i < iconGroups1.size(); i++) {
            // Groups with null or empty icon lists fall through to the plain branch and keep their
            // index.
            if (iconGroups1.get(i).getIcons() != null && iconGroups1.get(i).getIcons().size() > 0 && iconGroups1.get(i).getIcons().get(0).getIconType().equals(IconType.CheckIcon)) {
                j++;
                IconGroup iconGroup = iconGroups1.get(i);
                iconGroup.setIndex(j);
                iconGroups2.add(iconGroup);
            } else if (iconGroups1.get(i).getIcons() != null && iconGroups1.get(i).getIcons().size() > 0 && iconGroups1.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)) {
                j++;
                IconGroup iconGroup = iconGroups1.get(i);
                iconGroup.setIndex(j);
                iconGroups2.add(iconGroup);
            }else if (iconGroups1.get(i).getIcons() != null && iconGroups1.get(i).getIcons().size() > 0 && iconGroups1.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon)) {
                j++;
                IconGroup iconGroup = iconGroups1.get(i);
                iconGroup.setIndex(j);
                iconGroups2.add(iconGroup);
            }else {
                iconGroups2.add(iconGroups1.get(i));
            }
        }
        return iconGroups2;
    }

    private void updateOutputTimeoutButton() {
        // Types 2 and 3 both show the pressed image. Any other value shows the normal one.
        if (childScene.getOutputTimeType() == 2
                || childScene.getOutputTimeType() == 3) {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_pressed);
        } else {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_normal);
        }
    }

    final IconGroup getIconGroup(int groupIndex) {
        // Group indexes are 1-based: index 1 is element 0 of getIconGroups(). Index 0 would ask
        // the list for -1.
        return childScene.getIconGroups().get(groupIndex-1);
    }

    private boolean hasSingleIcon(IconGroup group) {
        // An empty group counts as neither single nor multiple.
        return 1 == group.getIcons().size();
    }

    private Voice getGroupVoice(IconGroup group) {
        // A single-icon group uses its icon's voice, not the group's own voice.
        if (hasSingleIcon(group)) {
            Icon icon = getFirstIcon(group);
            return icon.getVoice();
        }
        return group.getVoice()
                ;
    }

    private boolean hasMultipleIcons(IconGroup group) {
        return 1 < group.getIcons().size();
    }

    private String getGroupPath(IconGroup group) {
        if (hasSingleIcon(group)) {
            Icon icon = getFirstIcon(group);
            return SessionManager.getInstance().getDataManager().getIconPath(icon);
        }
        return SessionManager.getInstance().getDataManager().getGroupPath(group);
    }

    private boolean isImageIcon(IconGroup group) {
        // Only single-icon groups can qualify. A multi-icon group is never an image icon, whatever
        // its icon types.
        boolean isImageIcon = hasSingleIcon(group);
        if (isImageIcon) {
            Icon icon = getFirstIcon(group);
            return icon.getIconType().equals(IconType.InlayImageIcon)
                    || icon.getIconType().equals(IconType.ImageResponseIcon)
                    || icon.getIconType().equals(IconType.ReplacedShotIcon)
                    || icon.getIconType().equals(IconType.CheckIcon)
                    || icon.getIconType().equals(IconType.TipsIcon)
                    ;
        }
        return false;
    }

    private String getDisplayName(int groupIndex) {
        String name;
        // The scene sentence names the first index. Otherwise the name comes from the single icon
        // or from the group.
        if (isFirstIndex(groupIndex)) {
            name = childScene.getSentenceText();
        } else {
            final IconGroup group = getIconGroup(groupIndex);
            if (hasSingleIcon(group)) {
                name = getFirstIcon(group).getName();
            } else {
                name = group.getName();
            }
        }
        return name;
    }

    private boolean isEditingFlag() {
        return isDrawing;
    }

    private Voice getTipVoice(int groupIndex) {
        Voice voice = null;
        if (isFirstIndex(groupIndex)) {
            // currentMode picks one tip per mode. When there are fewer tips than the mode number
            // requires, the result is null.
            if (childScene.getTips().size() != 0) {
                if (childScene.getTips().size() > currentMode) {
                    voice = childScene.getTips().get(currentMode);
                }
            }
        } else {
            IconGroup group = getIconGroup(groupIndex);
            if (group.getTips().size() != 0) {
                if (group.getTips().size() > currentMode) {
                    voice = group.getTips().get(currentMode);
                }
            }
        }
        return voice;
    }

    private void showConfirmDialog(String content, final View v) {
        final ConfirmPopupWindow pw = new ConfirmPopupWindow(DrawChildActivity.this);
        pw.setContent(content);
        pw.showCancelButton();
        // The popup is not focusable and not outside-touchable, so it does not close on an outside
        // touch. Only its two buttons dismiss it.
        pw.setFocusable(false);
        pw.setOutsideTouchable(false);
        pw.setConfirmListener(new ConfirmPopupWindow.ConfirmListener() {
            @Override
            public void onCancel() {
                pw.dismiss();
            }

            @Override
            public void onConfirm() {
                // The trigger view picks the action. Views other than these three only dismiss the
                // popup.
                if (v == btnToolClean) {
                    drawViewPage.clearDrawing();
                } else if (v == btnToolExitDraw || v == rlBrushToolForBackground) {
                    // This restore step must match the exit branch in onDrawToolClick.
                    if (!isFirstIndex(selectedGroupIndex)) {
                        IconGroup group = getIconGroup(selectedGroupIndex);
                        Icon icon = getFirstIcon(group);
                            Bitmap showBitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                            showBitmap(showBitmap, 0);
                    }
                    hideToolPanel(clDrawTools);
                }
                pw.dismiss();
            }
        });
        pw.showDimmed();
    }

    private Voice getElementVoice(int groupIndex) {
        if (isFirstIndex(groupIndex)) {
            // The first index uses the scene sentence. Groups follow getGroupVoice.
            return childScene.getSentence();
        }
        return getGroupVoice(getIconGroup(groupIndex));
    }

    private void showBackground(Background background) {
        iconsShower.setVisibility(View.GONE);
        gifImageView.setVisibility(View.GONE);
        Bitmap showBitmap = BitmapFactory.decodeFile(background.getSrcPath());
        showBitmap(showBitmap, 0);
    }

    private String getResourcePath(int groupIndex) {
        if (isFirstIndex(groupIndex)) {
            return SessionManager.getInstance().getDataManager().getScenePath(childScene);
        }
        return getGroupPath(getIconGroup(groupIndex));
    }

    private void hideDrawViews() {
        // Each view is null-checked before use, so this can run when some of the views are not
        // bound.
        if (imageView != null)
            imageView.setVisibility(View.INVISIBLE);
        if (cropImageView != null)
            cropImageView.setVisibility(View.INVISIBLE);
        if (blurImageView != null)
            blurImageView.setVisibility(View.VISIBLE);
        if (gridView != null)
            gridView.setVisibility(View.INVISIBLE);
    }

    // Fits the image into the available area minus the shadow; returns width, height and shadow size.
    private int[] computeFitSize(int imageWidth, int imageHeight) {
        int shadowLimit = (int) mShadowLayout.getmShadowLimit();
        // lastClickIndex and iconIndex act as the container width and height here. The shadow is
        // taken off both edges.
        int availableWidth = lastClickIndex - shadowLimit * 2;
        int availableHeight = iconIndex - shadowLimit * 2;
        float widthRatio = availableWidth / (float) availableHeight;
        float imageRatio = imageWidth / (float) imageHeight;
        int fitWidth;
        int fitHeight;
        float calculatedOrScaleRatio;
        // A wider image than the area is width-bound, otherwise height-bound. With 1000x600 and
        // shadow 10, the area is 980x580 (ratio ≈1.69). A 2080x1000 image (ratio 2.08) gets scale
        // 980/2080 ≈ 0.471, giving 980x471.
        if (widthRatio <= imageRatio) {
            calculatedOrScaleRatio = availableWidth / (float) imageWidth;
            fitWidth = availableWidth;
            fitHeight = (int) (imageHeight * calculatedOrScaleRatio);
        } else {
            calculatedOrScaleRatio = availableHeight / (float) imageHeight;
            fitWidth = (int) (imageWidth * calculatedOrScaleRatio);
            fitHeight = availableHeight;
        }
        // Stored so other code can reuse the last scale. Every call overwrites it.
        fitScale = calculatedOrScaleRatio;
        return new int[]{fitWidth, fitHeight, shadowLimit};
    }

    private void showSentence(ChildScene childScene) {
        text.setText(childScene.getSentenceText());
    }

    private boolean isNamedShotIcon(Icon icon) {
        // Null-safe. The icon must be a shot icon with a non-empty name and a voice.
        return icon != null
                && icon.getIconType().equals(IconType.ShotIcon)
                && !TextUtils.isEmpty(icon.getName())
                && icon.getVoice() != null;
    }

    private void setCornerStyle(View component, int cornerRadius) {
        // Only radius_0 gets square corners. Every other radius gets the rounded style.
        if (cornerRadius == CornerRadius.radius_0) {
            component.setBackgroundResource(R.drawable.btn_inlay_style_right_angle);
        } else {
            component.setBackgroundResource(R.drawable.btn_inlay_style_fillet);
        }
    }

    private boolean checkTipsIconExists() {
        // Only one tips icon is allowed per scene. The search stops at the first one, shows the
        // toast and returns true.
        for (IconGroup group : childScene.getIconGroups()) {
            for (Icon icon : group.getIcons()) {
                if (icon.getIconType().equals(IconType.TipsIcon)) {
                    ToastUtils.show(DrawChildActivity.this, "只能创建一个提示灯泡Icon");
                    return true;
                }
            }
        }
        return false;
    }
}
