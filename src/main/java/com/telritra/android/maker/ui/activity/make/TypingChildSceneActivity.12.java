package com.telritra.android.maker.ui.activity.make;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import com.google.gson.Gson;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.core.TopicTypeManager;
import com.telritra.android.maker.childscene.TypingSceneView;
import com.telritra.android.maker.childscene.TypingChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TypingChildSceneActivity extends BasePresenterActivity<TypingSceneView> implements ChildStoryGroupAdapter.OnGroupClickListener, TypingChildSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {

    private CreateElementVoiceDialogWithImport voiceDialog;
    private CreateElementVoiceDialogWithImport importVoiceDialog;
    @BindView(8462)
    View btnChangeClickTimesForBackground;
    @BindView(10311)
    View gifModeSelector;
    @BindView(10333)
    GuideBar guideBar;
    ChildStoryGroupAdapter groupAdapter;
    private int pickMode;
    private int iconIndex;
    private int currentIndex;
    @BindView(11630)
    View staticModeSelector;
    private boolean enabled2;
    @BindView(R.id.tv_after_playing_dismiss)
    TextView tvAfterPlayingDismiss;
    private String selectedPath;
    @BindView(12194)
    View videoModeSelector;
    private PicturePickUtils picturePickUtils;
    private File tempFile = null;
    private ArrayList<String> commitTimeOptions = new ArrayList<>();
    private ArrayList<String> clickLimitOptions = new ArrayList<>();
    private ArrayList<String> tipsLimitOptions = new ArrayList<>();
    private ArrayList<String> audioLimitOptions = new ArrayList<>();
    private ArrayList<String> imageLimitOptions = new ArrayList<>();
    private ArrayList<String> clickCheckTimeOptions = new ArrayList<>();
    private ArrayList<String> backgroundHintLabels = new ArrayList<>();
    private boolean isCropping = false;
    private File outputFile = null;

    /**
     * Receives the crop rectangle corners and the path of the saved cropped image.
     */
    private interface CropCallback {
        void onCropped(Point topLeft, Point bottomRight, String output);
    }

    /**
     * Run once finishBlur has completed, before any crop starts.
     */
    public interface Callback2 {
        void onComplete();
    }

    AudioPlayer audioPlayer;

    @OnClick(8398)
    public void onAddTipsIcon(View view) {
        // Every editing handler returns early while a brush tool is selected, so taps on the
        // canvas don't trigger edits.
        if (isBrushToolSelected()) {
            return;
        }
        audioPlayer.stop();
        // Cropping waits for finishBlur's completion so the background file is read after the blur
        // work ends.
        finishBlur(true, new Callback2() {
            @Override
            public void onComplete() {
                // BitmapFactory.decodeFile returns null when the file cannot be decoded.
                Bitmap b = BitmapFactory.decodeFile(childScene.getBackground().getSrcPath());
                showCropImage(b, new CropCallback() {
                    @Override
                    public void onCropped(Point topLeft, Point bottomRight, String output) {
                        // Points are stored as [topLeft, bottomRight]; the presenter receives them
                        // in that order.
                        ArrayList<Point> points = new ArrayList<>();
                        points.add(topLeft);
                        points.add(bottomRight);
                        LogUtils.logObject("开始保存裁剪图准备创建提示语句Icon" + output, childScene);
                        presenter.createTipsIcon(story, childScene, output, points);
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Videos are released and state saved before finishing; onDestroy saves the scene again.
        Jzvd.releaseAllVideos();
        saveSceneState();
        finish();
        super.onBackPressed();
    }

    Story story;
    TypingChildScene childScene;

    @Override
    public void onClick(View v) {
        onDrawToolSelected(v, false);
    }

    @OnClick({11277, 8444, 8440, 8443, 8437})
    public void onClickBrush(View v) {
        toggleBrushTool(v);
    }

    @OnClick({11908, 11906, 11907, 11909, 11905})
    public void onClickGifSelector(View v) {
        if (isBrushToolSelected()) {
            return;
        }
        // tempFile holds the chosen file; without it no mode can be applied.
        if (tempFile == null) {
            ToastUtils.show(this, "错误：读取选中的GIF图片失败");
            return;
        }

        IconGroup iconGroup = getIconGroup(selectedIndex2);

        if (!isSpecialIconGroup(iconGroup)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        int frameType;
        if (v.getId() == R.id.tv_gif_infinite) {
            frameType = 0;
        } else if (v.getId() == R.id.tv_gif_finite) {
            frameType = 3;
        } else {
            // Only tv_gif_dismiss gives 2; tv_gif_first_frame and any other id fall to 1. Infinite
            // gives 0 and finite gives 3.
            frameType = (v.getId() == R.id.tv_gif_first_frame || v.getId() != R.id.tv_gif_dismiss) ? 1 : 2;
        }

        // iconIndex 1 and 7 apply to a single icon, 2 and 3 to a group; any other value applies
        // nothing, yet the selector below is still hidden.
        switch (iconIndex) {
            case 1:
            case 7:
                applyImageElement(iconGroup, tempFile.getAbsolutePath(), ElementType.DYNAMIC, frameType);
                break;
            case 2:
            case 3:
                applyGroupImageElement(iconGroup, tempFile.getAbsolutePath(), ElementType.DYNAMIC, frameType);
                break;
        }
        gifModeSelector.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_static_stay, R.id.tv_static_dismiss})
    public void onClickStaticSelector(View v) {
        if (isBrushToolSelected()) {
            return;
        }
        if (tempFile == null) {
            ToastUtils.show(this, "错误：读取选中图片失败");
            return;
        }
        final IconGroup iconGroup = getIconGroup(selectedIndex2);

        if (!isSpecialIconGroup(iconGroup)) {
            ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
            return;
        }
        int frameType = -1;
        // tv_static_stay and any unknown id keep -1; only tv_static_dismiss gives 1.
        if (v.getId() != R.id.tv_static_stay) {
            frameType = (v.getId() == R.id.tv_static_dismiss) ? 1 : -1;
        }

        // Here every iconIndex other than 1 and 7 goes to the group path, where the GIF selector
        // ignores them.
        switch (iconIndex) {
            case 1:
            case 7:
                applyImageElement(iconGroup, tempFile.getAbsolutePath(), ElementType.STATIC, frameType);
                break;
            default:
                applyGroupImageElement(iconGroup, tempFile.getAbsolutePath(), ElementType.STATIC, frameType);
                break;
        }

        staticModeSelector.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_video_first_frame, R.id.tv_video_tail_frame, R.id.tv_after_playing_dismiss})
    public void onClickVideoSelector(View v) {
        if (isBrushToolSelected()) {
            return;
        }
        // A video is applied only while isCropping is set and outputFile exists; otherwise the
        // read-failure toast is shown.
        if (isCropping && outputFile != null) {
            IconGroup iconGroup = getIconGroup(selectedIndex2);

            if (!isSpecialIconGroup(iconGroup)) {
                ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
                return;
            }
            int frameType = 1;

            if (v.getId() != R.id.tv_video_first_frame) {
                // First frame gives 1, tail frame 2; the after-playing button gives 4 when its
                // label currently reads "循环" and 3 otherwise, so the label text decides the stored
                // mode.
                frameType = v.getId() == R.id.tv_video_tail_frame ? 2 : v.getId() == R.id.tv_after_playing_dismiss ? tvAfterPlayingDismiss.getText().toString().equals("循环") ? 4 : 3: 1;
            }
            // Unlike the image selectors, this switch keys on currentIndex, not iconIndex; only 6,
            // 8 and 9 accept a video.
            switch (currentIndex) {
                case 6 :
                case 8 :
                case 9 :
                    applyVideoElement(iconGroup, outputFile.getAbsolutePath(), ElementType.VIDEO, frameType);
                    break;
                default:
                    ToastUtils.show(this, "错误：当前选中元素并非独立的icon元素");
                    break;
            }
            videoModeSelector.setVisibility(View.GONE);

        } else {
            ToastUtils.show(this, "错误：读取选中的视频失败");
        }
    }

    @Override
    public boolean onLongClick(View v) {
        onDrawToolSelected(v, true);
        // Returning false leaves the long press unconsumed, so Android also delivers onClick on
        // release and onDrawToolSelected runs again with false after the true call.
        return false;
    }

    @Override
    protected void onDestroy() {

        // Audio, adapter and video players are stopped before the final save.
        audioPlayer.stop();
        groupAdapter.release();
        Jzvd.releaseAllVideos();
        LogUtils.logObject("退出编辑界面自动保存状态", childScene);
        saveSceneState();
        EventBus.getDefault().j(new BaseEvent(EventCodes.CHILD_SCENE_CLOSED, childScene));
        EventBus.getDefault().q(this);
        super.onDestroy();
    }

    @OnCheckedChanged({R.id.btn_dim_image_for_background, R.id.btn_dim_image_for_shot_image})
    public void onDimButtonStatusChanged(CompoundButton buttonView, boolean isChecked) {
        if (isBrushToolSelected()) {
            return;
        }
        // selectedIndex stores the toggled button's view id, not a list position.
        selectedIndex = buttonView.getId();
        setDimImageEnabled(buttonView.getId(), false);
        if (buttonView.getId() == R.id.btn_dim_image_for_background) {
            onMosaicToggled(isChecked, R.id.btn_dim_image_for_background);
        } else if (buttonView.getId() == R.id.btn_dim_image_for_shot_image) {
            onMosaicToggled(isChecked, R.id.btn_dim_image_for_shot_image);
        }
    }

    private int selectedIndex;

    @OnClick({R.id.btn_edit_image_response_for_background, R.id.btn_image_response_error})
    public void onEditImageResponseIcon(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        if (view.getId() == R.id.btn_edit_image_response_for_background) {
            // Each crop button allows one response of its kind; the old one must be deleted first.
            if (hasImageResponseIcon()) {
                ToastUtils.show(this, "已经存在正确图馈，请先删除旧的图馈在操作");
                return;
            }
        } else if (view.getId() == R.id.btn_image_response_error) {
            if (hasErrorImageResponseIcon()) {
                ToastUtils.show(this, "已经存在错误图馈，请先删除旧的图馈在操作");
                return;
            }
        }
        audioPlayer.stop();
        LogUtils.log("点击编辑裁剪");

        finishBlur(true, new Callback2() {
            @Override
            public void onComplete() {
                Bitmap b = FileUtils2.decodeBitmap(childScene.getBackground().getSrcPath());
                // A failure while showing the crop view is only printed; no toast is shown and
                // nothing is created.
                try {
                    showCropImage(b, new CropCallback() {
                        @Override
                        public void onCropped(Point topLeft, Point bottomRight, String output) {
                            ArrayList<Point> points = new ArrayList<>();
                            points.add(topLeft);
                            points.add(bottomRight);
                            LogUtils.logObject("开始保存裁剪图准备创建元素" + output, childScene);
                            if (view.getId() == R.id.btn_edit_image_response_for_background) {
                                presenter.createImageResponse(story, childScene, output, points);

                            } else if (view.getId() == R.id.btn_image_response_error) {
                                // A crop from the error button goes to setTypingRegion, not to an
                                // image-response call.
                                presenter.setTypingRegion(story, childScene, output, points);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sticky subscription, so an OPEN_CHILD_SCENE event sent before this activity registers still
     * sets story and childScene.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        if (EventCodes.DELETE_RECORDING == event.eId) {
            notifyAdapterChanged();
            saveSceneState();
            LogUtils.logObject("收到消息", "删除录音");
        } else if (EventCodes.OPEN_CHILD_SCENE == event.eId) {
            story = (Story) event.data;
            childScene = (TypingChildScene) event.data2;
            // The topic type is stored as a string; a non-numeric value throws
            // NumberFormatException here.
            enabled2 = TopicTypeManager.getInstance().isTopicTypeEnabled(Integer.parseInt(childScene.getTopicType()));
            guideBar.setOnCenterTitle(TypingChildScene.name + ": " + childScene.getChildSceneName());
        } else if (event.eId == EventCodes.REFRESH_VOICE_DIALOG) {
            if (importVoiceDialog != null) {
                importVoiceDialog.refresh();
            }
            if (voiceDialog != null) {
                voiceDialog.refresh();
            }
        }
    }

    @OnCheckedChanged({9234, 9224, 9229})
    public void onUseInPalaceStatusChanged(CompoundButton buttonView, boolean isChecked) {
        if (isBrushToolSelected()) {
            return;
        }
        // The flag is ignored for the background position and while isEnabled() is false.
        if (isBackgroundPosition(selectedIndex2) || !isEnabled()) {
            return;
        }
        IconGroup iconGroup = getIconGroup(selectedIndex2);

        getFirstIcon(iconGroup).setUseInPalace(isChecked);
        saveSceneState();
    }


    @Override
    public void onAbstractImageChosen(Image image, boolean isGif, int frameType) {
        audioPlayer.stop();
        LogUtils.logObject("开始创建抽象元素" + (isGif ? "gif" : "png"), image);
        presenter.setTypingImageOption(story, childScene, image, isGif, frameType);
    }

    @OnClick(9096)
    public void pasteIconForBackground() {
        if (isBrushToolSelected()) {
            return;
        }
        // 粘贴icon元素
        CopyIcon copyIcon = SharePreferenceUtils.getInstance().getCopyIcon();
        if (copyIcon == null) {
            ToastUtils.show(this, "请先复制Icon");
            return;
        }
        List<IconGroup> iconGroups = copyIcon.getIconGroups();
        // The scene is saved before reindexing, and the selection is cleared because pasted groups
        // shift positions.
        childScene.addIconGroups(iconGroups);
        saveSceneState();
        List<IconGroup> iconGroups1 = reindexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(iconGroups1);
        groupAdapter.clearSelection();
        groupAdapter.notifyDataSetChanged();
        ToastUtils.show(this, "粘贴完成");
    }

    @Override
    public void onImageChosen(Image image) {
        audioPlayer.stop();
        // A positive selectedIndex2 targets that icon group's first icon; 0 targets the scene's
        // typing image.
        if (selectedIndex2 > 0) {
            IconGroup iconGroup = getIconGroup(selectedIndex2);
            presenter.setIconImage(story, childScene, getFirstIcon(iconGroup), image);
        } else {
            presenter.setTypingImage(story, childScene, image);
        }
    }

    @Override
    public void hideTypingGrid(TypingChildScene data) {
        childScene = data;
        guideBar.setOnCenterTitle(TypingChildScene.name + ": " + childScene.getChildSceneName());
    }

    @Override
    public void onIconGroupChosen() {
        // With no icon group selected the typing binding is reset instead of bound.
        if (selectedIndex2 > 0) {
            IconGroup iconGroup = getIconGroup(selectedIndex2);
            Icon firstIcon = getFirstIcon(iconGroup);
            presenter.bindTypingIcon(story, childScene, iconGroup, firstIcon);
        } else {
            presenter.resetTyping(story, childScene);
        }
    }

    @OnClick({9245, 9255, 9240, 9250, 9265, 9260})
    public void setButtonClickLimitTimes(View view) {
        if (isBrushToolSelected()) {
            return;
        }
        showClickTimesPicker(view);
    }

    @OnClick(8462)
    public void setClickTimesForBackground(final View view) {
        if (isBrushToolSelected()) {
            return;
        }
        // Two-step toggle: the first press enters multi-select mode with a cleared selection; the
        // next press, with at least one icon selected, opens the picker.
        if (btnChangeClickTimesForBackground.isSelected()) {
            if (groupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }
            com.bigkoo.pickerview.b.a_2 builder = new com.bigkoo.pickerview.b.a_2(this, new com.bigkoo.pickerview.d.f() {
                @Override
                public void a(int options1, int options2, int options3, View v) {
                    // options1 indexes clickCheckTimeOptions and options2 indexes
                    // backgroundHintLabels, matching the two lists passed to the picker below.
                    String tx = "选中了----------" + new Gson().toJson(ClickCheckTimes.getType(clickCheckTimeOptions.get(options1))) + "  -------  " + new Gson().toJson(IconTipsTimes.getType(backgroundHintLabels.get(options2)));
                    LogUtils.log(tx);
                    List<Integer> selectedPositions = groupAdapter.getSelectedPositions();
                    for (int i = 0; i < selectedPositions.size(); i++) {

                        IconGroup iconGroup = getIconGroup(selectedPositions.get(i));
                        for (int j = 0; j < iconGroup.getIcons().size(); j++) {
                            // Only CheckIcon entries of each selected group get the new click and
                            // tips counts; other icon types are left as they were.
                            if (iconGroup.getIcons().get(j).getIconType().equals(IconType.CheckIcon)) {
                                presenter.setCheckTimes(story, childScene, iconGroup, iconGroup.getIcons().get(j), ClickCheckTimes.getType(clickCheckTimeOptions.get(options1)), IconTipsTimes.getType(backgroundHintLabels.get(options2)), true);
                            }
                        }
                    }

                    groupAdapter.setShowMode(false);
                    groupAdapter.notifyDataSetChanged();
                    btnChangeClickTimesForBackground.setSelected(false);
                }
            });
            builder.b((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            com.bigkoo.pickerview.g.b_2 pickerView = builder.a();
            // This listener resets show mode, the adapter and the button the same way the confirm
            // path does, so leaving the picker either way exits multi-select mode.
            pickerView.C(new com.bigkoo.pickerview.g.b_2.a_2() {
                @Override
                public void a() {
                    groupAdapter.setShowMode(false);
                    groupAdapter.notifyDataSetChanged();
                    btnChangeClickTimesForBackground.setSelected(false);
                }
            });
            pickerView.s(false);
            pickerView.B(clickCheckTimeOptions, backgroundHintLabels, null);
            pickerView.v();
        } else if (groupAdapter != null) {
            Jzvd.releaseAllVideos();
            groupAdapter.setShowMode(true);
            groupAdapter.clearSelection();
            groupAdapter.notifyDataSetChanged();
            btnChangeClickTimesForBackground.setSelected(true);
        }
    }

    @OnClick(9270)
    public void setCommitTimes() {
        com.bigkoo.pickerview.b.a_2 builder = new com.bigkoo.pickerview.b.a_2(this, new com.bigkoo.pickerview.d.f() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                // Each commitTimeOptions entry must be a numeric string, or parseInt throws
                // NumberFormatException.
                presenter.setTypingCount(story, childScene, Integer.parseInt(commitTimeOptions.get(options1)));
            }
        });
        builder.b((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        com.bigkoo.pickerview.g.b_2 pickerView = builder.a();
        pickerView.s(false);
        pickerView.D(commitTimeOptions, null, null);
        pickerView.v();
    }

    /**
     * Starts at 0; handlers treat values above 0 as icon group positions.
     */
    int selectedIndex2 = 0;

}
