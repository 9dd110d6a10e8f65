package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.lihang.ShadowLayout;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.childscene.UploadSceneView;
import com.telritra.android.maker.childscene.UploadChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.RoundingUtils;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UploadChildActivity extends BasePresenterActivity<UploadSceneView> implements ChildStoryGroupAdapter.OnGroupClickListener, UploadChildSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {

    private interface OnCropListener {
        void onCropped(Point leftTop, Point rightBottom, String path);
    }

    @BindView(R.id.bd_blur_iv)
    MosaicView blurImageView;
    @BindView(R.id.ll_back)
    View btnMakeQuestionsColour;
    @BindView(R.id.btn_set_input_timeout)
    View btnSetInputTimeoutForBackground;
    @BindView(R.id.btn_set_output_timeout)
    View btnSetOutputTimeoutForBackground;
    @BindView(R.id.btn_tool_clean)
    ImageView btnToolClean;
    @BindView(R.id.btn_tool_commit_draw)
    ImageView btnToolCommitDraw;
    @BindView(R.id.btn_tool_crayon)
    ImageView btnToolCrayon;
    @BindView(R.id.btn_tool_exit_draw)
    ImageView btnToolExitDraw;
    @BindView(R.id.btn_tool_fluorescent_pen)
    ImageView btnToolFluorescentPen;
    @BindView(R.id.btn_tool_pen)
    ImageView btnToolPen;
    @BindView(R.id.btn_tool_pencil)
    ImageView btnToolPencil;
    @BindView(R.id.btn_tool_round_eraser)
    ImageView btnToolRoundEraser;
    @BindView(R.id.btn_tool_squared_eraser)
    ImageView btnToolSquaredEraser;
    @BindView(R.id.btn_tool_visible)
    ImageView btnToolVisible;
    @BindView(R.id.clDrawTools)
    ConstraintLayout clDrawTools;
    @BindView(R.id.iv_capture)
    CropImageView cropImageView;
    @BindView(R.id.bd_draw_view_page)
    DrawViewPage drawViewPage;
    @BindView(R.id.function_container)
    RelativeLayout functionContainer;
    @BindView(R.id.function_container_for_background)
    View functionContainerForBackground;
    Story story;
    UploadChildScene scene;
    @BindView(R.id.child_function_layout)
    ShadowLayout mShadowLayout;
    private int sceneIndex;
    private boolean editing;
    private int selectedIndex = 0;
    int currentMode = 0;
    private ArrayList<String> imagePaths = new ArrayList<>();
    private int containerHeight = 0;
    boolean confirming = false;


    private void showCropImage(Bitmap bitmap, final OnCropListener callback) {
        this.showCropViews();
        this.confirming = false;
        // calculateDisplaySize returns {width, height, margin}. The shadow layout wraps the image
        // with margin on each side: 800x450 with margin 20 gives 840x490.
        int[] result = this.calculateDisplaySize(bitmap.getWidth(), bitmap.getHeight());
        int resultWidth = result[0];
        int resultHeight = result[1];
        int margin = result[2];
        // Ratio of display size to source size. A 2080-wide bitmap shown 1040 wide gives 0.5.
        float radio = (float) resultWidth / (float) bitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.mShadowLayout.getLayoutParams();
        layoutParams.width = resultWidth + margin * 2;
        layoutParams.height = resultHeight + margin * 2;
        this.cropImageView.g(bitmap, radio, resultWidth, resultHeight);
        this.cropImageView.setSquareMode(false);
        this.mShadowLayout.setLayoutParams(layoutParams);
        this.cropImageView.setOnCancelListener(new View.OnClickListener() {
            public void onClick(View view) {
                UploadChildActivity.this.showBackground(UploadChildActivity.this.scene.getBackground());
                UploadChildActivity.this.hideEditViews();
            }
        });
        this.cropImageView.setConfirmListener(new View.OnClickListener() {
            public void onClick(View view) {
                // confirming blocks repeated taps on confirm. It is cleared only when
                // showCropImage runs again, so after the first tap this crop's confirm does
                // nothing, whether the save succeeded, failed or found no image.
                if (!UploadChildActivity.this.confirming) {
                    try {
                        UploadChildActivity.this.confirming = true;
                        final CropImageView.a_2 cropImage = UploadChildActivity.this.cropImageView.getCropImage();
                        if (cropImage != null && cropImage.f != null) {
                            // The name is unique only to the second, so two crops saved within the
                            // same second share one path.
                            String fileName = "JPEG_" + (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())).format(new Date()) + "_crop.png";
                            final String fileSavePath = SessionManager.getInstance().getTempCacheDirs().getImageDir() + File.separator + fileName;
                            FileUtils.saveBitmap(cropImage.f, fileSavePath);
                            // Edit views are hidden, then the callback runs, 100 ms after the file
                            // is saved. A null callback is allowed.
                            UploadChildActivity.this.postTaskDelayed(new Runnable() {
                                public void run() {
                                    // 按缩放比例把截图区域换算回原图坐标
                                    Point leftTop = new Point(RoundingUtils.toRoundedInt(cropImage.a / cropImage.e), RoundingUtils.toRoundedInt(cropImage.b / cropImage.e));
                                    Point rightBottom = new Point(RoundingUtils.toRoundedInt(cropImage.c / cropImage.e), RoundingUtils.toRoundedInt(cropImage.d / cropImage.e));
                                    UploadChildActivity.this.hideEditViews();
                                    if (null != callback) {
                                        callback.onCropped(leftTop, rightBottom, fileSavePath);
                                    }

                                }
                            }, 100);
                        }
                    } catch (Exception e) {
                        UploadChildActivity.this.hideEditViews();
                        Toast.makeText(UploadChildActivity.this, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
                    }
                }

            }
        });
    }


    /**
     * 绘画工具
     */
    private void onDrawToolSelected(View view, boolean showDialog) {
        // Draw types 0–5 map to pen, pencil, crayon, fluorescent pen, squared eraser and round
        // eraser. selectOnly keeps the chosen tool selected and clears the other five.
        if (view == this.btnToolPen) {
            this.drawViewPage.setDrawType(0);
            this.selectOnly(this.btnToolPen, new View[]{this.btnToolPencil, this.btnToolCrayon, this.btnToolFluorescentPen, this.btnToolSquaredEraser, this.btnToolRoundEraser, this.btnToolClean});
            if (showDialog) {
                this.showPageDialog(this.drawViewPage, true);
            }
        } else if (view == this.btnToolPencil) {
            this.drawViewPage.setDrawType(1);
            this.selectOnly(this.btnToolPencil, new View[]{this.btnToolPen, this.btnToolCrayon, this.btnToolFluorescentPen, this.btnToolSquaredEraser, this.btnToolRoundEraser, this.btnToolClean});
            if (showDialog) {
                this.showPageDialog(this.drawViewPage, true);
            }
        } else if (view == this.btnToolCrayon) {
            this.drawViewPage.setDrawType(2);
            this.selectOnly(this.btnToolCrayon, new View[]{this.btnToolPen, this.btnToolPencil, this.btnToolFluorescentPen, this.btnToolSquaredEraser, this.btnToolRoundEraser, this.btnToolClean});
            if (showDialog) {
                this.showPageDialog(this.drawViewPage, true);
            }
        } else if (view == this.btnToolFluorescentPen) {
            this.drawViewPage.setDrawType(3);
            this.selectOnly(this.btnToolFluorescentPen, new View[]{this.btnToolPen, this.btnToolPencil, this.btnToolCrayon, this.btnToolSquaredEraser, this.btnToolRoundEraser, this.btnToolClean});
            if (showDialog) {
                this.showPageDialog(this.drawViewPage, true);
            }
        } else if (view == this.btnToolSquaredEraser) {
            this.drawViewPage.setDrawType(4);
            this.selectOnly(this.btnToolSquaredEraser, new View[]{this.btnToolPen, this.btnToolPencil, this.btnToolCrayon, this.btnToolFluorescentPen, this.btnToolRoundEraser, this.btnToolClean});
            if (showDialog) {
                // Erasers open the page dialog with false, pens with true.
                this.showPageDialog(this.drawViewPage, false);
            }
        } else if (view == this.btnToolRoundEraser) {
            this.drawViewPage.setDrawType(5);
            this.selectOnly(this.btnToolRoundEraser, new View[]{this.btnToolPen, this.btnToolPencil, this.btnToolCrayon, this.btnToolFluorescentPen, this.btnToolSquaredEraser, this.btnToolClean});
            if (showDialog) {
                this.showPageDialog(this.drawViewPage, false);
            }
        } else if (view == this.btnToolVisible) {
            this.toggleSelected(this.btnToolVisible);
            Icon icon = this.getFirstIcon(this.getIconGroup(this.selectedIndex));
            // Visibility is sent as 1 when the button is selected, otherwise -1.
            int visibility = 1;
            if (!this.btnToolVisible.isSelected()) {
                visibility = -1;
            }

            this.presenter.setUploadIconDelay(this.story, this.scene, icon, visibility);
        } else if (view == this.btnToolClean) {
            // A confirmation is shown only when there are strokes to lose; an empty page is
            // cleared at once.
            if (this.drawViewPage.getSavePath().size() > 0) {
                this.showConfirmTips(this.getString(R.string.draw_redo_tips), this.btnToolClean);
            } else {
                this.drawViewPage.clearDrawing();
            }
        } else if (view == this.btnToolExitDraw) {
            // Unsaved strokes need confirmation before leaving. Otherwise a group's icon image is
            // shown again.
            if (this.drawViewPage.getSavePath().size() > 0) {
                this.showConfirmTips(this.getString(R.string.exit_draw_tips), this.btnToolExitDraw);
                return;
            }

            if (!this.isFirstIndex(this.selectedIndex)) {
                Bitmap bitmap = BitmapFactory.decodeFile(this.getFirstIcon(this.getIconGroup(this.selectedIndex)).getSrcPath());
                this.showBitmap(bitmap, 0);
            }

            this.hideToolPanel(this.clDrawTools);
        } else if (view == this.btnToolCommitDraw) {
            // Committing with no strokes only shows a toast.
            if (this.drawViewPage.getSavePath().size() == 0) {
                ToastUtils.show(this, "暂无保存内容");
                return;
            }

            String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)).format(new Date(System.currentTimeMillis()));
            String saveName = String.format("%s_%s_%s.png", ASRChildScene.name, String.valueOf(this.selectedIndex), timeStamp);
            final String savePath = SessionManager.getInstance().getDrawDir() + saveName;
            // The saved file takes its name from the scene name, the selected index and a
            // timestamp to the second. The background goes to the presenter; for an icon, the file
            // is attached according to the icon's type.
            final IconGroup group;
            if (this.isFirstIndex(this.selectedIndex)) {
                Bitmap bitmap = this.decodeBitmap(this.scene.getBackground().getSrcPath());
                // The background is stretched to exactly 2080x1000, whatever its own aspect ratio.
                bitmap = Bitmap.createScaledBitmap(bitmap, 2080, 1000, true);
                FileUtils.saveBitmap(bitmap, savePath);
                this.presenter.setUploadLabel(AppContextHolder.getContext(), this.story, this.scene, savePath, true);
                // The temporary file is deleted 300 ms after setUploadLabel is called.
                this.postTaskDelayed(new Runnable() {
                    public void run() {
                        FileUtils.deleteFile(savePath);
                        UploadChildActivity.this.hideToolPanel(UploadChildActivity.this.clDrawTools);
                    }
                }, 300);
            } else {
                group = this.getIconGroup(this.selectedIndex);
                Icon icon = this.getFirstIcon(group);
                String srcPath;
                // A replacement image, when present, is drawn on instead of the icon's own source.
                if (icon.getReplacementImage() != null) {
                    srcPath = icon.getReplacementImage().getSrcPath();
                } else {
                    srcPath = icon.getSrcPath();
                }

                Bitmap bitmap = this.decodeBitmap(srcPath);
                FileUtils.saveBitmap(bitmap, savePath);
                int visibility = 1;
                if (!this.btnToolVisible.isSelected()) {
                    visibility = -1;
                }

                // Only InlayImageIcon, ImageResponseIcon and CheckIcon attach the new file. For
                // any other type the file is written but not attached.
                if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                    this.addIcon(group, savePath, ElementType.STATIC, visibility);
                } else if (icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.CheckIcon)) {
                    this.saveElementForGroup(group, savePath, ElementType.STATIC, visibility);
                }

                this.postTaskDelayed(new Runnable() {
                    public void run() {
                        // The group is read again after the delay, using selectedIndex as it is
                        // then.
                        IconGroup currentGroup = UploadChildActivity.this.getIconGroup(UploadChildActivity.this.selectedIndex);
                        Icon currentIcon = UploadChildActivity.this.getFirstIcon(currentGroup);
                        // A CheckIcon shows the scene background with mode 1. Every other type
                        // shows the icon's own source with mode 0.
                        if (currentIcon.getIconType() == IconType.CheckIcon) {
                            Bitmap bitmap = BitmapFactory.decodeFile(UploadChildActivity.this.scene.getBackground().getSrcPath());
                            UploadChildActivity.this.showBitmap(bitmap, 1);
                        } else {
                            Bitmap bitmap = BitmapFactory.decodeFile(currentIcon.getSrcPath());
                            UploadChildActivity.this.showBitmap(bitmap, 0);
                        }

                        UploadChildActivity.this.hideToolPanel(UploadChildActivity.this.clDrawTools);
                    }
                }, 300);
            }
        }

    }


    private Bitmap decodeBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // ARGB_8888 keeps an alpha channel for the bitmap the drawing is merged onto.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return this.drawViewPage.mergeDrawing(bitmap);
    }

    private void showBlurBackground(Bitmap bitmap) {
        this.showBlurViews();
        int[] result = this.calculateDisplaySize(bitmap.getWidth(), bitmap.getHeight());
        int resultWidth = result[0];
        int resultHeight = result[1];
        int margin = result[2];
        float scale = (float) resultWidth / (float) bitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.mShadowLayout.getLayoutParams();
        layoutParams.width = resultWidth + margin * 2;
        layoutParams.height = resultHeight + margin * 2;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // The source is scaled down to display size before blurring: 2080x1000 at 0.5 becomes
        // 1040x500.
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        this.blurImageView.setImageBitmap(scaledBitmap);
        this.blurImageView.setBlurMode(true);
        this.mShadowLayout.setLayoutParams(layoutParams);
    }


    private Icon getFirstIcon(IconGroup group) {
        // Throws if the group has no icons, so callers need at least one.
        return (Icon) group.getIcons().get(0);
    }

    private void updateInputTimeoutButton() {
        // Timeout types 2 and 3 show the pressed drawable; every other value shows the normal one.
        if (this.scene.getInputTimeType().intValue() != 2 && this.scene.getInputTimeType().intValue() != 3) {
            this.btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_normal);
        } else {
            this.btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_pressed);
        }

    }


    private void listenContainerHeight() {
        this.functionContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Layout passes that report zero height are ignored. The first positive height is
                // stored before layoutFunctionViews runs.
                if (UploadChildActivity.this.functionContainer.getHeight() > 0) {
                    UploadChildActivity.this.containerHeight = UploadChildActivity.this.functionContainer.getHeight();
                    UploadChildActivity.this.functionContainerForBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    UploadChildActivity.this.layoutFunctionViews();
                }

            }
        });
    }


    /**
     * 添加或修改文字
     */
    private void editItemText(int index, String text) {
        // Text goes to the scene for the first index, to the icon for a one-icon group, and to the
        // group otherwise.
        if (this.isFirstIndex(index)) {
            LogUtils.log("开始添加或修改Background文字，内容为", text);
            this.presenter.setUploadCaption(this.story, this.scene, text);
        } else {
            IconGroup group = this.getIconGroup(index);
            if (this.isSingleIcon(group)) {
                LogUtils.log("开始添加或修改Icon文字，内容为", text);
                Icon icon = this.getFirstIcon(group);
                this.presenter.setUploadIconCaption(this.story, this.scene, icon, text);
            } else {
                LogUtils.log("开始添加或修改IconGroup文字，内容为", text);
                this.presenter.setUploadGroupLabel(this.story, this.scene, group, text);
            }
        }

    }

    /**
     * 为题目选项编号，其余分组编号为0
     */
    private List<IconGroup> indexIconGroups(List<IconGroup> list) {
        boolean hasOptions = false;

        for (int i = 0; i < list.size(); ++i) {
            if (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && ((Icon) list.get(i).getIcons().get(0)).getIconType().equals(IconType.CheckIcon) || list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && ((Icon) list.get(i).getIcons().get(0)).getIconType().equals(IconType.ErrorIcon) || list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && ((Icon) list.get(i).getIcons().get(0)).getIconType().equals(IconType.RightIcon)) {
                hasOptions = true;
                break;
            }
        }

        List<IconGroup> result = new ArrayList<>();
        if (hasOptions) {
            int optionIndex = 0;

            for (int i = 0; i < list.size(); ++i) {
                IconGroup group;
                if (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && ((Icon) list.get(i).getIcons().get(0)).getIconType().equals(IconType.CheckIcon)) {
                    group = list.get(i);
                    group.setIndex(optionIndex + 1);
                    result.add(group);
                    optionIndex = optionIndex + 1;
                } else if (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && ((Icon) list.get(i).getIcons().get(0)).getIconType().equals(IconType.RightIcon)) {
                    group = list.get(i);
                    group.setIndex(optionIndex + 1);
                    result.add(group);
                    optionIndex = optionIndex + 1;
                } else if (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && ((Icon) list.get(i).getIcons().get(0)).getIconType().equals(IconType.ErrorIcon)) {
                    group = list.get(i);
                    group.setIndex(optionIndex + 1);
                    result.add(group);
                    optionIndex = optionIndex + 1;
                } else {
                    // A group with null or empty icons also lands here and gets 0 when options
                    // exist.
                    group = list.get(i);
                    group.setIndex(0);
                    result.add(group);
                }
            }

            return result;
        } else {
            return list;
        }
    }


    /**
     * 文字添加语音相关功能
     */
    final void addVoice(int index, String path) {
        // Voice paths follow the same routing as text: scene, then single icon, then group.
        if (this.isFirstIndex(index)) {

            LogUtils.log("开始添加图景语音", path);
            this.presenter.setUploadNote(this.story, this.scene, path);
        } else {
            IconGroup group = this.getIconGroup(index);
            if (this.isSingleIcon(group)) {

                LogUtils.log("开始添加Icon语音", path);
                Icon icon = this.getFirstIcon(group);
                this.presenter.setUploadIconText(this.story, this.scene, icon, path);
            } else {

                LogUtils.log("开始添加IconGroup语音", path);
                this.presenter.setUploadGroupText(this.story, this.scene, group, path);
            }
        }

    }


    final IconGroup getIconGroup(int index) {
        // Item indexes are shifted by one against the icon group list, so index 1 reads element 0.
        // Callers route the first index to the scene before calling this.
        return (IconGroup) this.scene.getIconGroups().get(index - 1);
    }


    private void updateQuestionColour(int colour) {
        // Colours 1–7 each pick a drawable, and the drawable numbers do not follow the colour
        // numbers. Any other value falls back to the same drawable as 1.
        if (colour == 1) {
            this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
        } else if (colour == 2) {
            this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
        } else if (colour == 3) {
            this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
        } else if (colour == 4) {
            this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
        } else if (colour == 5) {
            this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
        } else if (colour == 6) {
            this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
        } else if (colour == 7) {
            this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
        } else {
            this.btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
        }

    }


    private Voice getGroupVoice(IconGroup group) {
        return this.isSingleIcon(group) ? this.getFirstIcon(group).getVoice() : group.getVoice();
    }


    private void updateOutputTimeoutButton() {
        if (this.scene.getOutputTimeType().intValue() != 2 && this.scene.getOutputTimeType().intValue() != 3) {
            this.btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_normal);
        } else {
            this.btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_pressed);
        }

    }

    private String getGroupPath(IconGroup group) {
        if (this.isSingleIcon(group)) {
            Icon icon = this.getFirstIcon(group);
            return SessionManager.getInstance().getTempDataSource().getIconPath(icon);
        } else {
            return SessionManager.getInstance().getTempDataSource().getGroupPath(group);
        }
    }

    /**
     * A group with no icons is neither single nor multiple, so it is handled as a group.
     */
    private boolean isSingleIcon(IconGroup group) {
        return 1 == group.getIcons().size();
    }

    private String getItemName(int index) {
        if (this.isFirstIndex(index)) {
            return this.scene.getSentenceText();
        } else {
            IconGroup group = this.getIconGroup(index);
            return this.isSingleIcon(group) ? this.getFirstIcon(group).getName() : group.getName();
        }
    }

    private boolean hasMultipleIcons(IconGroup group) {
        return 1 < group.getIcons().size();
    }

    private Voice getTipVoice(int index) {
        boolean isFirst = this.isFirstIndex(index);
        Voice voice = null;
        if (isFirst) {
            // currentMode picks which tip voice to use. The result is null when there are
            // currentMode or fewer tips.
            if (this.scene.getTips().size() != 0 && this.scene.getTips().size() > this.currentMode) {
                voice = (Voice) this.scene.getTips().get(this.currentMode);
            }
        } else {
            IconGroup group = this.getIconGroup(index);
            if (group.getTips().size() != 0 && group.getTips().size() > this.currentMode) {
                voice = (Voice) group.getTips().get(this.currentMode);
            }
        }

        return voice;
    }

    private boolean isImageIcon(IconGroup group) {
        // Only one-icon groups can count as image icons.
        if (this.isSingleIcon(group)) {
            Icon icon = this.getFirstIcon(group);
            if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon) || icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.TipsIcon)) {
                return true;
            }
        }

        return false;
    }

    private Voice getSentenceVoice(int index) {
        return this.isFirstIndex(index) ? this.scene.getSentence() : this.getGroupVoice(this.getIconGroup(index));
    }

    private boolean isEditing() {
        return this.editing;
    }

    private String getItemPath(int index) {
        return this.isFirstIndex(index) ? SessionManager.getInstance().getTempDataSource().getScenePath(this.scene) : this.getGroupPath(this.getIconGroup(index));
    }


}
