package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.IconGroupPopup;
import com.telritra.android.maker.widget.PointFeedPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.cl_drawTools)
    ConstraintLayout clDrawTools;
    @BindView(9978)
    DrawViewPage drawViewPage;
    @BindView(R.id.rl_brushToolForBackground)
    RelativeLayout rlBrushToolForBackground;
    @BindView(R.id.btn_brushToolForDragIcon)
    View btnBrushToolForInlayImage;
    @BindView(R.id.btn_brushToolForImageResponse)
    View btnBrushToolForImageResponse;
    @BindView(R.id.btn_brushToolForResponseErrorIcon)
    View btnBrushToolForImageResponseError;
    @BindView(R.id.btn_brushToolForCheckIcon)
    View btnBrushToolForCheckIcon;
    @BindView(R.id.btn_brushToolForRightIcon)
    View btnBrushToolForRightIcon;
    @BindView(R.id.btn_brushToolForErrorIcon)
    View btnBrushToolForErrorIcon;
    @BindView(R.id.btn_mustClickOrderForBackground)
    View btnMustClickOrderForBackground;
    @BindView(R.id.btn_changeNextQuestionTypeForBackground)
    View btnChangeNextQuestionTypeForBackground;
    @BindView(R.id.btn_setOutputTimeoutForBackground)
    View btnSetOutputTimeoutForBackground;
    @BindView(R.id.btn_setMaxTryTimesForBackground)
    View btnSetMaxTryTimesForBackground;
    @BindView(R.id.btn_photoTypeForDragIcon)
    View btnPhotoTypeForDragIcon;
    @BindView(R.id.btn_pointfeedback)
    View btnPointFeedback;
    @BindView(R.id.btn_makequestionscolour)
    View btnMakeQuestionsColour;
    ChildStoryGroupAdapter groupAdapter;
    private int selectedGroupIndex = 0;
    private File tempFile = null;
    Story story;
    FlyGophersChildScene scene;

    private boolean isAnswerEnabled;

    /**
     * These helpers pass the group's first icon, with the current story and scene, to the
     * presenter.
     */
    private void notifyIconGroupAdded(IconGroup iconGroup, String position, ElementType elementtype, int colour) {
        Icon icon = firstIconOf(iconGroup);
        presenter.addElementToScene(story, scene, iconGroup, icon, position, elementtype, colour);
    }

    private void notifyIconGroupUpdated(IconGroup iconGroup, String position, ElementType elementtype, int colour) {
        Icon icon = firstIconOf(iconGroup);
        presenter.updateElementInScene(story, scene, iconGroup, icon, position, elementtype, colour);
    }

    private void notifyIconGroupRemoved(IconGroup iconGroup, String position, ElementType elementtype) {
        Icon icon = firstIconOf(iconGroup);
        presenter.addIconWithType(story, scene, iconGroup, icon, position, elementtype);
    }

    private void notifyIconGroupChanged(IconGroup iconGroup, String input, ElementType elementtype, int colour) {
        Icon icon = firstIconOf(iconGroup);
        presenter.addIconToScene(story, scene, iconGroup, icon, input, elementtype, colour);
    }

    /**
     * 画笔工具
     */
    private void toggleBrushTool(View source) {
        if (source.isSelected()) {
            // Unsaved strokes block closing. The confirm dialog decides, and the method returns
            // with the panel still open.
            if (drawViewPage.getSavePath().size() > 0) {
                showConfirmDialog(getString(R.string.exit_draw_tips), rlBrushToolForBackground);
                // Only these three id-matched buttons are deselected while the dialog is pending;
                // the others stay selected.
                if (source.getId() == R.id.btn_edit_brush_tool_make_embedded_icon || source.getId() == R.id.btn_brush_tool_for_background_embedded || source.getId() == R.id.btn_brush_tool_for_background_piano) {
                    source.setSelected(false);
                }
                return;
            }
            slideOutDrawView(clDrawTools);
            if (source == btnBrushToolForInlayImage || source == btnBrushToolForImageResponse || source == btnBrushToolForCheckIcon || source == btnBrushToolForImageResponseError || source.getId() == R.id.btn_brush_tool_for_background_embedded || source.getId() == R.id.btn_brush_tool_for_background_piano || source.getId() == R.id.btn_edit_brush_tool_make_embedded_icon) {
                IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                Icon icon = firstIconOf(iconGroup);
                // Check, error and right icons reload the scene background in mode 1. All other
                // icon types reload their own image in mode 0.
                if (icon.getIconType() == IconType.CheckIcon || icon.getIconType() == IconType.ErrorIcon || icon.getIconType() == IconType.RightIcon) {
                    Bitmap bitmap;
                    bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                    showBitmapForMode(bitmap, 1);
                } else if (icon.getIconType() == IconType.DragEmbeddedIcon || icon.getIconType() == IconType.DragPianoIcon || icon.getIconType() == IconType.ArouseDrawAreaIcon || icon.getIconType() == IconType.DrawAreaIcon
                        || icon.getIconType() == IconType.DragClickRightIcon || icon.getIconType() == IconType.DragClickErrorIcon) {
                    Bitmap bitmap;
                    // A replacement image is used only when it exists and its path is non-empty;
                    // otherwise the icon's own source is decoded.
                    if (icon.getReplacementImage() == null || icon.getReplacementImage().getSrcPath().length() <= 0) {
                        bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                    } else {
                        bitmap = BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath());
                    }
                    showBitmapForMode(bitmap, 0);
                } else {
                    Bitmap bitmap;
                    bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                    showBitmapForMode(bitmap, 0);
                }
            }
            source.setSelected(false);
        } else {
            if (source == btnBrushToolForInlayImage || source == btnBrushToolForImageResponse || source == btnBrushToolForCheckIcon || source == btnBrushToolForRightIcon || source == btnBrushToolForErrorIcon || source == btnBrushToolForImageResponseError || source.getId() == R.id.btn_edit_brush_tool_make_embedded_icon || source.getId() == R.id.btn_brush_tool_for_background_piano || source.getId() == R.id.btn_brush_tool_for_background_embedded) {
                IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                Icon icon = firstIconOf(iconGroup);
                if (icon.getReplacementImage() == null) {
                    if (icon.getIconType() == IconType.DragEmbeddedIcon) {
                        // The blank ARGB_8888 layer is sized to the icon's bounds, so x1 must
                        // exceed x and y1 must exceed y. createBitmap throws for a width or height
                        // of 0 or less. Example: x 10.4 and x1 110.6 round to a width of 100.
                        Bitmap foreground = Bitmap.createBitmap(Math.round(icon.getX1() - icon.getX()), Math.round(icon.getY1() - icon.getY()), Bitmap.Config.ARGB_8888);
                        Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                        showBitmapWithEmbedding(foreground, bitmap);
                    } else {
                        Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                        showBitmapForMode(bitmap, 0);
                    }
                    showDrawToolbar(clDrawTools);
                    source.setSelected(true);
                } else {
                    // A non-static replacement blocks drawing: only a toast is shown, and the
                    // button stays unselected with the toolbar hidden.
                    if (!icon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
                        ToastUtils.show(this, "只能对静图使用画笔工具！");
                    } else {
                        if (icon.getIconType() == IconType.DragEmbeddedIcon) {
                            Bitmap foreground = Bitmap.createBitmap(Math.round(icon.getX1() - icon.getX()), Math.round(icon.getY1() - icon.getY()), Bitmap.Config.ARGB_8888);
                            Bitmap bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                            showBitmapWithEmbedding(foreground, bitmap);
                        } else {
                            Bitmap bitmap = BitmapFactory.decodeFile(icon.getReplacementImage().getSrcPath());
                            showBitmapForMode(bitmap, 0);
                        }
                        showDrawToolbar(clDrawTools);
                        source.setSelected(true);
                    }
                }
            } else {
                //点击工具栏的背景按钮后 执行的代码 // 点击了场景背景后 将背景加载到绘图工具中
                Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                showBitmapForMode(bitmap, 0);
                showDrawToolbar(clDrawTools);
                source.setSelected(true);
            }

        }
    }

    private IconGroupPopup dialogTemplate;

    private void updatePointFeedbackButton() {
        // Any exception, such as a null scene, is swallowed, and the button keeps its previous
        // background.
        try {
            if (scene.isPointFeedback()) {
                btnPointFeedback.setBackgroundResource(R.drawable.point_feedback_y_im);
            } else {
                btnPointFeedback.setBackgroundResource(R.drawable.point_feedback_n_im);
            }
        } catch (Exception e) {

        }
    }

    private void updateNextQuestionTypeButton(NextQuestionType nextQuestionType) {
        // The array is indexed by the enum's getValue(), so every value must lie within its
        // length.
        btnChangeNextQuestionTypeForBackground.setBackgroundResource(StarDrawables.n[nextQuestionType.getValue()]);
    }

    private void updateMaxTryTimesButton(int maxtrytimes) {
        // The array index is maxtrytimes - 1, so the count starts at 1. A value of 0 or less
        // throws ArrayIndexOutOfBoundsException.
        btnSetMaxTryTimesForBackground.setBackgroundResource(StarDrawables.h[maxtrytimes - 1]);
    }

    private void updateOutputTimeoutButton() {
        // Output time types 2 and 3 both show the pressed state; every other type shows the normal
        // state.
        if (scene.getOutputTimeType() == 2 || scene.getOutputTimeType() == 3) {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_pressed);
        } else {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_normal);
        }
    }

    private void updateMustClickOrderButton() {
        btnMustClickOrderForBackground.setSelected(scene.isMustClickOrder());
    }

    private void updatePhotoTypeButton(IconGroup iconGroup) {
        Icon icon = iconGroup.getIcons().get(0);
        int photoType = icon.getPhotoType();
        // Type 1 shows the image icon, type 2 the video icon, and any other value the combined
        // one. A group with no icons throws here.
        if (photoType == 1) {
            btnPhotoTypeForDragIcon.setBackgroundResource(R.drawable.photo_type_image_im);
        } else if (photoType == 2) {
            btnPhotoTypeForDragIcon.setBackgroundResource(R.drawable.photo_type_video_im);
        } else {
            btnPhotoTypeForDragIcon.setBackgroundResource(R.drawable.photo_video_and_im);
        }
    }

    private void updateColourButton(int colourType) {
        // Type 1 and any unknown type both fall back to the first colour drawable.
        if (colourType == 1) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
        } else if (colourType == 2) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
        } else if (colourType == 3) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
        } else if (colourType == 4) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
        } else if (colourType == 5) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
        } else if (colourType == 6) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
        } else if (colourType == 7) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
        } else {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
        }
    }

    private void updateColourBackground(View view,int colourType){
        // Uses the same type-to-drawable mapping as updateColourButton, applied to any view.
        if (colourType == 1) {
            view.setBackgroundResource(R.drawable.make_questions_colour_im0);
        } else if (colourType == 2) {
            view.setBackgroundResource(R.drawable.make_questions_colour_im1);
        } else if (colourType == 3) {
            view.setBackgroundResource(R.drawable.make_questions_colour_im4);
        } else if (colourType == 4) {
            view.setBackgroundResource(R.drawable.make_questions_colour_im5);
        } else if (colourType == 5) {
            view.setBackgroundResource(R.drawable.make_questions_colour_im2);
        } else if (colourType == 6) {
            view.setBackgroundResource(R.drawable.make_questions_colour_im6);
        } else if (colourType == 7) {
            view.setBackgroundResource(R.drawable.make_questions_colour_im3);
        } else {
            view.setBackgroundResource(R.drawable.make_questions_colour_im0);
        }
    }

    private void loadErrorDragGif(GifImageView gifIv, Icon icon, GifLoadCallback callback) {
        // Built-in icons resolve their path from their element type and key; the others use their
        // own source path.
        String path = icon.isAbsIcon() ? AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey())
                : icon.getSrcPath();
        RequestBuilder<GifDrawable> builder = Glide.with(this).asGif();
        // Returning true from onResourceReady stops Glide from setting the drawable itself. The
        // listener instead shows either the static first frame or the looping animation. Returning
        // false on failure leaves failure handling to Glide.
        builder.listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (icon.isShowFirstFrameOnly()) {
                            gifIv.setImageBitmap(resource.getFirstFrame());
                        } else {
                            resource.setLoopCount(icon.getLoopCount());
                            resource.start();
                            gifIv.setImageDrawable(resource);
                        }
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }
                });
        builder.load(path);
        builder.into(gifIv);
    }

    /**
     * 修改路径
     */
    private List<DragIconImageData> updateDragIconPaths(int groupIndex, String path, int index, List<IconGroup> iconGroup) {
        // The second icon is optional. A missing index or null path is swallowed and srcFilePath2
        // keeps its old value, but srcFilePath is still always set. dragIconDatas must already
        // hold an entry at groupIndex.
        try {
            Icon iconResponsive = iconGroup.get(index).getIcons().get(1);
            if (iconResponsive.getSrcPath() != null) {
                dragIconDatas.get(groupIndex).setSrcFilePath2(iconGroup.get(index).getIcons().get(1).getSrcPath());
            }
        } catch (Exception e) {

        }
        dragIconDatas.get(groupIndex).setSrcFilePath(path);
        // Returns the field's own list, not a copy.
        return dragIconDatas;
    }

    private boolean isIconPopupShowing() {
        // A popup that was never created counts as not showing.
        if (dialogTemplate == null) {
            return false;
        }

        return dialogTemplate.isShowing();
    }

    private boolean isPopupShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }


    PointFeedPopup dialog = null;
    private List<DragIconImageData> dragIconDatas;
    private int downRawX;
    private int downRawY;
    private int frameRight;
    private int frameBottom;

    private List<IconGroup> iconGroups;

    private interface GifLoadCallback {

    }

    private boolean validateChildScene() {
        // The check result is cached in isAnswerEnabled as well as returned.
        isAnswerEnabled = SessionManager.getInstance().getTempDataSource().checkChildScene(scene);
        return isAnswerEnabled;
    }

    private boolean allDragThingIcons(List<IconGroup> iconGroups) {
        // An empty list returns true. Any exception, such as a group without icons, yields false.
        try {
            boolean isVideo = true;
            for (IconGroup group : iconGroups) {
                Icon icon = firstIconOf(group);
                if (!icon.getIconType().equals(IconType.DragThingIcon)) {
                    isVideo = false;
                }
            }
            return isVideo;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Counts only each group's first icon. Zero or two or more judge icons return false.
     */
    private boolean hasExactlyOneJudgeIcon(List<IconGroup> iconGroups) {
        int count = 0;
        for (IconGroup group : iconGroups) {
            Icon icon = group.getIcons().get(0);
            if (icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.ErrorIcon) || icon.getIconType().equals(IconType.RightIcon)) {
                count++;
            }
        }

        return count == 1;
    }

    /**
     * An empty list returns true.
     */
    private boolean hasNoChildScene(List<IconGroup> iconGroups) {
        for (IconGroup group : iconGroups) {
            if (group.isChildScene()) {
                return false;
            }
        }

        return true;
    }

    private void confirmMergeIconGroups(ChildScene historyScene, List<IconGroup> iconGroup) {
        // Merging deletes the hint-bulb data, hence the confirmation. Choosing "no" or cancelling
        // leaves the groups untouched.
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage("合并操作会导致提示灯泡数据被删除，是否要合并为一组？").setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.debug("合并分组 - 原数据", historyScene.getIconGroups());
                LogUtils.debug("合并分组", iconGroup);
                // The merge writes into historyScene, and it is saved before the adapter is
                // refreshed so the display matches stored data.
                SessionManager.getInstance().getTempDataSource().mergeIconGroups(historyScene, iconGroup);
                LogUtils.debug("合并结果", historyScene.getIconGroups());
                saveScene();
                // The selection is cleared before new data is set, so no stale index points into
                // the merged list.
                groupAdapter.clearSelection();
                List<IconGroup> groups = numberAnswerGroups(historyScene.getIconGroups());
                groupAdapter.setData(groups);
                // The list is refilled in place rather than replaced, so any holder of the same
                // iconGroups instance sees the merged groups.
                iconGroups.clear();
                for (int i = 0; i < historyScene.getIconGroups().size(); i++) {
                    iconGroups.add(historyScene.getIconGroups().get(i));
                }
                groupAdapter.notifyDataSetChanged();
            }
        }).setNegativeButton("否", null).setCancelable(true).create().show();
    }

    /**
     * 移动拖拽图片，并限制在边界内
     */
    private void moveDragImage(int x, int y, View target) {
        int dragImageOriginLeft = target.getLeft();
        int dragImageOriginRight = target.getRight();
        int dragImageOriginTop = target.getTop();
        int dragImageOriginBottom = target.getBottom();
        int moveX = x - downRawX;
        int moveY = y - downRawY;

        int newLeft = dragImageOriginLeft + moveX;
        int newRight = dragImageOriginRight + moveX;
        int newTop = dragImageOriginTop + moveY;
        int newBottom = dragImageOriginBottom + moveY;

        // Clamping shifts the whole rect so its size is kept. Example: left 10 moved by -30 gives
        // -20, so the rect is pushed right by 20 to start at 0.
        if (newLeft < 0) {
            int offset = -newLeft;
            newLeft = 0;
            newRight += offset;
        }
        if (newTop < 0) {
            int offset = -newTop;
            newTop = 0;
            newBottom += offset;
        }
        // The right and bottom clamps run after left and top. If the view is larger than the frame
        // they win, and left or top ends up negative.
        if (newRight > frameRight) {
            int offset = newRight - frameRight;
            newRight = frameRight;
            newLeft -= offset;
        }
        if (newBottom > frameBottom) {
            int offset = newBottom - frameBottom;
            newBottom = frameBottom;
            newTop -= offset;
        }
        target.layout(newLeft, newTop, newRight, newBottom);
        // The target must be a MyDragImageView, otherwise this cast throws ClassCastException.
        MyDragImageView dragImageView = (MyDragImageView) target;
        Rect newPit = new Rect();
        newPit.set(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        dragImageView.setPit(newPit);
        dragImageView.bringToFront();
        // Storing the current point here makes the next call apply only the new increment.
        downRawX = x;
        downRawY = y;
    }

    /**
     * 判断矩形是否与另一矩形缩小一半后的中心区域重叠
     */
    public static boolean rectsOverlap(Rect beginRect, Rect otherRect) {
        Rect newRectB = new Rect();
        int padingXB = (otherRect.right - otherRect.left) / 2;
        int padingYB = (otherRect.bottom - otherRect.top) / 2;

        padingXB /= 2;
        padingYB /= 2;
        newRectB.set(otherRect.left + padingXB, otherRect.top + padingYB, otherRect.right - padingXB, otherRect.bottom - padingYB);


        int minleft = beginRect.left > newRectB.left ? newRectB.left : beginRect.left;
        int maxright = beginRect.right < newRectB.right ? newRectB.right : beginRect.right;
        int mintop = beginRect.top > newRectB.top ? newRectB.top : beginRect.top;
        int maxbottom = beginRect.bottom < newRectB.bottom ? newRectB.bottom : beginRect.bottom;

        // Two spans overlap when their combined extent is less than the sum of their sizes. The
        // test is strict, so rects that only touch edges do not count. Example: beginRect 70..90
        // against inner 25..75 gives an extent of 65, which is below 20 + 50, so they overlap on
        // x.
        if ((maxright - minleft) < (beginRect.width() + newRectB.width()) && (maxbottom - mintop) < (beginRect.height() + newRectB.height()))
            return true;
        else
            return false;
    }

}
