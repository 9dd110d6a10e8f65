package com.telritra.android.maker.ui.activity.make;
import alx.cropimageview.MosaicView;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter.OnEditModeListener;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter.OnGroupClickListener;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.childscene.TypingChildSceneView;
import com.telritra.android.maker.childscene.TypingSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon.IconSelectListener;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.make.DialogSelectPictureType;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

public class TypingChildSceneActivity extends BasePresenterActivity<TypingSceneView> implements OnGroupClickListener,
        TypingChildSceneView,
        IconSelectListener,
        OnEditModeListener, View.OnClickListener,
        View.OnLongClickListener {
    private View lastClickedView;
    private float scale;
    private int dimButtonId;
    @BindView(8266)  MosaicView blurImageView;
    @BindView(8353)  View btnAddTipsForAbstractIcon;
    @BindView(8473)  View btnChangeNextQuestionTypeForBackground;
    @BindView(9038)  View btnIconMaskForShotImage;
    @BindView(9075)  View btnMustClickOrderForBackground;
    @BindView(9319)  CheckBox btnSetTimerForIconGroup;
    @BindView(10277) View functionContainForTipsIcon;
    @BindView(10232) View functionContainerForAbstractIcon;
    @BindView(10249) View functionContainerForAsrContent;
    @BindView(10241) View functionContainerForBackground;
    @BindView(10247) View functionContainerForCheckIcon;
    @BindView(10254) View functionContainerForIconGroup;
    @BindView(10259) View functionContainerForImageResponse;
    @BindView(10263) View functionContainerForImageResponseError;
    @BindView(10264) View functionContainerForInlayImage;
    @BindView(10271) View functionContainerForShotImage;
    @BindView(10293) ConstraintLayout functionContainerForTypingIcon;
    @BindView(10283) View functionContainerForVideo;
    @BindView(10720) View functionLeftContainerForAbstractIconImage;
    @BindView(10725) View functionLeftContainerForBackground;
    @BindView(10735) View functionLeftContainerForIconGroup;
    @BindView(10740) View functionLeftContainerForImageResponse;
    @BindView(10745) View functionLeftContainerForInlayImage;
    @BindView(10755) View functionLeftContainerForShotImage;
    @BindView(10760) View functionLeftContainerForTipsIcon;
    @BindView(10765) View functionLeftContainerForVideo;
    TypingChildScene childScene;
    @BindView(10382) View iconGroupFunContainer;
    Story story;
    @BindView(10677) JzvdStd jzPlayer;
    AudioPlayer audioPlayer;
    ChildStoryGroupAdapter groupAdapter;
    private int iconIndex;
    private int currentIndex;
    @BindView(11520) SelectRectangleImg selectRectangleImage;
    @BindView(12044) TextView text;
    @BindView(11824) TextView tvAfterPlayingDismiss;
    private PicturePickUtils picturePicker;
    int selectedIndex2 = 0;
    private File tempFile = null;
    private List<RectIcon> rectIcons = new ArrayList<>();

    private interface GifLoadListener {
    }

    /**
     * Called by finishBlur once blur mode has been left without saving.
     */
    public interface Callback2 {
        void onComplete();
    }

    /**
     * The label is set for single-icon groups and replaced when the first icon is an
     * AsrContentIcon. A group that is neither single nor multiple leaves the panels as they were.
     */
    private void showFunctionForGroup(IconGroup group) {
        if (isSingleIcon(group)) {
            tvAfterPlayingDismiss.setText("\u64ad\u653e\u540e\u6d88\u5931");
            if (getFirstIcon(group).getIconType().equals(IconType.AsrContentIcon)) {
                tvAfterPlayingDismiss.setText("\u5faa\u73af\u64ad\u653e");
            }
            showSingleIconFunction(group);
        } else if (hasMultipleIcons(group)) {
            showIconGroupFunction(group);
        }
    }

    final void postBaseEvent() {
        EventBus.getDefault().j(new BaseEvent(EventCodes.SCENE_CHANGED, null));
    }

    /**
     * Every other panel is hidden so that only the icon-group containers remain. The tips button
     * reads selectedIndex2, not the group passed in.
     */
    private void showIconGroupFunction(IconGroup group) {
        if (hasMultipleIcons(group)) {
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);
            functionContainerForInlayImage.setVisibility(View.GONE);
            functionContainerForAsrContent.setVisibility(View.GONE);
            functionContainerForVideo.setVisibility(View.GONE);
            functionContainerForImageResponse.setVisibility(View.GONE);
            functionContainerForIconGroup.setVisibility(View.VISIBLE);
            functionContainForTipsIcon.setVisibility(View.GONE);
            functionContainerForCheckIcon.setVisibility(View.GONE);
            iconGroupFunContainer.setVisibility(View.GONE);
            functionContainerForImageResponseError.setVisibility(View.GONE);

            functionLeftContainerForBackground.setVisibility(View.GONE);
            functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
            functionLeftContainerForImageResponse.setVisibility(View.GONE);
            functionLeftContainerForShotImage.setVisibility(View.GONE);
            functionLeftContainerForVideo.setVisibility(View.GONE);
            functionLeftContainerForInlayImage.setVisibility(View.GONE);
            functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            functionLeftContainerForIconGroup.setVisibility(View.VISIBLE);
            functionContainerForTypingIcon.setVisibility(View.GONE);
            updateTipsButton(btnAddTipsForAbstractIcon, getTipVoice(selectedIndex2));
            updateTimerButton(btnSetTimerForIconGroup);
        }
    }

    private void refreshGroupList() {
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * A previous position of -1 means nothing was selected before, so only the new item is
     * refreshed.
     */
    private void refreshChangedItems(int previousPosition, int position) {
        if (-1 != previousPosition) {
            groupAdapter.notifyItemChanged(previousPosition);
        }
        groupAdapter.notifyItemChanged(position);
        groupAdapter.refreshSelection();
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * A true flag shows the "without background" drawable, and false shows the "with background"
     * one.
     */
    private void setIconMaskBackground(boolean flag) {
        if (flag) {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_without_background);
        } else {
            btnIconMaskForShotImage.setBackgroundResource(R.drawable.btn_shot_icon_with_background);
        }
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, TypingChildSceneActivity.class));
    }

    private void setInlayStyleBackground(View view, InlayStyleEnum style) {
        if (style == InlayStyleEnum.NO) {
            view.setBackgroundResource(R.drawable.btn_inlay_style_no);
        } else {
            view.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        }
    }

    /**
     * The target is stored in iconIndex before the dialog opens, so the choice can be matched to
     * its slot later. The picker is created once and reused.
     */
    private void pickPictureForTarget(int target) {
        iconIndex = target;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType type) {
                if (picturePicker == null) {
                    picturePicker = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                if (type == PictureSelectType.GALLERY) {
                    // Gallery picks for target 5 are cropped to a 2080:1000 ratio and target 4 to
                    // a square. Other targets and the file picker get no crop.
                    if (iconIndex == 5) {
                        picturePicker.openGalleryWithAspectRatio(TypingChildSceneActivity.this, 2080, 1000);
                    } else if (iconIndex == 4) {
                        picturePicker.openGalleryWithAspectRatio(TypingChildSceneActivity.this, 350, 350);
                    } else {
                        picturePicker.openSingleImageGallery(TypingChildSceneActivity.this);
                    }
                } else {
                    picturePicker.openFilePickerForImages(TypingChildSceneActivity.this);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Edit mode takes precedence over the kind of position. Background and icon-group panels are
     * shown only outside it.
     */
    private void refreshForPosition(int index) {
        if (groupAdapter.isEditMode()) {
            showEditModeFunction();
        } else if (isBackgroundPosition(index)) {
            showBackgroundFunction(childScene.getBackground());
            setDimImageEnabled(R.id.btn_dim_image_for_background, true);
        } else {
            showFunctionForGroup(getIconGroup(index));
            setDimImageEnabled(R.id.btn_dim_image_for_shot_image, true);
        }
    }

    /**
     * Icon coordinates are multiplied by scale and truncated toward zero, e.g. x = 101 at scale
     * 0.5 becomes 50. The icon must already carry a RectIcon, because its answer type and order
     * are copied from it.
     */
    private void addRectIcon(Icon icon) {
        if (rectIcons == null) {
            rectIcons = new ArrayList<>();
        }
        RectIcon oldRect = icon.getRectIcon();
        RectIcon rectIcon = new RectIcon(
                (int) (icon.getX() * scale),
                (int) (icon.getY() * scale),
                (int) (icon.getX1() * scale),
                (int) (icon.getY1() * scale),
                oldRect.getAnswerType(),
                oldRect.getOrder()
        );
        // The same rect object goes into both this list and the selection widget's list, so later
        // edits to it show in both.
        rectIcons.add(rectIcon);
        selectRectangleImage.getRectList().add(rectIcon);
    }

    /**
     * The slot is kept in currentIndex for the later result. Only video pickers are opened here.
     */
    private void pickPictureForSlot(int position) {
        currentIndex = position;
        new DialogSelectPictureType(this).showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType type) {
                if (picturePicker == null) {
                    picturePicker = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                if (type == PictureSelectType.GALLERY) {
                    picturePicker.openVideoGallery(TypingChildSceneActivity.this);
                } else {
                    picturePicker.openFilePickerForVideos(TypingChildSceneActivity.this);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * All videos are released first, so a clip from the previous position does not keep playing.
     * The text and the preview are then drawn before the function panels.
     */
    private void refreshPosition(int position) {
        Jzvd.releaseAllVideos();
        showText(position);
        applyBackgroundOrGroup(position);
        refreshForPosition(position);
    }

    /**
     * Scene state is saved right after the tips change. The button last clicked, if any, is then
     * redrawn from the updated tips for the same index.
     */
    final void addTipsText(int index, String text) {
        if (isBackgroundPosition(index)) {
            LogUtils.logValue("\u5f00\u59cb\u6dfb\u52a0\u56fe\u666f\u63d0\u793a", text);
            SessionManager.getInstance().getTempDataSource().addSceneTips(childScene, text);
            saveSceneState();
        } else {
            LogUtils.logValue("\u5f00\u59cb\u6dfb\u52a0Icon\u7ec4\u63d0\u793a", text);
            IconGroup group = getIconGroup(index);
            SessionManager.getInstance().getTempDataSource().addGroupTips(group, text);
            saveSceneState();
        }
        View view = lastClickedView;
        if (view != null) {
            updateTipsButton(view, getTipVoice(index));
        }
    }

    /**
     * A scene without a sentence plays nothing.
     */
    private void playSentence(TypingChildScene childScene) {
        if (childScene.getSentence() != null) {
            playAudio(childScene.getSentence().getSrcPath(), null);
        }
    }

    private void applyBackgroundOrGroup(int index) {
        if (isBackgroundPosition(index)) {
            showBackgroundImage(childScene.getBackground());
        } else {
            IconGroup group = getIconGroup(index);
            if (isSingleIcon(group)) {
                showIconGroup(group);
            } else {
                showGroupIcons(group);
            }
        }
    }

    private void changeElement(IconGroup group, String path, ElementType type, int index) {
        Icon icon = getFirstIcon(group);
        presenter.changeIconElement(story, childScene, group, icon, path, type, index);
    }

    private void showText(int index) {
        text.setText(getElementText(index));
    }

    private void addElement(IconGroup group, String path, ElementType type, int index) {
        Icon icon = getFirstIcon(group);
        presenter.addIconElement(story, childScene, group, icon, path, type, index);
    }

    /**
     * The background position plays the scene sentence, and any other position opens its icon
     * group.
     */
    private void playAt(int index) {
        if (isBackgroundPosition(index)) {
            playSentence(childScene);
        } else {
            editGroupContent(getIconGroup(index));
        }
    }

    /**
     * An index of -1 falls back to the first star drawable. Indexes at or past the array's end
     * leave the background unchanged.
     */
    private void setBackgroundFromArray(View view, int index) {
        if (index == -1) {
            view.setBackgroundResource(StarDrawables.starBackgrounds[0]);
        } else if (index < StarDrawables.starBackgrounds.length) {
            view.setBackgroundResource(StarDrawables.starBackgrounds[index]);
        }
    }

    private void replaceElement(IconGroup group, String path, ElementType type) {
        Icon icon = getFirstIcon(group);
        presenter.replaceIconElement(story, childScene, group, icon, path, type);
    }

    private void confirmMergeGroups(final ChildScene scene, final List<IconGroup> groups) {
        // Theme 3 is AlertDialog.THEME_HOLO_LIGHT. The dialog warns before merging, and choosing
        // the negative button or cancelling leaves the groups untouched.
        new AlertDialog.Builder(this, 3)
                .setMessage("\u5408\u5e76\u64cd\u4f5c\u4f1a\u5bfc\u81f4\u63d0\u793a\u706f\u6ce1\u6570\u636e\u88ab\u5220\u9664\uff0c\u662f\u5426\u8981\u5408\u5e76\u4e3a\u4e00\u7ec4\uff1f")
                .setPositiveButton("\u662f", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.logValue("\u5408\u5e76\u5206\u7ec4 - \u539f\u6570\u636e", scene.getIconGroups());
                LogUtils.logValue("\u5408\u5e76\u5206\u7ec4", groups);
                SessionManager.getInstance().getTempDataSource().mergeIconGroups(scene, groups);
                LogUtils.logValue("\u5408\u5e76\u7ed3\u679c", scene.getIconGroups());
                // After the merge the state is saved and the selection cleared. The groups are
                // then reindexed before being handed to the adapter, so the displayed positions
                // match the merged list.
                TypingChildSceneActivity.this.saveSceneState();
                TypingChildSceneActivity.this.groupAdapter.clearSelection();
                List<IconGroup> list = TypingChildSceneActivity.this.reindexIconGroups(scene.getIconGroups());
                TypingChildSceneActivity.this.groupAdapter.setData(list);
                TypingChildSceneActivity.this.groupAdapter.notifyDataSetChanged();
            }
        })
                .setNegativeButton("\u5426", null)
                .setCancelable(true)
                .create()
                .show();
    }

    private void insertElement(IconGroup group, String path, ElementType type, int index) {
        Icon icon = getFirstIcon(group);
        presenter.insertIconElement(story, childScene, group, icon, path, type, index);
    }

    private void setVideoSource(String path) {
        jzPlayer.setUp(path, "");
    }

    private void updateMustClickOrder() {
        btnMustClickOrderForBackground.setSelected(childScene.isMustClickOrder());
    }

    /**
     * Each group must hold at least one icon, since only the first icon is checked. Returns true
     * only when exactly one group qualifies, so an empty list gives false.
     */
    private boolean hasSingleCheckIcon(List<IconGroup> groups) {
        int count = 0;
        for (IconGroup group : groups) {
            Icon icon = (Icon) group.getIcons().get(0);
            if (icon.getIconType().equals(IconType.CheckIcon)) {
                count++;
            }
        }
        return count == 1;
    }

    private void playAudio(String audio, AudioPlayer.PlayCompleteListener listener) {
        audioPlayer.play(audio, listener, true);
    }

    /**
     * getValue() is used directly as an array index, so every NextQuestionType value must have an
     * entry in nextQuestionTypeBackgrounds.
     */
    private void setNextQuestionTypeBackground(NextQuestionType nextQuestionType) {
        btnChangeNextQuestionTypeForBackground.setBackgroundResource(StarDrawables.nextQuestionTypeBackgrounds[nextQuestionType.getValue()]);
    }

    /**
     * This mirrors addTipsText: delete, save, then refresh the last clicked button.
     */
    final void deleteTipsVoice(int index, Voice voice) {
        if (isBackgroundPosition(index)) {
            LogUtils.logValue("\u5f00\u59cb\u5220\u9664\u56fe\u666f\u63d0\u793a", voice);
            SessionManager.getInstance().getTempDataSource().deleteSceneTips(childScene, voice);
            saveSceneState();
        } else {
            LogUtils.logValue("\u5f00\u59cb\u6dfb\u52a0Icon\u7ec4\u63d0\u793a", voice);
            IconGroup group = getIconGroup(index);
            SessionManager.getInstance().getTempDataSource().deleteGroupTips(group, voice);
            saveSceneState();
        }
        View view = lastClickedView;
        if (view != null) {
            updateTipsButton(view, getTipVoice(index));
        }
    }

    private void loadGif(GifImageView view, Icon icon, GifLoadListener listener) {
        // abstract icons are resolved from their element type and key, others use their own file
        String path = icon.isAbsIcon() ? AdapterDefaults.getAbstractIconPath(icon.getElementType(), icon.getIconKey())
                : icon.getSrcPath();
        RequestBuilder<GifDrawable> requestBuilder = Glide.with(this).asGif();
        requestBuilder.w0(new RequestListener<GifDrawable>() {
            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // A first-frame-only icon shows a still bitmap. Otherwise the loop count must be
                // set before start() so it applies to this playback.
                if (icon.isShowFirstFrameOnly()) {
                    view.setImageBitmap(resource.getFirstFrame());
                } else {
                    resource.setLoopCount(icon.getLoopCount());
                    resource.start();
                    view.setImageDrawable(resource);
                }
                return true;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }
        });
        requestBuilder.B0(path);
        requestBuilder.into(view);
    }

    // Leaves blur mode, asking first whether a changed blur image should be saved.
    private void finishBlur(boolean reload, Callback2 callback) {
        // The dim button recorded in dimButtonId is re-enabled before any prompt, whichever way
        // the dialog ends.
        setDimImageEnabled(dimButtonId, true);
        MosaicView blurImageView = this.blurImageView;
        // The save prompt appears only when the blur view exists, has unsaved changes and can
        // produce a bitmap. In every other case blur mode is left at once without asking.
        if (blurImageView != null && blurImageView.hasBlurChanges() && this.blurImageView.getBlurBitmap() != null) {
            new AlertDialog.Builder(this, 3).setMessage("\u662f\u5426\u8981\u4fdd\u5b58\u6a21\u7cca\u64cd\u4f5c\uff1f")
                    .setPositiveButton("\u662f", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Bitmap blurBitmap = TypingChildSceneActivity.this.blurImageView.getBlurBitmap();
                    // The file name carries the time only to the second, in the form
                    // JPEG_yyyyMMdd_HHmmss_dim.png. Two saves within the same second produce the
                    // same name.
                    String fileName = "JPEG_"
                            + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date())
                            + "_dim.png";
                    String filePath = SessionManager.getInstance().getTempCacheDirs().getImageDir() + File.separator + fileName;
                    FileUtils.saveBitmap(blurBitmap, filePath);
                    LogUtils.logValue("\u4fdd\u5b58\u4e86\u6a21\u7cca\u56fe\u7247",
                            "\u4fdd\u5b58\u7684\u5bf9\u8c61\u4e3a---" + TypingChildSceneActivity.this.blurImageView.hasBlurChanges()
                            + "\u4f60\u597d--" + TypingChildSceneActivity.this.blurImageView.getBlurBitmap());
                    // Ordering matters here. onBlurImageSaved runs 100 ms after the click, and
                    // blur mode is switched off and hidden 200 ms after that, so about 300 ms in
                    // total.
                    TypingChildSceneActivity.this.postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TypingChildSceneActivity.this.onBlurImageSaved(filePath);
                            TypingChildSceneActivity.this.postTaskDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    MosaicView blurImageView = TypingChildSceneActivity.this.blurImageView;
                                    if (blurImageView != null) {
                                        blurImageView.setBlurMode(false);
                                        TypingChildSceneActivity.this.blurImageView.setVisibility(View.GONE);
                                        TypingChildSceneActivity.this.resetBlurState();
                                    }
                                }
                            }, 200);
                        }
                    }, 100);
                }
            }).setNegativeButton("\u5426", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    LogUtils.logMessage("\u70b9\u51fb\u9000\u51fa\u6a21\u7cca");
                    TypingChildSceneActivity.this.resetBlurState();
                    TypingChildSceneActivity.this.blurImageView.setVisibility(View.GONE);
                    TypingChildSceneActivity.this.blurImageView.setBlurMode(false);
                    // Declining the save discards the blur. The selected position is redrawn only
                    // when reload is set, and callback.onComplete runs either way.
                    if (reload) {
                        TypingChildSceneActivity activity = TypingChildSceneActivity.this;
                        activity.refreshPosition(activity.selectedIndex2);
                    }
                    callback.onComplete();
                }
            }).setCancelable(true).create().show();
        } else {
            resetBlurState();
            if (reload) {
                refreshPosition(selectedIndex2);
            }
            callback.onComplete();
        }
    }
}
