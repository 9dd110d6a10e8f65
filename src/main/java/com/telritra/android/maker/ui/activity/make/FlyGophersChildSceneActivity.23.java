package com.telritra.android.maker.ui.activity.make;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.BackgroundMusicPopupWindow;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.List;

/**
 * 绘制打地鼠场景界面
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener,
        ChildStoryGroupAdapter.OnGroupClickListener,
        FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {
    /**
     * Its background mirrors the scene's mouse scoring method and is refreshed in
     * onMouseScoringMethodUpdated.
     */
    @BindView(R.id.btn_default_rating_id)
    View btnDefaultRating;
    Story story;
    /** 当前关卡 */
    FlyGophersChildScene scene;
    /**
     * Stopped before any edit dialog opens, so playback does not run on underneath it.
     */
    AudioPlayer loadingHelper;

    @BindView(R.id.btn_edit_voice_for_background)
    View btnEditVoiceForBackground;

    @BindView(R.id.style_right_angle_embedded_icon_id)
    View styleRightAngleEmbeddedIcon;

    ChildStoryGroupAdapter groupAdapter;
    private StarsColourPopup colourPicker;
    /**
     * Index into the scene's icon groups. Index zero skips the single-icon replacement checks in
     * the edit handlers.
     */
    private int selectedGroupIndex = 0;
    private int currentPosition;
    private File tempFile = null;

    /**
     * Set to 1 just before a permission request from the voice editors, marking which screen
     * asked.
     */
    private int pageIndex;


    /** 点击编辑错误语音 */
    @OnClick({8611, 9004, 9045})
    public void editErrorVoice(final View view) {
        //打开编辑错误音频界面
        Toast.makeText(this, "编辑错误语音", Toast.LENGTH_LONG).show();
        if (isBrushToolSelected()) return;
        // Stop current playback before leaving blur mode and opening the voice dialog.
        loadingHelper.stop();

        // Leave blur mode before showing any dialog
        finishBlurEdit(true, new ReadyCallback() {
            @Override
            public void onReady() {
                hideCropAndGrid();

                // 单个图标且不是地鼠时，提示尚未完成替换
                if (!isIndexZero(selectedGroupIndex)) {
                    IconGroup group = iconGroupAt(selectedGroupIndex);
                    if (group.getIcons().size() == 1) {
                        Icon icon = firstIconOf(group);
                        if (!icon.getIconType().equals(IconType.Gopher)) {
                            ToastUtils.show(FlyGophersChildSceneActivity.this, "尚未完成替换");
                            return;
                        }
                    }
                }
                // Without permissions no dialog opens; the request is made instead and the user
                // must tap again.
                if (PermissionUtils.hasPermissions(FlyGophersChildSceneActivity.this)) {
                    IconGroup group = iconGroupAt(selectedGroupIndex);
                    String filePath = "";
                    // The tapped button picks the voice and the dialog kind: ASR error voice is 3,
                    // the "no" icon voice is 5, and every other button uses the click-to-see error
                    // voice with 0.
                    if (view.getId() == R.id.btn_fly_asr_error_voice_id) {
                        // An empty path is passed when the voice is missing or its source path is
                        // empty.
                        filePath = group.getIcons().get(0).getFlyAsrErrorVoice() != null && group.getIcons().get(0).getFlyAsrErrorVoice().getSrcPath().length() > 0
                                ? group.getIcons().get(0).getFlyAsrErrorVoice().getSrcPath()
                                : "";
                        showVoiceImportDialog(selectedGroupIndex, filePath, 3);
                    } else if (view.getId() == R.id.btn_icon_voice_no_id) {
                        filePath = group.getIcons().get(0).getIconVoice2() != null && group.getIcons().get(0).getIconVoice2().getSrcPath().length() > 0
                                ? group.getIcons().get(0).getIconVoice2().getSrcPath()
                                : "";
                        showVoiceImportDialog(selectedGroupIndex, filePath, 5);
                    } else {
                        filePath = group.getIcons().get(0).getClickToSeeErrorVoice() != null && group.getIcons().get(0).getClickToSeeErrorVoice().getSrcPath().length() > 0
                                ? group.getIcons().get(0).getClickToSeeErrorVoice().getSrcPath()
                                : "";
                        showVoiceImportDialog(selectedGroupIndex, filePath, 0);
                    }
                } else {
                    pageIndex = 1;
                    PermissionUtils.requestPermissions(FlyGophersChildSceneActivity.this);
                }

            }
        });
    }

    /** 点击设置背景音  */
    @OnClick(8592)
    public void editMusicBackground(final View v) {
        // Taps are ignored while the icon popup is open or the brush tool is active.
        if (isIconPopupShowing()) return;
        if (isBrushToolSelected()) return;
        // The button stays in its selected look until the popup is dismissed, which restores the
        // normal drawable.
        v.setBackgroundResource(R.drawable.drag_music_background_y_im);

        BackgroundMusicPopupWindow popupWindow = new BackgroundMusicPopupWindow(this, this);
        popupWindow.setInitialData(scene.getBackgroundMusicRid(),scene.getBackgroundMusic());
        popupWindow.showWithListener(getSupportFragmentManager(), new BackgroundMusicPopupWindow.SelectionListener() {
            @Override
            public void onConfirm(List<Integer> sequenceOrder, List<String> selectedIds) {
                // The presenter stores the new order and selection; views update through its
                // callbacks.
                presenter.setSequenceOrder(story, scene, sequenceOrder, selectedIds);
            }
            @Override
            public void onDismiss() {
                v.setBackgroundResource(R.drawable.drag_music_background_n_im);
            }
        });
    }

    /** 点击编辑文字 */
    @OnClick({11729, 8823, 8796, 8817, 8812, 8814, 8807, 8820, 8804, 8803, 8828})
    public void editText() {
        if (isIconPopupShowing()) return;
        if (isBrushToolSelected()) return;
        loadingHelper.stop();
        finishBlurEdit(true, new ReadyCallback() {
            @Override
            public void onReady() {
                hideCropAndGrid();

                if (!isIndexZero(selectedGroupIndex)){
                    IconGroup group = iconGroupAt(selectedGroupIndex);
                    if (group.getIcons().size() == 1) {
                        Icon icon = firstIconOf(group);
                        if (!icon.getIconType().equals(IconType.InlayImageIcon)
                                && !icon.getIconType().equals(IconType.ImageResponseIcon)) {
                            icon.getIconType().equals(IconType.ReplacedShotIcon);
                        }
                    }
                }
                // The rename dialog opens for the selected group once blur mode has been left.
                showRenameDialog(selectedGroupIndex);
            }
        });
    }

    @Override
    public void onCornerRadiusUpdated(Icon icon) {
        setStyleBackground(styleRightAngleEmbeddedIcon, icon.getCornerRadius());
    }

    /** 点击编辑语音 */
    @OnClick({8842, 8876, 8833, 8866, 8861, 8863, 8856, 8873, 8853, 8845, 8987, 8839, 8982, 8879, 8990, 8869, 8837,
            8849, 8850, 8872, 8847, 8852, 8838, 8870, 8836, 8851})
    public void editVoice(final View v) {
        if (isIconPopupShowing()) return;
        if (isBrushToolSelected()) return;

        loadingHelper.stop();

        // Leave blur mode before showing any dialog
        finishBlurEdit(true, new ReadyCallback() {
            @Override
            public void onReady() {
                hideCropAndGrid();

                if (!isIndexZero(selectedGroupIndex)){
                    IconGroup group = iconGroupAt(selectedGroupIndex);
                    if (group.getIcons().size() == 1) {
                        Icon icon = firstIconOf(group);
                        // Replacement-type icons need a replacement image with a non-empty source
                        // path before their voice can be edited.
                        if (icon.getIconType().equals(IconType.InlayImageIcon)
                                || icon.getIconType().equals(IconType.ImageResponseIcon) ||icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                            //替换类图标尚未设置替换图片时不可编辑语音
                            if (icon.getReplacementImage()==null||TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())){
                                ToastUtils.show(FlyGophersChildSceneActivity.this, "尚未完成替换");
                                return;
                            }
                        }
                    }
                }

                if (PermissionUtils.hasPermissions(FlyGophersChildSceneActivity.this)) {
                    // Compared by reference: only the background voice button opens the dialog in
                    // background mode.
                    if (v==btnEditVoiceForBackground){
                        showIconImageDialog(selectedGroupIndex,true);
                    }else showIconImageDialog(selectedGroupIndex,false);
                } else {
                    pageIndex = 1;
                    PermissionUtils.requestPermissions(FlyGophersChildSceneActivity.this);
                }
            }
        });
    }


    /**
     *  切换是否启用第三方接口
     */
    @OnClick({9848, 12322})
    public void enableThirdPartyApi(View v) {
        IconGroup group = iconGroupAt(selectedGroupIndex);
        // The new value is the inverse of the first icon's current flag, so the group must hold at
        // least one icon.
        presenter.setGroupMuted(story, scene, group, !group.getIcons().get(0).isEnableThirdPartyApi());
    }

    @Override
    public void onIconGroupsUpdated(FlyGophersChildScene scene) {
        this.scene = scene;
        // The adapter gets the new scene before its data so rows are bound against the current
        // scene.
        groupAdapter.setChildScene(scene);
        List<IconGroup> groups = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(groups);
        LogUtils.log("辅助元素","相册图片---"+scene);
    }

    @Override
    public void clearSelection() {
        showPictureTypeDialog(4);
    }

    @Override
    public void onMouseScoringMethodUpdated(FlyGophersChildScene scene) {
        this.scene = scene;
        // Method 0 shows the "off" drawable; any other value shows the "on" one.
        if (scene.getMouseScoringMethod() == 0){
            btnDefaultRating.setBackgroundResource(R.drawable.default_rating_n_im);
        }else {
            btnDefaultRating.setBackgroundResource(R.drawable.default_rating_y_im);
        }
    }

    @Override
    public void onIconUpdated(FlyGophersChildScene scene, Icon icon) {
        // Only the cached scene is replaced; nothing is redrawn here.
        this.scene = scene;
    }

    @Override
    public void onSceneReloaded(FlyGophersChildScene scene, Icon icon) {
        loadScene(scene);
    }


    /**
     * Run once blur editing has finished, so dialogs open only after blur mode has been left.
     */
    public interface ReadyCallback {
        void onReady();
    }
}
