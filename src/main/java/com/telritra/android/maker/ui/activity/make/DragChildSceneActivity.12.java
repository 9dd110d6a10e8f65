package com.telritra.android.maker.ui.activity.make;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.mvp.contract.make.DragChildScenePresenter;
import com.telritra.android.maker.mvp.contract.make.DragChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.AnswerPopupWindow3;
import com.telritra.android.maker.widget.DragClickAnswerDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * Editor for one drag-type child scene of a story. Callers must run on API 21 (Lollipop) or later.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildScenePresenter> implements View.OnTouchListener, ChildStoryGroupAdapter.OnGroupClickListener, DragChildSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * Index of the icon group that the brush tool and the preview act on. It starts at the first
     * group.
     */
    private int selectedGroupIndex = 0;


    Story story;
    ChildStoryGroupAdapter groupAdapter;
    private ArrayList<String> choiceIds = new ArrayList<>();
    private ArrayList<String> backgroundClickLimitOptions = new ArrayList<>();
    private ArrayList<String> pendingPaths = new ArrayList<>();
    private ArrayList<String> durationOptions = new ArrayList<>();

    @BindView(9978)
    DrawViewPage drawViewPage;
    @BindView(11522)
    SelectRectangleImg selectRectangleImage;
    @BindView(10391)
    LinearLayout iconsShower;
    @BindView(10548)
    ImageView imageView;
    @BindView(10305)
    GifImageView gifImageView;
    @BindView(8236)
    View backOff;
    @BindView(10208)
    View forward;
    @BindView(11762)
    LinearLayout thingSetViewLin;
    @BindView(9513)
    ConstraintLayout clDrawTools;

    @BindView(11278)
    RelativeLayout rlBrushToolForBackground;
    @BindView(8585)
    View btnDagDrawLayout;
    @BindView(9133)
    View btnPointFeedback;

    @BindView(8582)
    View btnDragActivationDraw;
    @BindView(10331)
    View groupDragTypingTypeView;
    @BindView(10330)
    View groupDragSubmitTypeView;
    @BindView(10329)
    View groupDragPitTypeView;


    @BindView(8449)
    View btnBrushToolForRightIcon;
    @BindView(8439)
    View btnBrushToolForErrorIcon;
    @BindView(8437)
    View btnBrushToolForCheckIcon;
    @BindView(8442)
    View btnBrushToolForImageResponse;
    @BindView(8446)
    View btnBrushToolForInlayImage;
    @BindView(8443)
    View btnBrushToolForImageResponseError;
    @BindView(9300)
    View btnSetPlayTypeForVideo;
    @BindView(9099)
    View btnPhotoTypeForDragIcon;

    private int answerSetIndex;
    /**
     * Used as the Glide signature in loadIconImage. Changing it makes Glide reload icon images
     * whose file path has not changed.
     */
    private String lastSaveTag;
    DragChildScene dragChildScene;
    private String groupIndexText;
    private View pendingView;
    private int currentPosition;
    private boolean finalPitSet;
    DragClickAnswerDialog drawPopup2;
    private AnswerPopupWindow3 clickRightPopup;


    /**
     * Previews the selected group. A single-icon group shows its first icon as a GIF or as a
     * framed bitmap. Otherwise the icon strip is left invisible.
     */
    private void showGroupIcon(IconGroup selectedIconGroup) {
        hideImageViews();
        if (iconsShower != null) {
            iconsShower.setVisibility(View.INVISIBLE);
        }
        // The strip is made invisible first, then removed from layout (GONE) when one icon
        // replaces it.
        boolean hasIcon = isSingleIconGroup(selectedIconGroup);
        if (hasIcon) {
            iconsShower.setVisibility(View.GONE);
            Icon firstIcon = getFirstIcon(selectedIconGroup);
            if (firstIcon.isGif()) {
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                gifImageView.setVisibility(View.VISIBLE);
                // DragPitEmptyCallback has no methods, so this anonymous instance only fills the
                // parameter.
                loadGifIcon(gifImageView,
                        firstIcon, new DragPitEmptyCallback() {
                });
            } else {
                gifImageView.setVisibility(View.GONE);
                boolean isVideo = firstIcon.getIconType().equals(IconType.ImageResponseIcon) || firstIcon.getIconType().equals(IconType.InlayImageIcon);
                // For image-response and inlay icons with a video replacement, nothing is drawn.
                // Both image views stay hidden.
                if (isVideo &&
                        firstIcon.getReplacementImage() != null &&
                        firstIcon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                    // a video replacement is not drawn as a frame
                } else {
                    // Built-in icons take their path from AdapterDefaults. The listed drag, click,
                    // piano, roulette and feedback types draw over the scene background. Any other
                    // type uses its own file.
                    String srcPath = firstIcon.isAbsIcon() ? AdapterDefaults.getAbsIconPath(firstIcon.getElementType(), firstIcon.getIconKey()) :
                            firstIcon.getIconType().equals(IconType.DragAnimationIcon) || firstIcon.getIconType().equals(IconType.DragASRIcon) || firstIcon.getIconType().equals(IconType.DragTypingIcon) ||
                                    firstIcon.getIconType().equals(IconType.Mp3Icon) || firstIcon.getIconType().equals(IconType.WebViewImageIcon) || firstIcon.getIconType().equals(IconType.DragIcon)
                                    || firstIcon.getIconType().equals(IconType.RightIcon) || firstIcon.getIconType().equals(IconType.ErrorIcon) || firstIcon.getIconType().equals(IconType.CheckIcon)
                                    || firstIcon.getIconType().equals(IconType.PhotoIcon) || firstIcon.getIconType().equals(IconType.DragClickErrorIcon) || firstIcon.getIconType().equals(IconType.DragClickRightIcon)
                                    || firstIcon.getIconType().equals(IconType.DragEmbeddedIcon) || firstIcon.getIconType().equals(IconType.DragPianoIcon)
                                    || firstIcon.getIconType().equals(IconType.ArouseDrawAreaIcon) || firstIcon.getIconType().equals(IconType.ClickGraphFeedbackIcon) || firstIcon.getIconType().equals(IconType.DragMp3LinkageMapIcon)
                                    || firstIcon.getIconType().equals(IconType.DragEmbeddedIconB) || firstIcon.getIconType().equals(IconType.PianoSubmitIcon) || firstIcon.getIconType().equals(IconType.ClickSubmitIcon)
                                    || firstIcon.getIconType().equals(IconType.DragSubmitIcon) || firstIcon.getIconType().equals(IconType.DragManualScoringIcon) || firstIcon.getIconType().equals(IconType.DragWriteIcon) || firstIcon.getIconType().equals(IconType.DrawAreaIcon)
                                    || firstIcon.getIconType().equals(IconType.PianoGraphFeedbackIcon) || firstIcon.getIconType().equals(IconType.GraphFeedbackRouletteIcon) || firstIcon.getIconType().equals(IconType.RouletteIcon)
                                    || firstIcon.getIconType().equals(IconType.SubmitRouletteIcon) || firstIcon.getIconType().equals(IconType.BonusPointsIcon) ?
                                    dragChildScene.getBackground().getSrcPath() :
                                    firstIcon.getSrcPath();
                    Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
                    // Frame type by icon group: 1 for check, error and right icons. 3 for drag and
                    // web-view images. 4 for the long list of drag, submit and feedback types. 0
                    // for anything else.
                    if (firstIcon.getIconType().equals(IconType.CheckIcon) ||
                            firstIcon.getIconType().equals(IconType.ErrorIcon) ||
                            firstIcon.getIconType().equals(IconType.RightIcon)
                    ) {
                        applyFrameType(bitmap, 1);
                    } else if (firstIcon.getIconType().equals(IconType.DragIcon) || firstIcon.getIconType().equals(IconType.WebViewImageIcon)) {
                        applyFrameType(bitmap, 3);
                    } else if (firstIcon.getIconType().equals(IconType.PhotoIcon) ||
                            firstIcon.getIconType().equals(IconType.DragTypingIcon) ||
                            firstIcon.getIconType().equals(IconType.DragASRIcon) ||
                            firstIcon.getIconType().equals(IconType.DragAnimationIcon) ||
                            firstIcon.getIconType().equals(IconType.DragMp3LinkageMapIcon) ||
                            firstIcon.getIconType().equals(IconType.DragClickErrorIcon) ||
                            firstIcon.getIconType().equals(IconType.DragClickRightIcon) ||
                            firstIcon.getIconType().equals(IconType.DragEmbeddedIcon) ||
                            firstIcon.getIconType().equals(IconType.DragPianoIcon) ||
                            firstIcon.getIconType().equals(IconType.DragEmbeddedIconB) ||
                            firstIcon.getIconType().equals(IconType.PianoSubmitIcon) ||
                            firstIcon.getIconType().equals(IconType.ClickSubmitIcon) ||
                            firstIcon.getIconType().equals(IconType.DragSubmitIcon) ||
                            firstIcon.getIconType().equals(IconType.DragManualScoringIcon) ||
                            firstIcon.getIconType().equals(IconType.DragWriteIcon) ||
                            firstIcon.getIconType().equals(IconType.DrawAreaIcon) ||
                            firstIcon.getIconType().equals(IconType.ArouseDrawAreaIcon) ||
                            firstIcon.getIconType().equals(IconType.PianoGraphFeedbackIcon) ||
                            firstIcon.getIconType().equals(IconType.ClickGraphFeedbackIcon) ||
                            firstIcon.getIconType().equals(IconType.GraphFeedbackRouletteIcon) ||
                            firstIcon.getIconType().equals(IconType.RouletteIcon) ||
                            firstIcon.getIconType().equals(IconType.SubmitRouletteIcon) ||
                            firstIcon.getIconType().equals(IconType.BonusPointsIcon)
                    ) {
                        applyFrameType(bitmap, 4);
                    } else {
                        applyFrameType(bitmap, 0);
                    }
                }
            }
        }
    }

    /**
     * Opens or closes the brush tool for the given button. The button's selected state records
     * whether that tool is open.
     */
    private void toggleBrushTool(View btnBrushTool) {
        if (btnBrushTool.isSelected()) {
            // Strokes that are still unsaved block closing. The exit tip is shown and the tool
            // stays open.
            if (drawViewPage.getSavePath().size() > 0) {
                showTipDialog(getString(R.string.exit_draw_tips), rlBrushToolForBackground);
                // These three embedded and piano buttons are deselected even though the tool stays
                // open.
                if (btnBrushTool.getId() == R.id.btn_edit_brush_tool_make_embedded_icon ||
                        btnBrushTool.getId() == R.id.btn_brush_tool_for_background_embedded ||
                        btnBrushTool.getId() == R.id.btn_brush_tool_for_background_piano) {
                    btnBrushTool.setSelected(false);
                }
                return;
            }
            slideOutAndHideDrawTools(clDrawTools);
            // Closing an icon-based tool redraws the unpainted source into the frame. Check, error
            // and right icons go back to the scene background with frame 1.
            if (btnBrushTool == btnBrushToolForInlayImage || btnBrushTool == btnBrushToolForImageResponse || btnBrushTool == btnBrushToolForCheckIcon ||
                    btnBrushTool == btnBrushToolForImageResponseError ||
                    btnBrushTool.getId() == R.id.btn_brush_tool_for_background_embedded ||
                    btnBrushTool.getId() == R.id.btn_brush_tool_for_background_piano ||
                    btnBrushTool.getId() == R.id.btn_edit_brush_tool_make_embedded_icon) {
                IconGroup selectedIconGroup = getSelectedIconGroup(selectedGroupIndex);
                Icon icon = getFirstIcon(selectedIconGroup);
                if (icon.getIconType() == IconType.CheckIcon || icon.getIconType() == IconType.ErrorIcon || icon.getIconType() == IconType.RightIcon) {
                    Bitmap bitmap = BitmapFactory.decodeFile(dragChildScene.getBackground().getSrcPath());
                    applyFrameType(bitmap, 1);
                } else if (icon.getIconType() == IconType.DragEmbeddedIcon || icon.getIconType() == IconType.DragPianoIcon || icon.getIconType() == IconType.ArouseDrawAreaIcon || icon.getIconType() == IconType.DrawAreaIcon || icon.getIconType() == IconType.DragClickRightIcon || icon.getIconType() == IconType.DragClickErrorIcon) {
                    // Embedded, piano, draw-area and click icons prefer a replacement image with a
                    // non-empty path over their own file.
                    if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                        Bitmap bitmap = BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath());
                        applyFrameType(bitmap, 0);
                    } else {
                        Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                        applyFrameType(bitmap, 0);
                    }
                } else {
                    Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                    applyFrameType(bitmap, 0);
                }
            }
            btnBrushTool.setSelected(false);
        } else {
            if (btnBrushTool == btnBrushToolForInlayImage || btnBrushTool == btnBrushToolForImageResponse || btnBrushTool == btnBrushToolForCheckIcon
                    || btnBrushTool == btnBrushToolForRightIcon || btnBrushTool == btnBrushToolForErrorIcon || btnBrushTool == btnBrushToolForImageResponseError ||
                    btnBrushTool.getId() == R.id.btn_edit_brush_tool_make_embedded_icon || btnBrushTool.getId() == R.id.btn_brush_tool_for_background_piano || btnBrushTool.getId() == R.id.btn_brush_tool_for_background_embedded) {
                IconGroup selectedIconGroup = getSelectedIconGroup(selectedGroupIndex);
                Icon icon = getFirstIcon(selectedIconGroup);
                // Opening an icon-based tool needs either no replacement image or a STATIC one.
                if (icon.getReplacementImage() == null) {
                    if (icon.getIconType() == IconType.DragEmbeddedIcon) {
                        // A DragEmbeddedIcon paints on a blank ARGB_8888 layer sized to its box,
                        // with its own image alongside. For example, x=10.2 and x1=110.7 give
                        // width round(100.5)=101. x1 must exceed x and y1 must exceed y, or
                        // Bitmap.createBitmap throws for a zero or negative size.
                        setSceneBitmaps(Bitmap.createBitmap(Math.round(icon.getX1() - icon.getX()),
                                        Math.round(icon.getY1() - icon.getY()), Bitmap.Config.ARGB_8888),
                                BitmapFactory.decodeFile(icon.getSrcPath()));
                    } else {
                        Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                        applyFrameType(bitmap, 0);
                    }
                    showDrawToolsAnimated(clDrawTools);
                    btnBrushTool.setSelected(true);
                } else {
                    if (icon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
                        if (icon.getIconType() == IconType.DragEmbeddedIcon) {
                            setSceneBitmaps(Bitmap.createBitmap(Math.round(icon.getX1() - icon.getX()),
                                            Math.round(icon.getY1() - icon.getY()), Bitmap.Config.ARGB_8888),
                                    BitmapFactory.decodeFile(icon.getSrcPath()));
                        } else {
                            Bitmap bitmap = BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath());
                            applyFrameType(bitmap, 0);
                        }
                        showDrawToolsAnimated(clDrawTools);
                        btnBrushTool.setSelected(true);
                    } else {
                        // A non-static replacement opens no tool. The toast says the brush only
                        // works on static images, and the button stays unselected.
                        ToastUtils.showToast(this, "只能对静图使用画笔工具！");
                        return;
                    }
                }
            } else {
                // Tools that are not tied to an icon paint on the scene background.
                Bitmap bitmap = BitmapFactory.decodeFile(dragChildScene.getBackground().getSrcPath());
                applyFrameType(bitmap, 0);
                showDrawToolsAnimated(clDrawTools);
                btnBrushTool.setSelected(true);
            }


        }
    }

    /**
     * Page arrows appear only when there are two or more icons. The back arrow is selected on any
     * page after the first. The forward arrow is deselected only on the last page, and page 0
     * always counts as not last. With 3 icons, page 0 selects forward only, page 1 selects both,
     * and page 2 selects back only.
     */
    private void updatePageButtons(List<Icon> icons, int pageIndex) {
        if (icons != null && icons.size() > 1) {
            thingSetViewLin.setVisibility(View.VISIBLE);
            if (pageIndex != 0 && icons.size() > pageIndex) {
                backOff.setSelected(true);
            } else {
                backOff.setSelected(false);
            }
            if (pageIndex != 0 && icons.size() == pageIndex + 1) {
                forward.setSelected(false);
            } else {
                forward.setSelected(true);
            }
        } else {
            thingSetViewLin.setVisibility(View.GONE);
        }
    }

    /**
     * True when each index is exactly one more than the previous, as in [2,3,4]. [2,4] and [3,2]
     * give false. Empty and one-element lists give true.
     */
    private boolean isConsecutive(List<Integer> indexList) {
        for (int i = 1; i < indexList.size(); i++) {
            if (indexList.get(i) - indexList.get(i - 1) != 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the first icon's photo type is read, so the group must not be empty. 1 means image, 2
     * means video, and any other value means both.
     */
    private void updatePhotoTypeBackground(IconGroup iconGroup) {
        List<Icon> icons = iconGroup.getIcons();
        int photoType = icons.get(0).getPhotoType();
        if (photoType == 1) {
            btnPhotoTypeForDragIcon.setBackgroundResource(R.drawable.photo_type_image_im);
        } else if (photoType == 2) {
            btnPhotoTypeForDragIcon.setBackgroundResource(R.drawable.photo_type_video_im);
        } else {
            btnPhotoTypeForDragIcon.setBackgroundResource(R.drawable.photo_video_and_im);
        }
    }

    private void loadIconImage(ImageView imageView, Icon icon) {
        String path;
        if (icon.isAbsIcon()) {
            path = AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey());
        } else {
            path = icon.getSrcPath();
        }
        Glide.with(this)
                .load(path)
                .signature(new ObjectKey(lastSaveTag))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Writes the bitmap to the public DCIM folder on a background thread. The file is named from
     * DragChildScene.name plus the current millis.
     */
    private void saveBitmapToGallery(final Bitmap bitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = String.format("%s_%s.png", DragChildScene.name,
                        System.currentTimeMillis());
                final String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + path;
                File f = new File(filePath);
                // Creates the DCIM folder if it is missing, so the save does not fail on a fresh
                // device.
                if (!f.exists()) {
                    f.getParentFile().mkdirs();
                }
                FileUtils.saveBitmap(bitmap, filePath);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs only after the save has finished. pendingView must be set by then.
                        // The media scan makes the new file show up in the gallery.
                        pendingView.destroyDrawingCache();
                        FileUtils2.scanFile(DragChildSceneActivity.this, filePath);
                        ToastUtils.showToast(DragChildSceneActivity.this, "图片已保存到手机相册!");
                    }
                });

            }
        }).start();
    }

    private boolean isDragTypeSelected() {
        return groupDragTypingTypeView.isSelected() || groupDragSubmitTypeView.isSelected() || groupDragPitTypeView.isSelected();
    }

    private void updatePointFeedbackButton() {
        // Any exception, for example when no scene is loaded yet, leaves the button's background
        // unchanged.
        try {
            if (dragChildScene.isPointFeedback()) {
                btnPointFeedback.setBackgroundResource(R.drawable.point_feedback_y_im);
            } else {
                btnPointFeedback.setBackgroundResource(R.drawable.point_feedback_n_im);
            }
        } catch (Exception e) {
        }
    }

    private void updateOrderState() {
        selectRectangleImage.setOrder(dragChildScene.isOrder());
    }

    /**
     * Opens the answer picker for one answer list. Codes 11-15 select lists 1-5 with answer-set
     * mode 0. Codes 21-25 select lists 6-10 with mode 1. Any other code gives the popup a null
     * list.
     */
    private void showClickRightPopup(int requestCode) {
        answerSetIndex = 6;
        // groupIndexText must hold a numeric string. It is a 1-based group number, so 1 selects
        // story.getIconGroups().get(0).
        int id = Integer.valueOf(groupIndexText);
        boolean isEnabled = true;
        if (groupIndexText != null && groupIndexText.length() > 0) {
            if (story.getShareAnswersDatas() != null && story.getShareAnswersDatas().size() > 0) {
                // The popup opens read-only when any shared-answer entry contains this group's id.
                for (Map.Entry<String, String> entry : story.getIsTestShareAnswersDatas().entrySet()) {
                    if (entry.getValue().contains(story.getIconGroups().get(id - 1).getId())) {
                        isEnabled = false;
                    }
                }
            }

        }
        List<ArrayList> answersList = null;
        if (requestCode == 11) {
            answersList = dragChildScene.getClickRightItemIdList();
            presenter.setupAnswerSet(story, dragChildScene, 0);
        } else if (requestCode == 12) {
            answersList = dragChildScene.getClickRightItemIdList2();
            presenter.setupAnswerSet(story, dragChildScene, 0);
        } else if (requestCode == 13) {
            answersList = dragChildScene.getClickRightItemIdList3();
            presenter.setupAnswerSet(story, dragChildScene, 0);
        } else if (requestCode == 14) {
            answersList = dragChildScene.getClickRightItemIdList4();
            presenter.setupAnswerSet(story, dragChildScene, 0);
        } else if (requestCode == 15) {
            answersList = dragChildScene.getClickRightItemIdList5();
            presenter.setupAnswerSet(story, dragChildScene, 0);
        } else if (requestCode == 21) {
            answersList = dragChildScene.getClickRightItemIdList6();
            presenter.setupAnswerSet(story, dragChildScene, 1);
        } else if (requestCode == 22) {
            answersList = dragChildScene.getClickRightItemIdList7();
            presenter.setupAnswerSet(story, dragChildScene, 1);
        } else if (requestCode == 23) {
            answersList = dragChildScene.getClickRightItemIdList8();
            presenter.setupAnswerSet(story, dragChildScene, 1);
        } else if (requestCode == 24) {
            answersList = dragChildScene.getClickRightItemIdList9();
            presenter.setupAnswerSet(story, dragChildScene, 1);
        } else if (requestCode == 25) {
            answersList = dragChildScene.getClickRightItemIdList10();
            presenter.setupAnswerSet(story, dragChildScene, 1);
        }

        clickRightPopup = new AnswerPopupWindow3(this, dragChildScene.getIconGroups(), answersList, isEnabled, requestCode);
        clickRightPopup.setOnSaveListener(new AnswerPopupWindow3.OnSaveListener() {
            @Override
            public void onSave(List<ArrayList> idCollect, Boolean isConfirm) {
                groupAdapter.setAnswerMode(false);
                if (clickRightPopup != null)
                    clickRightPopup.dismiss();
                if (isConfirm) {
                    // A cancelled save or an empty selection changes nothing. Clearing instead
                    // passes null to the presenter.
                    if (idCollect.size() > 0) {
                        presenter.onAnswersConfirmed(story, dragChildScene, idCollect, requestCode);
                    }
                }
            }
        });
        clickRightPopup.setOnClearListener(new AnswerPopupWindow3.OnClearListener() {
            @Override
            public void onClear() {
                groupAdapter.setAnswerMode(false);
                if (clickRightPopup != null)
                    clickRightPopup.dismiss();
                presenter.onAnswersConfirmed(story, dragChildScene, null, requestCode);
            }
        });

        // When the popup was opened from drawPopup2, dismissing it returns to that dialog with the
        // scene refreshed.
        clickRightPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (drawPopup2 != null) {
                    groupAdapter.setAnswerMode(false);
                    drawPopup2.refreshScene(dragChildScene);
                    drawPopup2.show();
                }
            }
        });
        // Answer mode stays on while the popup is open. Save, clear and dismiss each turn it off.
        clickRightPopup.show3();
        groupAdapter.setAnswerMode(true);
    }

    private boolean isDrawModeSelected() {
        return btnDragActivationDraw.isSelected() || btnDagDrawLayout.isSelected();
    }

    /**
     * Maps group colours 1-7 to their drawables. The drawable suffixes do not follow the colour
     * numbers. Any other value gets the same drawable as colour 1.
     */
    private void setQuestionColorBackground(View view, int groupColor) {
        if (groupColor == 1) {
            view.setBackgroundResource(R.drawable.make_questions_colour_im0);
        } else if (groupColor == 2) {
            view.setBackgroundResource(R.drawable.make_questions_colour_im1);
        } else if (groupColor == 3) {
            view.setBackgroundResource(R.drawable.make_questions_colour_im4);
        } else if (groupColor == 4) {
            view.setBackgroundResource(R.drawable.make_questions_colour_im5);
        } else if (groupColor == 5) {
            view.setBackgroundResource(R.drawable.make_questions_colour_im2);
        } else if (groupColor == 6) {
            view.setBackgroundResource(R.drawable.make_questions_colour_im6);
        } else if (groupColor == 7) {
            view.setBackgroundResource(R.drawable.make_questions_colour_im3);
        } else {
            view.setBackgroundResource(R.drawable.make_questions_colour_im0);
        }

    }

    private void updatePlayTypeBackground(PlayVideoType playVideoType) {
        // getValue() is 1-based, so value 1 uses element 0. It must lie between 1 and the array
        // length.
        btnSetPlayTypeForVideo.setBackgroundResource(StarDrawables.playTypeDrawables[playVideoType.getValue() - 1]);
    }

    private void applyNextQuestionType(NextQuestionType nextQuestionType) {
        presenter.applyNextQuestion(story, dragChildScene, nextQuestionType);
    }

    /**
     * Empty marker type passed to loadGifIcon.
     */
    private interface DragPitEmptyCallback {
    }
}
