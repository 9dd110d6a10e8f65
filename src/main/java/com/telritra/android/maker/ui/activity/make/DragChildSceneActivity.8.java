package com.telritra.android.maker.ui.activity.make;

import lib.base.common.util.DialogHelper;

import alx.cropimageview.CropImageView;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.i;
import com.bumptech.glide.load.resource.bitmap.v;
import com.bumptech.glide.request.RequestOptions;
import com.caesar.musicspectrumbarlibrary.MusicSpectrumBar;
import com.google.gson.Gson;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.utils.DurationUtils;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildView> implements View.OnTouchListener,
        ChildStoryGroupAdapter.OnGroupClickListener, DragChildPresenter,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener,
        View.OnLongClickListener {
    @BindView(R2.id.cropImageView)
    CropImageView cropImageView;
    @BindView(R2.id.mp3_frame_layout)
    FrameLayout mp3FrameLayout;
    @BindView(R2.id.select_rectangle_image)
    SelectRectangleImg selectRectangleImage;
    @BindView(R2.id.btn_gif_screenshot_background)
    View btnGifScreenshotBackground;
    @BindView(R2.id.mShadowLayout)
    ShadowLayout mShadowLayout;
    boolean isCropping;
    DragChildScene dragChildScene;
    Story story;
    private boolean dragEnabled;
    private float scale;
    List<String> tipNames;
    List<Integer> tipRows;
    List<List<SceneClickTips.TipsBean>> tipsLists;
    /**
     * 选择标准答案时候用
     */
    private List<RectIcon> rectIcons = new ArrayList<>();
    /**
     * 点读提示缓存数据
     */
    private SceneClickTips currentClickTips;

    /**
     * 添加MP3图标到场景
     */
    @SuppressLint({"ResourceAsColor", "ResourceType"})
    private void addMp3Icon(Icon icon) {
        // Only one MP3 icon view is kept in this container; adding another replaces it.
        mp3FrameLayout.removeAllViews();
        // Icon coordinates are stored unscaled and multiplied by scale for display. x = 100 at
        // scale 1.5 is placed at 150 px.
        int left = (int) (icon.getX() * scale);
        int top = (int) (icon.getY() * scale);
        int right = (int) (icon.getX1() * scale);
        int bottom = (int) (icon.getY1() * scale);
        View view = View.inflate(this, R.layout.item_mp3_icon_problem_making, null);
        View container = view.findViewById(R.id.container);
        ImageView imgPlayer = view.findViewById(R.id.player);
        TextView timeTv = view.findViewById(R.id.time_id);
        LinearLayout linLayout = view.findViewById(R.id.lin_id);
        ImageView colorView = view.findViewById(R.id.color_mp3_id);
        ImageView last_Player = view.findViewById(R.id.playback_status_id);
        MusicSpectrumBar musicSpectrumBar = view.findViewById(R.id.bar_id);
        // Returning true consumes every touch on the bar, so its own touch handling never runs
        // here.
        musicSpectrumBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Log.d("ACETEST", "监听");
                return true;
            }
        });
        ViewGroup.LayoutParams layoutParams = last_Player.getLayoutParams();
        ViewGroup.LayoutParams layoutParams_barLayout = musicSpectrumBar.getLayoutParams();
        // The playback icon is a square 60% of the icon height and the spectrum bar is 40% of it.
        // An icon 100 px tall gives a 60x60 icon and a 40 px bar.
        int hint = bottom - top;
        layoutParams.width = (int) (hint * 0.6);
        layoutParams.height = (int) (hint * 0.6);
        layoutParams_barLayout.height = (int) (hint * 0.4);
        container.setVisibility(View.VISIBLE);
        if (icon.getMp3Type() == 1) {
            linLayout.setVisibility(View.VISIBLE);
            imgPlayer.setVisibility(View.GONE);
            // Color.parseColor throws IllegalArgumentException on a malformed colour string.
            colorView.setBackgroundColor(Color.parseColor(icon.getMp3Colour()));
        } else {
            // The replacement image is used only when it exists and has a non-empty path;
            // otherwise the default spectrum layout is shown.
            if (icon.getReplacementImage()!=null && icon.getReplacementImage().getSrcPath().length() > 0) {
                linLayout.setVisibility(View.GONE);
                imgPlayer.setVisibility(View.VISIBLE);
                Glide.with(this).load(icon.getReplacementImage().getSrcPath())
                        .apply(new RequestOptions()
                                .h0(new i(), new v(42))).into(imgPlayer);
            } else {
                linLayout.setVisibility(View.VISIBLE);
                imgPlayer.setVisibility(View.GONE);
            }
        }
        String mp3Duration = "" ;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(icon.getVoice().getSrcPath());
            mp3Duration = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
            if (!TextUtils.isEmpty(mp3Duration)){
                Long.parseLong(mp3Duration);
            }
        } catch (Exception ignore) {

        }
        int duration;
        if (!TextUtils.isEmpty(mp3Duration)) {
            // The metadata duration is in milliseconds and is truncated to whole seconds, so
            // "95432" gives 95. A missing path, failed retrieval or empty value leaves the string
            // empty and gives 0.
            duration =(int)(Long.parseLong(mp3Duration) / 1000);
        } else {
            duration =  0 ;
        }
        String time = "";
        // The minute part is shown only when it is not "0", and the seconds part likewise. A zero
        // duration therefore shows an empty label.
        if (!DurationUtils.getMinutesPart(duration).equals("0")){
            time = time + DurationUtils.getMinutesPart(duration) + "'"+ " ";
        }
        if (!DurationUtils.getSecondsPart(duration).equals("0")){
            time = time + DurationUtils.getSecondsPart(duration) + "''";
        }
        timeTv.setText(time);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(right - left, bottom - top);
        view.setLayoutParams(layoutParams2);
        // Passing a null listener still marks the view clickable, so taps are absorbed with no
        // action.
        view.setOnClickListener(null);
        mp3FrameLayout.addView(view);
        container.setOnClickListener(null);
        // The view is positioned at the scaled left and top with the scaled width and height.
        applyLayoutParams(view, new ClickSceneView.ClickRect(left, top, right - left, bottom - top));
    }

    /**
     * 更新点读标准答案的文案
     */
    final void loadClickTips(SceneClickType sceneClickType) {
        String clickTipsJson = RawResourceUtils.readRawString(DragChildSceneActivity.this, R.raw.click_tips);
        Gson gson = DialogHelper.getGson();
        // The parsed tips are cached after the first call and reused for either scene type. The
        // raw JSON is still read on every call.
        if (currentClickTips == null) {
            currentClickTips = gson.fromJson(clickTipsJson, SceneClickTips.class);
        }
        // The three lists are cleared and refilled in step, so tipNames, tipRows and tipsLists at
        // the same index describe the same category. A click scene yields six entries and any
        // other type yields seven. The lists must already exist before this call.
        tipNames.clear();
        tipRows.clear();
        tipsLists.clear();
        if (sceneClickType == SceneClickType.CLICK) {
            tipNames.add(currentClickTips.getColor().getName());
            tipNames.add(currentClickTips.getNumber().getName());
            tipNames.add(currentClickTips.getLetter().getName());
            tipNames.add(currentClickTips.getBasics().getName());
            tipNames.add(currentClickTips.getIcon().getName());
            tipNames.add(currentClickTips.getFlickerColor().getName());
            tipRows.add(currentClickTips.getColor().getRow());
            tipRows.add(currentClickTips.getNumber().getRow());
            tipRows.add(currentClickTips.getLetter().getRow());
            tipRows.add(currentClickTips.getBasics().getRow());
            tipRows.add(currentClickTips.getIcon().getRow());
            tipRows.add(currentClickTips.getFlickerColor().getRow());
            tipsLists.add(currentClickTips.getColor().getTips());
            tipsLists.add(currentClickTips.getNumber().getTips());
            tipsLists.add(currentClickTips.getLetter().getTips());
            tipsLists.add(currentClickTips.getBasics().getTips());
            tipsLists.add(currentClickTips.getIcon().getTips());
            tipsLists.add(currentClickTips.getFlickerColor().getTips());
        } else {
            // The tips are added before the names here, but each list keeps the same category
            // order, so the indexes still line up.
            tipsLists.add(currentClickTips.getMustColor().getTips());
            tipsLists.add(currentClickTips.getMustNumber().getTips());
            tipsLists.add(currentClickTips.getMustLetter().getTips());
            tipsLists.add(currentClickTips.getMustBasics().getTips());
            tipsLists.add(currentClickTips.getMustIcon().getTips());
            tipsLists.add(currentClickTips.getMustDialogue().getTips());
            tipsLists.add(currentClickTips.getMustOrder().getTips());
            tipNames.add(currentClickTips.getMustColor().getName());
            tipNames.add(currentClickTips.getMustNumber().getName());
            tipNames.add(currentClickTips.getMustLetter().getName());
            tipNames.add(currentClickTips.getMustBasics().getName());
            tipNames.add(currentClickTips.getMustIcon().getName());
            tipNames.add(currentClickTips.getMustDialogue().getName());
            tipNames.add(currentClickTips.getMustOrder().getName());
            tipRows.add(currentClickTips.getMustColor().getRow());
            tipRows.add(currentClickTips.getMustNumber().getRow());
            tipRows.add(currentClickTips.getMustLetter().getRow());
            tipRows.add(currentClickTips.getMustBasics().getRow());
            tipRows.add(currentClickTips.getMustIcon().getRow());
            tipRows.add(currentClickTips.getMustDialogue().getRow());
            tipRows.add(currentClickTips.getMustOrder().getRow());
        }
    }

    private void updateGifScreenshotBackground() {
        try {
            // Any exception here leaves the button background unchanged.
            if (dragChildScene.isCorrectAnimation()) {
                btnGifScreenshotBackground.setBackgroundResource(R.drawable.gif_screenshot_y_im);
            } else {
                btnGifScreenshotBackground.setBackgroundResource(R.drawable.gif_screenshot_n_im);
            }
        } catch (Exception ignore) {

        }
    }

    /**
     * 拖拽图标
     */
    private void setDragIconBackground(View btnDragIconBackground, DragChildScene dragChildScene) {
        // Type 0 shows the frame style, 1 the spot style, and any other value the no-style image.
        if (dragChildScene.getDragIconType() == 0) {
            btnDragIconBackground.setBackgroundResource(R.drawable.drag_icon_frame_im);
        } else if (dragChildScene.getDragIconType() == 1) {
            btnDragIconBackground.setBackgroundResource(R.drawable.drag_icon_spot_im);
        } else {
            btnDragIconBackground.setBackgroundResource(R.drawable.drag_icon_no_im);
        }
    }

    /**
     * 添加选择框选项的图标到场景
     */
    private void addRectIcon(Icon icon) {
        // The list is recreated if it was cleared to null, so answer selection always has a list
        // to fill.
        if (rectIcons == null) {
            rectIcons = new ArrayList<>();
        }
        RectIcon rectIcon = icon.getRectIcon();
        int left = (int) (icon.getX() * scale);
        int top = (int) (icon.getY() * scale);
        int right = (int) (icon.getX1() * scale);
        int bottom = (int) (icon.getY1() * scale);
        // The stored rectangle is in scaled view coordinates and keeps the answer type and order.
        // The same object is shared by both lists.
        RectIcon finalRectIcon = new RectIcon(left, top, right, bottom, rectIcon.getAnswerType(), rectIcon.getOrder());
        rectIcons.add(finalRectIcon);
        selectRectangleImage.getRectList().add(finalRectIcon);
    }

    /**
     * 显示截图
     */
    private void showCropImage(Bitmap srcBitmap, int then) {
        // The cropping flag is reset before the crop view is shown again.
        isCropping = false;
        prepareCropView();
        int[] size = computeFitSize(srcBitmap.getWidth(), srcBitmap.getHeight());
        final int width = size[0];
        final int height = size[1];
        final int padding = size[2];
        // This local scale maps bitmap pixels to display pixels: a 2000 px wide bitmap fitted to
        // 1000 px gives 0.5. It is separate from the field of the same name.
        float scale = (float) width / srcBitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        // The shadow container is widened by the padding on both sides, so a 1000 px image with 20
        // px padding gives 1040 px.
        layoutParams.width = width + padding * 2;
        layoutParams.height = height + padding * 2;
        cropImageView.setCropBitmap(srcBitmap, scale, width, height);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(layoutParams);
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling restores the scene background before hiding the crop view.
                showBackground(dragChildScene.getBackground());
                dismissCropView();
            }
        });
        cropImageView.setConfirmListener(new CropClickListener(this, then));
    }

    /**
     * 设置可点读图标的背景
     */
    private void setClickViewBackground(View view, Icon icon) {
        // A null click view type throws here. Any type other than frame or spot gets the no-style
        // background.
        if (icon.getClickViewType().equals(ClickViewType.FRAME)) {
            view.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        } else if (icon.getClickViewType().equals(ClickViewType.SPOT)) {
            view.setBackgroundResource(R.drawable.btn_change_click_view_type_for_background_normal);
        } else {
            view.setBackgroundResource(R.drawable.btn_inlay_style_no);
        }
    }

    /**
     * 添加图标到场景中
     */
    private void addIconToScene(IconGroup iconGroup, String url, ElementType iconType, int replacementImage) {
        // Only the group's first icon is passed to the editor.
        Icon icon = getFirstIcon(iconGroup);
        ChildSceneEditor.addIcon(story, dragChildScene, iconGroup, icon, url, iconType, replacementImage);

    }

}
