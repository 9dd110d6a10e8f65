package com.telritra.android.maker.ui.activity.make;
import alx.cropimageview.MosaicView;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.MyRoundRelativeLayout;
import com.telritra.android.maker.widget.IconGroupPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

/**
 * Editor screen for one drag child scene. It acts as its own presenter, icon-selection listener
 * and group click/select listener. API 21 is required because showWriteItem calls
 * TextView.setLetterSpacing, which was added in that level.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildView> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener
        , DragChildPresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {
    DragChildScene dragChildScene;
    Story story;
    private int childSceneIndex;
    /**
     * Factor from icon coordinates to view pixels. Every icon position and size is multiplied by
     * it before layout.
     */
    private float scale;
    ChildStoryGroupAdapter groupAdapter;
    /**
     * Index into the group list that keyboard-control and popup refreshes read. It starts at the
     * first group.
     */
    private int selectedGroupIndex = 0;
    private int blurTargetIndex;
    private boolean embeddedMode;
    private File file = null;
    private List<IconGroup> iconGroups;

    @BindView(R2.id.btn_edit_replaced_for_asr_icon_type)
    View btnEditReplacedForAsrIconType;
    @BindView(R2.id.btn_type_asr)
    View btnTypeAsr;
    @BindView(R2.id.writeView)
    RelativeLayout writeView;
    @BindView(R2.id.btn_set_output_timeout_for_background)
    View btnSetOutputTimeoutForBackground;
    @BindView(R2.id.btn_must_click_order_for_background)
    View btnMustClickOrderForBackground;
    @BindView(R2.id.btn_brush_tool_for_background)
    View btnBrushToolForBackground;
    @BindView(R2.id.btn_brush_tool_for_inlay_image)
    View btnBrushToolForInlayImage;
    @BindView(R2.id.btn_brush_tool_for_image_response)
    View btnBrushToolForImageResponse;
    @BindView(R2.id.btn_brush_tool_for_check_icon)
    View btnBrushToolForCheckIcon;
    @BindView(R2.id.btn_brush_tool_for_error_icon)
    View btnBrushToolForErrorIcon;
    @BindView(R2.id.btn_brush_tool_for_right_icon)
    View btnBrushToolForRightIcon;
    @BindView(R2.id.btn_brush_tool_for_image_response_error)
    View btnBrushToolForImageResponseError;
    @BindView(R2.id.blurImageView)
    MosaicView blurImageView;
    @BindView(R2.id.btn_change_next_questionType_for_background)
    View btnChangeNextQuestionTypeForBackground;
    @BindView(R2.id.btn_make_questions_colour)
    View btnMakeQuestionsColour;
    @BindView(R2.id.selector_keyboard_control)
    View selectorKeyboardControl;

    private IconGroupPopup freeComposePopup;

    /**
     * Caches the result in embeddedMode as a side effect, so callers that read the field later see
     * the last check.
     */
    private boolean checkSceneState() {
        embeddedMode = SessionManager.getInstance().getTempDataSource().isEmbeddedScene(dragChildScene);
        return embeddedMode;
    }

    /**
     * Overlap test against only the central half of rect2. Each side is inset by a quarter of its
     * size, so rect2 (0,0,100,80) becomes (25,20,75,60). The comparison is strict, so rects that
     * only share an edge count as not overlapping.
     */
    public static boolean isRectOverlap(Rect rect1, Rect rect2) {
        Rect newRect = new Rect();
        // Integer division. Odd widths and heights lose a pixel, so the inset is rounded down.
        int offset1 = (rect2.right - rect2.left) / 2;
        int offset2 = (rect2.bottom - rect2.top) / 2;
        newRect.set(rect2.left + offset1 / 2, rect2.top + offset2 / 2, rect2.right - offset1 / 2, rect2.bottom - offset2 / 2);

        // 判断rect1与缩小后的newRect是否重叠
        int left = Math.min(rect1.left, newRect.left);
        int top = Math.min(rect1.top, newRect.top);
        int right = Math.max(rect1.right, newRect.right);
        int bottom = Math.max(rect1.bottom, newRect.bottom);
        if (right - left < rect1.width() + newRect.width() && bottom - top < rect1.height() + newRect.height()) {
            return true;
        }
        return false;
    }

    /**
     * Holds only the item most recently built by showWriteItem. writeView is emptied on each call.
     */
    View view;

    /**
     * Shows one icon as a text box in writeView, sized and placed by scale. A positive type
     * overrides the icon's own corner radius.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showWriteItem(Icon icon, int type) {
        // Clears first so only one write item is on screen at a time.
        writeView.removeAllViews();
        writeView.setVisibility(View.VISIBLE);

        // Width and height come from the icon's two corners. With X=10, X1=60 and scale 1.5, w =
        // round(75) = 75.
        int w = Math.round((icon.getX1() - icon.getX()) * scale);
        int h = Math.round((icon.getY1() - icon.getY()) * scale);
        int left = Math.round(icon.getX() * scale);
        int top = Math.round(icon.getY() * scale);

        view = View.inflate(this, R.layout.drag_write_item_icon_layout, null);
        MyRoundRelativeLayout round_sguare = view.findViewById(R.id.round_relative_id);
        View bg_rect = view.findViewById(R.id.bg_rect);
        TextView text = view.findViewById(R.id.text_id);
        text.setText(icon.getName() + "");
        //设置字体
        if (icon.getFontsLibsState() == 1) {
            Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/font_library_list1.ttf");
            text.setTypeface(typeface1);
        } else if (icon.getFontsLibsState() == 2) {
            Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/font_library_list2.ttf");
            text.setTypeface(typeface1);
        } else if (icon.getFontsLibsState() == 3) {
            Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/font_library_list3.ttf");
            text.setTypeface(typeface1);
        }
        // The size is in raw pixels, not sp. A non-numeric string makes Float.valueOf throw
        // NumberFormatException, and a missing or empty value falls back to 20px.
        if (icon.getClickToSeeTextAnswerSize() != null && icon.getClickToSeeTextAnswerSize().length() > 0) {
            float i = Float.valueOf(icon.getClickToSeeTextAnswerSize());
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, i);
        } else {
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
        }


        // The strings "1" to "10" map to spacing n/10 em, for example "4" gives 0.4. Null, empty
        // or any other value resets spacing to 0.
        if (icon.getDragFontSpacing() != null && icon.getDragFontSpacing().length() > 0 && icon.getDragFontSpacing().equals("1")) {
            text.setLetterSpacing(0.1F);
        } else if (icon.getDragFontSpacing() != null && icon.getDragFontSpacing().length() > 0 && icon.getDragFontSpacing().equals("2")) {
            text.setLetterSpacing(0.2F);
        } else if (icon.getDragFontSpacing() != null && icon.getDragFontSpacing().length() > 0 && icon.getDragFontSpacing().equals("3")) {
            text.setLetterSpacing(0.3F);
        } else if (icon.getDragFontSpacing() != null && icon.getDragFontSpacing().length() > 0 && icon.getDragFontSpacing().equals("4")) {
            text.setLetterSpacing(0.4F);
        } else if (icon.getDragFontSpacing() != null && icon.getDragFontSpacing().length() > 0 && icon.getDragFontSpacing().equals("5")) {
            text.setLetterSpacing(0.5F);
        } else if (icon.getDragFontSpacing() != null && icon.getDragFontSpacing().length() > 0 && icon.getDragFontSpacing().equals("6")) {
            text.setLetterSpacing(0.6F);
        } else if (icon.getDragFontSpacing() != null && icon.getDragFontSpacing().length() > 0 && icon.getDragFontSpacing().equals("7")) {
            text.setLetterSpacing(0.7F);
        } else if (icon.getDragFontSpacing() != null && icon.getDragFontSpacing().length() > 0 && icon.getDragFontSpacing().equals("8")) {
            text.setLetterSpacing(0.8F);
        } else if (icon.getDragFontSpacing() != null && icon.getDragFontSpacing().length() > 0 && icon.getDragFontSpacing().equals("9")) {
            text.setLetterSpacing(0.9F);
        } else if (icon.getDragFontSpacing() != null && icon.getDragFontSpacing().length() > 0 && icon.getDragFontSpacing().equals("10")) {
            text.setLetterSpacing(1.0F);
        } else {
            text.setLetterSpacing(0.0F);
        }


        if (type > 0) {
            round_sguare.setRectAdius(type);
        } else {
            round_sguare.setRectAdius(icon.getCornerRadius());
        }

        // The frame look reuses a shape drawable, so the cast to GradientDrawable holds only while
        // circular_box_green_0 is a shape resource.
        if (icon.getIconStyle() != null && icon.getIconStyle().getInlayStyleEnum().equals(InlayStyleEnum.FRAME)) {
            bg_rect.setVisibility(View.VISIBLE);
            bg_rect.setBackgroundResource(R.drawable.circular_box_green_0);
            GradientDrawable gradientDrawable = (GradientDrawable) bg_rect.getBackground();
            IconStyle iconStyle = icon.getIconStyle();
            // A colour or alpha of 0 means "not set". In that case the stroke and alpha defined in
            // the resource stay as they are.
            if (iconStyle.getColor() != 0) {
                gradientDrawable.setStroke(iconStyle.getStrokeWidth(), iconStyle.getColor());
            }
            if (iconStyle.getAlpha() != 0) {
                gradientDrawable.setAlpha(iconStyle.getAlpha());
            }
            // The frame corner is half the icon's own corner radius.
            gradientDrawable.setCornerRadius(icon.getCornerRadius() / 2);
        } else {
            bg_rect.setVisibility(View.GONE);
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        if (icon.getClickToSeeTextAnswerColour() != null && icon.getClickToSeeTextAnswerColour().length() > 0) {
            text.setTextColor(Color.parseColor(icon.getClickToSeeTextAnswerColour()));
        }

        // A flop answer shows a flat background colour. Otherwise the answer image, if any,
        // becomes the background.
        if (icon.getDragFlopAnswer()) {
            round_sguare.setBackgroundColor(Color.parseColor(icon.getBackgroundTextColour()));
        } else {
            if (icon.getClickToSeeImAnswer() != null) {
                Drawable drawable = loadDrawableFromPath(this, icon.getClickToSeeImAnswer().getSrcPath());
                round_sguare.setBackground(drawable);
            }
        }
        // 1 means right, 2 means centre, and every other value means left.
        if (icon.getAlignmentState() == 1) {
            //右对齐
            text.setGravity(Gravity.RIGHT);
        } else if (icon.getAlignmentState() == 2) {
            //居中对齐
            text.setGravity(Gravity.CENTER);
        } else {
            text.setGravity(Gravity.LEFT);
        }


        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
        view.setLayoutParams(params);
        writeView.addView(view);

        // 定位添加
        ClickSceneView.ClickRect clickRect = new ClickSceneView.ClickRect(left, top, w, h);
        applyLayoutParams(writeView, clickRect);

    }

    private void updateKeyboardControlBackground() {
        IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        // The mapping is not in order: 0 shows keyboard_type1_im and 1 shows keyboard_type0_im.
        // Values outside 0 to 6 leave the current background unchanged.
        if (icon.getIsKeyboardControl() == 0) {
            selectorKeyboardControl.setBackgroundResource(R.drawable.keyboard_type1_im);
        } else if (icon.getIsKeyboardControl() == 1) {
            selectorKeyboardControl.setBackgroundResource(R.drawable.keyboard_type0_im);
        } else if (icon.getIsKeyboardControl() == 2) {
            selectorKeyboardControl.setBackgroundResource(R.drawable.keyboard_type2_im);
        } else if (icon.getIsKeyboardControl() == 3) {
            selectorKeyboardControl.setBackgroundResource(R.drawable.keyboard_type3_im);
        } else if (icon.getIsKeyboardControl() == 4) {
            selectorKeyboardControl.setBackgroundResource(R.drawable.keyboard_type4_im);
        } else if (icon.getIsKeyboardControl() == 5) {
            selectorKeyboardControl.setBackgroundResource(R.drawable.keyboard_type5_im);
        } else if (icon.getIsKeyboardControl() == 6) {
            selectorKeyboardControl.setBackgroundResource(R.drawable.keyboard_type6_im);
        }
    }

    private void updateOutputTimeoutButton() {
        // Only output time types 2 and 3 show the pressed look.
        if (dragChildScene.getOutputTimeType() == 2 || dragChildScene.getOutputTimeType() == 3) {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_pressed);
        } else {
            btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_normal);
        }
    }

    private void updateMustClickOrderButton() {
        btnMustClickOrderForBackground.setSelected(dragChildScene.isMustClickOrder());
    }

    private void updateNextQuestionTypeButton(NextQuestionType type) {
        // type.getValue() indexes the array directly, so every NextQuestionType value needs an
        // entry in nextQuestionTypeIcons.
        btnChangeNextQuestionTypeForBackground.setBackgroundResource(StarDrawables.nextQuestionTypeIcons[type.getValue()]);
    }

    private void updateQuestionsColourButton(int stat) {
        // The states do not map to image numbers in order. Any value outside 1 to 7 shows the same
        // image as 1.
        if (stat == 1) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
        } else if (stat == 2) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
        } else if (stat == 3) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
        } else if (stat == 4) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
        } else if (stat == 5) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
        } else if (stat == 6) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
        } else if (stat == 7) {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
        } else {
            btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
        }
    }


    /**
     * True when the selected positions are not one unbroken ascending run. [2,3,4] gives false;
     * [2,3,5] and [3,2] give true. A null or empty selection gives false. This assumes the adapter
     * returns positions in ascending order.
     */
    private boolean isSelectionNonContiguous() {
        boolean flag = false;
        if (null != groupAdapter.getSelectedPositions()) {
            int s = 0;
            for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                if (i == 0) {
                    s = groupAdapter.getSelectedPositions().get(i);
                } else if ((s + 1) == groupAdapter.getSelectedPositions().get(i)) {
                    s = s + 1;
                } else {
                    flag = true;
                }
            }
        }
        return flag;
    }

    private interface DragPitEmptyCallback {
    }

    /**
     * Absolute icons resolve their path from element type and key. Other icons use their own
     * source path.
     */
    private void loadGifIcon(GifImageView gifImageView, Icon icon, DragPitEmptyCallback dragPitEmptyCallback) {
        String path;
        if (icon.isAbsIcon()) {
            path = AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey());
        } else {
            path = icon.getSrcPath();
        }
        RequestBuilder<GifDrawable> drawRequest = Glide.with(this)
                .asGif();
        drawRequest.listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide handle the failure itself.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning true below stops Glide from setting the resource, so this listener
                // must put the image into the view in both branches.
                if (icon.isShowFirstFrameOnly()) {
                    gifImageView.setImageBitmap(resource.getFirstFrame());
                } else {
                    // The loop count comes from the icon and is set before start() so the first
                    // playback uses it.
                    resource.setLoopCount(icon.getLoopCount());
                    resource.start();
                    gifImageView.setImageDrawable(resource);
                }
                return true;
            }
        });
        // The listener is attached before load and into, so it is in place when the request
        // starts.
        drawRequest.load(path);
        drawRequest.into(gifImageView);
    }

    private void updateAsrButton(int value, IconGroup iconGroup) {
        // A value of 1 shows the group's ASR score type on the replace button. Any other value
        // shows the scene's type on btnTypeAsr. Types outside 0 to 3 leave the background
        // unchanged.
        if (value == 1) {
            int type1 = iconGroup.getDragASRScoreType();
            if (type1 == 0) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            } else if (type1 == 1) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.ic_score_type_evaluate);
            } else if (type1 == 2) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im3210);
            } else if (type1 == 3) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im30);
            }
        } else {
            int type = dragChildScene.getDragASRScoreType();
            if (type == 0) {
                btnTypeAsr.setBackgroundResource(R.drawable.btn_inlay_style_no);
            } else if (type == 1) {
                btnTypeAsr.setBackgroundResource(R.drawable.ic_score_type_asr);
            } else if (type == 2) {
                btnTypeAsr.setBackgroundResource(R.drawable.ic_score_type_evaluate);
            } else if (type == 3) {
                btnTypeAsr.setBackgroundResource(R.drawable.ic_score_type_no);
            }
        }
    }

    /**
     * True if any of the seven brush tools is active.
     */
    private boolean isAnyBrushToolSelected() {
        return btnBrushToolForBackground.isSelected() || btnBrushToolForInlayImage.isSelected() || btnBrushToolForImageResponse.isSelected()
                || btnBrushToolForCheckIcon.isSelected() || btnBrushToolForErrorIcon.isSelected() || btnBrushToolForRightIcon.isSelected() || btnBrushToolForImageResponseError.isSelected();
    }


    public interface ReadyCallback {
        void onReady();
    }



    /**
     * An empty list gives true. Any exception, such as a null list or a group without a first
     * icon, gives false.
     */
    private boolean isAllDragThingIcons(List<IconGroup> iconGroups) {
        try {
            boolean flag=true;
            for (IconGroup i:iconGroups) {
                if(!getFirstIcon(i).getIconType().equals(IconType.DragThingIcon)){
                    flag=false;
                }
            }
            return flag;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 合并分组
     *
     * @param childScene
     * @param mergeGroups
     */
    private void showMergeGroupDialog(ChildScene childScene, List<IconGroup> mergeGroups) {

        // The merge deletes the groups' hint bulb data, so it runs only after the user confirms.
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("合并操作会导致提示灯泡数据被删除，是否要合并为一组？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int which) {
                        LogUtils.logValues("合并分组 - 原数据", childScene.getIconGroups());
                        LogUtils.logValues("合并分组", mergeGroups);
                        // The merge changes childScene's group list in place and is saved right
                        // away.
                        SessionManager.getInstance().getTempDataSource().mergeIconGroups(childScene, mergeGroups);
                        LogUtils.logValues("合并结果", childScene.getIconGroups());
                        saveScene();
                        // Selection positions refer to the old group list, so they are cleared
                        // before the new data is set.
                        groupAdapter.clearSelection();
                        List<IconGroup> groups = sortIconGroups(childScene.getIconGroups());
                        groupAdapter.setData(groups);

                        // iconGroups is cleared and refilled in place, so the same list object
                        // stays referenced. It is refilled in the scene's own order, not from the
                        // sorted groups passed to the adapter.
                        iconGroups.clear();
                        for (int i = 0; i < childScene.getIconGroups().size(); i++) {
                            iconGroups.add(childScene.getIconGroups().get(i));
                        }
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true).create().show();
    }

    /**
     * Leaves blur mode. The user is asked to save only when the mosaic was changed and has a
     * bitmap. Only the "no" branch and the no-change branch call readyCallback.onReady() and
     * refresh the popup item.
     */
    private void handleBlurExit(boolean showPopup, ReadyCallback readyCallback) {
        // The dim button is re-enabled before any dialog, whichever way the user answers.
        setDimButtonEnabled(blurTargetIndex, true);
        if (blurImageView != null && blurImageView.isModified() && blurImageView.getBlurBitmap() != null) {
            new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                    .setMessage("是否要保存模糊操作？")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LogUtils.log("点击保存编辑模糊");
                            Bitmap resultBitmap = blurImageView.getBlurBitmap();
                            // The timestamp has second precision, so two saves in the same second
                            // write to the same path.
                            String fileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                                    .format(new Date()) + "_dim.png";
                            final String savePath = SessionManager.getInstance().getTempCacheDirs().getImageDir()
                                    + File.separator
                                    + fileName;
                            FileUtils.saveBitmap(resultBitmap, savePath);
                            // The bitmap is written first. saveBlurredImage then runs 100 ms
                            // later, and the view is hidden 200 ms after that.
                            postTaskDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    saveBlurredImage(savePath);
                                    postTaskDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (blurImageView != null) {
                                                blurImageView.setBlurMode(false);
                                                blurImageView.setVisibility(View.GONE);
                                                resetDimCheckboxes();
                                            }
                                        }
                                    }, 200);
                                }
                            }, 100);
                        }
                    })
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LogUtils.log("点击退出模糊");
                            resetDimCheckboxes();
                            LogUtils.logValues("模糊", "点击了否-----");
                            blurImageView.setVisibility(View.GONE);
                            blurImageView.setBlurMode(false);
                            if (showPopup) {
                                refreshSceneItem(selectedGroupIndex);
                            }
                            readyCallback.onReady();
                        }
                    }).setCancelable(true).create().show();
        } else {
            resetDimCheckboxes();
            if (showPopup) {
                refreshSceneItem(selectedGroupIndex);
            }
            readyCallback.onReady();
        }
    }

    /**
     * A popup that was never created counts as not showing.
     */
    private boolean isPopupShowing() {
        if (freeComposePopup == null) {
            return false;
        }
        return freeComposePopup.isShowing();
    }

}
