package com.telritra.android.maker.ui.activity.make;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.Story;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.childscene.HamsterSceneView2;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.BackgroundMusicPopupWindow;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.List;

/**
 * Activity for editing a hamster child scene. Edits go through the presenter, and the presenter's
 * callbacks redraw the scene. Most edit handlers do nothing while a brush tool is selected, and
 * some also do nothing while an icon popup is open.
 */
public class HamsterChildSceneActivity extends BasePresenterActivity<HamsterSceneView>
        implements ChildStoryGroupAdapter.OnGroupClickListener, HamsterSceneView2,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener,
        View.OnClickListener ,View.OnLongClickListener  {
    private PopupWindow countDownPopup;
    private PopupWindow balanceScorePopup;
    private SceneClickTips sceneClickTips;
    @BindView(8718)
    View btnEditReplacedForAsrIconType;
    @BindView(8842)
    View btnEditVoiceForBackground;
    HamsterChildScene scene;
    Story story;
    AudioPlayer audioPlayer;
    private int pageIndex;
    private int editMode;
    @BindView(11642)
    View styleRightAngleEmbeddedIcon;
    private int selectedGroupIndex = 0;
    private File tempFile = null;
    private int pendingIndex = 0;

    /**
     * Passed to finishBlurEdit. onDone holds the work to run once the pending blur edit is
     * finished.
     */
    public interface PrepareCallback {
        void onDone();
    }

    /**
     * Chooses a voice slot from the clicked button and opens the text/voice dialog with that
     * slot's current path and a mode code: 2 fly ASR right voice, 4 icon voice 1, 6 scene tip
     * voice, 7 icon voice 3, and 1 click-to-see correct voice for any other button. Only the first
     * icon of the selected group is read.
     */
    @OnClick({11538, 8846, 9044, 9007, 9047})
    public void editCorrectVoice(View view) {
        System.out.println("-----34-------1");

        if (isAnyBrushToolSelected()) {
            return;
        }
        // Playback is stopped before any editor opens.
        audioPlayer.stop();
        finishBlurEdit(true, new PrepareCallback() {
            @Override
            public void onDone() {
                hideEditViews();
                // A group that is not ready and holds exactly one icon, other than a Gopher, is
                // refused until its replacement is done. Groups with several icons, or a single
                // Gopher, go on.
                if (!isGroupReady(selectedGroupIndex)) {
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                    if (1 == iconGroup.getIcons().size() &&
                            !getFirstIcon(iconGroup).getIconType().equals(IconType.Gopher)) {
                        ToastUtils.show(HamsterChildSceneActivity.this, "尚未完成替换");
                        return;
                    }
                }
                // Without permissions, pageIndex is set to 1 before the request and no dialog
                // opens.
                if (PermissionUtils.hasPermissions(HamsterChildSceneActivity.this)) {
                    IconGroup iconGroup = null;
                    try {
                        iconGroup = getIconGroup(selectedGroupIndex);
                    }catch (Exception e) {

                    }
                    String icon_voice_yes_id;
                    if(view.getId() == R.id.btn_fly_asr_yes_voice_id1) {
                        // A missing voice or an empty source path gives "", so the dialog always
                        // gets a non-null path.
                        icon_voice_yes_id = (iconGroup.getIcons().get(0).getFlyAsrRightVoice() != null
                                && iconGroup.getIcons().get(0).getFlyAsrRightVoice().getSrcPath().length() > 0) ?
                                iconGroup.getIcons().get(0).getFlyAsrRightVoice().getSrcPath() : "";
                        showTextVoiceDialog(selectedGroupIndex, icon_voice_yes_id, 2);
                    }else if(view.getId() == R.id.btn_icon_voice_yes_id1) {
                        icon_voice_yes_id = (iconGroup.getIcons().get(0).getIconVoice1() != null
                                && iconGroup.getIcons().get(0).getIconVoice1().getSrcPath().length() > 0) ?
                                iconGroup.getIcons().get(0).getIconVoice1().getSrcPath() : "";
                        showTextVoiceDialog(selectedGroupIndex, icon_voice_yes_id, 4);
                    }else  if(view.getId() == R.id.btn_edit_voice_for_child_scene){//提示音
                        String tip_voice = (scene.getTipVoice() != null
                                && scene.getTipVoice().getSrcPath().length() > 0) ?
                                scene.getTipVoice().getSrcPath() : "";
                        showTextVoiceDialog(selectedGroupIndex, tip_voice, 6);
                    }else  if(view.getId() == R.id.btn_icon_voice_for_id){
                        icon_voice_yes_id = (iconGroup.getIcons().get(0).getIconVoice3() != null
                                && iconGroup.getIcons().get(0).getIconVoice3().getSrcPath().length() > 0) ?
                                iconGroup.getIcons().get(0).getIconVoice3().getSrcPath() : "";
                        showTextVoiceDialog(selectedGroupIndex, icon_voice_yes_id, 7);
                    }else {
                        String icon_voice_yes_id2 = (iconGroup.getIcons().get(0).getClickToSeeCorrectVoice() != null
                                && iconGroup.getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath().length() > 0) ?
                                iconGroup.getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath() : "";

                        showTextVoiceDialog(selectedGroupIndex, icon_voice_yes_id2, 1);
                    }
                } else {
                    pageIndex = 1;
                    PermissionUtils.requestPermissions(HamsterChildSceneActivity.this);
                }
            }
        });
    }

    /**
     * Checks the per-scene limits, then decodes the background and opens the cropper with the
     * clicked view's id.
     */
    @OnClick({8350, 8333, 9198, 9199, 9200, 9201, 9202, 9203, 9204, 9205, 9206, 9207, 9210, 9208, 8997, 8583, 9174,
            9116, 9127, 8418, 9211, 9175})
    public void editCut(View v) {
        if (isAnyBrushToolSelected()) {
            return;
        }
        if(isIconPopupShowing()) {
            return;
        }
        audioPlayer.stop();
        LogUtils.log("点击编辑裁剪");
        // Only one piano cancel icon is allowed. If the scene already has one, the add is refused.
        if(v.getId() == R.id.btn_piano_cancel_id &&  DragAnimPaths.filterHamsterCancelPianoIcons(scene.getIconGroups()) != null && DragAnimPaths.filterHamsterCancelPianoIcons(scene.getIconGroups()).size() >=1) {
            ToastUtils.show(HamsterChildSceneActivity.this, "钢琴取消Icon只能添加一个");
            return;
        }
        // Only one piano submit icon is allowed.
        if(v.getId() == R.id.btn_piano_submit_id &&  DragAnimPaths.filterHamsterSubmitPianoIcons(scene.getIconGroups()) != null && DragAnimPaths.filterHamsterSubmitPianoIcons(scene.getIconGroups()).size() >=1) {
            ToastUtils.show(HamsterChildSceneActivity.this, "钢琴确认Icon只能添加一个");
            return;
        }
        // Up to two drag ASR groups are allowed. With two already present, a third add is refused.
        if(v.getId() == R.id.btn_drag_add_asr_show_content &&  DragAnimPaths.filterDragAsrGroups(scene.getIconGroups()) != null && DragAnimPaths.filterDragAsrGroups(scene.getIconGroups()).size() >=2) {
            ToastUtils.show(HamsterChildSceneActivity.this, "Asr Icon只能添加两个");
            return;
        }
        finishBlurEdit(true, new PrepareCallback() {
            @Override
            public void onDone() {
                // The full background file is decoded on every click. BitmapFactory.decodeFile
                // returns null when the file cannot be decoded.
                Bitmap srcBitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
                showCropImage(srcBitmap, v.getId());
            }
        });
    }

    /**
     * Same flow as editCorrectVoice, for error voices. The mode codes are 3 fly ASR error voice, 5
     * icon voice 2, and 0 click-to-see error voice for any other button.
     */
    @OnClick({8611, 9004, 9045})
    public void editErrorVoice(View view) {
        Toast.makeText(this, "编辑错误语音", Toast.LENGTH_LONG).show();
        if (isAnyBrushToolSelected()) {
            return;
        }
        audioPlayer.stop();
        finishBlurEdit(true, new PrepareCallback() {
            @Override
            public void onDone() {
                hideEditViews();
                if (!isGroupReady(selectedGroupIndex)) {
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                    if (1 == iconGroup.getIcons().size() &&
                            !getFirstIcon(iconGroup).getIconType().equals(IconType.Gopher)) {
                        ToastUtils.show(HamsterChildSceneActivity.this, "尚未完成替换");
                        return;
                    }
                }
                if (PermissionUtils.hasPermissions(HamsterChildSceneActivity.this)) {
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                    String icon_voice_no_id;
                    if(view.getId() == R.id.btn_fly_asr_error_voice_id) {
                        icon_voice_no_id = (iconGroup.getIcons().get(0).getFlyAsrErrorVoice() != null
                                && iconGroup.getIcons().get(0).getFlyAsrErrorVoice().getSrcPath().length() > 0) ?
                                iconGroup.getIcons().get(0).getFlyAsrErrorVoice().getSrcPath() : "";
                        showTextVoiceDialog(selectedGroupIndex, icon_voice_no_id, 3);
                    }else if(view.getId() == R.id.btn_icon_voice_no_id) {
                        icon_voice_no_id = (iconGroup.getIcons().get(0).getIconVoice2() != null
                                && iconGroup.getIcons().get(0).getIconVoice2().getSrcPath().length() > 0) ?
                                iconGroup.getIcons().get(0).getIconVoice2().getSrcPath() : "";
                        showTextVoiceDialog(selectedGroupIndex, icon_voice_no_id, 5);
                    }else {
                        icon_voice_no_id = (iconGroup.getIcons().get(0).getClickToSeeErrorVoice() != null
                                && iconGroup.getIcons().get(0).getClickToSeeErrorVoice().getSrcPath().length() > 0) ?
                                iconGroup.getIcons().get(0).getClickToSeeErrorVoice().getSrcPath() : "";
                        showTextVoiceDialog(selectedGroupIndex, icon_voice_no_id, 0);
                    }
                } else {
                    pageIndex = 1;
                    PermissionUtils.requestPermissions(HamsterChildSceneActivity.this);
                }
            }
        });
    }

    /**
     * The button shows its selected background while the music window is open and is reset in
     * onDismiss.
     */
    @OnClick(9034)
    public void editHamsterMusicBackground(View view) {
        if(isIconPopupShowing()) {
            return;
        }
        if(isAnyBrushToolSelected()) {
            return;
        }
        view.setBackgroundResource(R.drawable.drag_music_background_y_im);
        BackgroundMusicPopupWindow window = new BackgroundMusicPopupWindow(this, this);
        window.setMusic(scene.getBackgroundMusicRid(), scene.getBackgroundMusic());
        window.show(getSupportFragmentManager(), new BackgroundMusicPopupWindow.OnMusicSelectListener() {
            @Override
            public void onMusicSelected(List<Integer> rids, List<String> paths) {
                // Resource ids and file paths are passed to the presenter as two separate lists.
                presenter.setBackgroundMusic(story, scene, rids, paths);
            }

            @Override
            public void onDismiss() {
                view.setBackgroundResource(R.drawable.drag_music_background_n_im);
            }
        });
    }

    /**
     * Opens the text input dialog for the selected group after the pending blur edit is finished.
     */
    @OnClick({11729, 8823, 8796, 8817, 8812, 8814, 8807, 8820, 8804, 8803, 8828})
    public void editText() {
        if(isIconPopupShowing()) {
            return;
        }
        if(isAnyBrushToolSelected()) {
            return;
        }
        audioPlayer.stop();
        finishBlurEdit(true, new PrepareCallback() {
            @Override
            public void onDone() {
                hideEditViews();
                if (!isGroupReady(selectedGroupIndex)) {
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                    if(1 == iconGroup.getIcons().size()) {
                        Icon icon = getFirstIcon(iconGroup);
                        if(icon.getIconType().equals(IconType.InlayImageIcon)
                                || icon.getIconType().equals(IconType.ImageResponseIcon) ) {
                        }else if(icon.getIconType().equals(IconType.ReplacedShotIcon)){
                        }
                    }
                }
                showInputDialog(selectedGroupIndex);
            }
        });

    }

    /**
     * Opens the recording dialog. It is the background voice dialog only for the bound
     * background-voice button, and the icon voice dialog for every other bound button.
     */
    @OnClick({8842, 8876, 8833, 8866, 8861, 8863, 8837, 8856, 8852, 8873, 8853, 8845, 8849, 8987, 8982, 8879, 8838,
            8839})
    public void editVoice(View v) {
        System.out.println("----------录音----------1");

        if(isIconPopupShowing()) {
            return;
        }
        if(isAnyBrushToolSelected()) {
            return;
        }
        audioPlayer.stop();
        System.out.println("----------录音----------0");
        finishBlurEdit(true, new PrepareCallback() {
            @Override
            public void onDone() {
                hideEditViews();
                if (!isGroupReady(selectedGroupIndex)) {
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                    if(1 == iconGroup.getIcons().size()) {
                        Icon icon = getFirstIcon(iconGroup);
                        // For a single inlay, image-response or replaced-shot icon in a group that
                        // is not ready, recording is refused until a replacement image with a
                        // non-empty path exists.
                        if(icon.getIconType().equals(IconType.InlayImageIcon)
                                || icon.getIconType().equals(IconType.ImageResponseIcon)
                                || icon.getIconType().equals(IconType.ReplacedShotIcon) ) {
                            if(icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {//没有替换图
                                ToastUtils.show(HamsterChildSceneActivity.this, "尚未完成替换");
                                return;
                            }
                        }
                    }
                }
                if (PermissionUtils.hasPermissions(HamsterChildSceneActivity.this)) {
                    // Compared by reference against the bound view, not by id.
                    if(v == btnEditVoiceForBackground) {//背景音
                        showVoiceDialog(selectedGroupIndex, true);
                    }else {
                        showVoiceDialog(selectedGroupIndex, false);
                    }
                } else {
                    pageIndex = 1;
                    PermissionUtils.requestPermissions(HamsterChildSceneActivity.this);
                }
            }
        });
    }

    /**
     * Flips the third-party API flag based on the first icon's current value. The whole group is
     * passed to the presenter.
     */
    @OnClick(9848)
    public void enableThirdPartyApi(View view) {
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        presenter.setThirdPartyApiEnabled(story, scene, iconGroup, !iconGroup.getIcons().get(0).isEnableThirdPartyApi());
    }

    @Override
    public void onIconCornerRadiusChanged(Icon icon) {
        // Keeps the style button's corners in step with the icon's corner radius.
        setCornerRadiusBackground(styleRightAngleEmbeddedIcon, icon.getCornerRadius());
    }

    @Override
    public void onPickImage() {
        showPicturePicker(4);
    }

    @Override
    public void onSceneIconAdded(HamsterChildScene scene, Icon icon) {
        // Added, updated, replaced and removed icons all redraw the whole scene.
        updateSceneView(scene);
    }

    /**
     * Full-screen popup for editing the balance score, prefilled with the current value.
     */
    public void showBalanceScorePopup(View anchor, int score) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_balance_score_layout, null);
        EditText scoreEdit = (EditText) contentView.findViewById(R.id.edit_icon_id);
        scoreEdit.setText("" + score);
        contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                balanceScorePopup.dismiss();
            }
        });
        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is refused. Input with a leading zero and more than one character,
                // such as "05" or "00", is refused. A plain "0" is accepted.
                if (TextUtils.isEmpty(scoreEdit.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "总分还没有设置", Toast.LENGTH_LONG).show();
                } else if (scoreEdit.getText().toString().startsWith("0") && scoreEdit.getText().toString().length() > 1) {
                    Toast.makeText(HamsterChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(HamsterChildSceneActivity.this, "总分是：" + scoreEdit.getText().toString(),
                            Toast.LENGTH_LONG).show();
                    // Integer.valueOf throws NumberFormatException for text that is not an int,
                    // such as a value above 2147483647.
                    presenter.setBalanceScore(story, scene, Integer.valueOf(scoreEdit.getText().toString()));
                    balanceScorePopup.dismiss();
                }
            }
        });
        (balanceScorePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true)).setClippingEnabled(false);
        balanceScorePopup.setFocusable(true);
        balanceScorePopup.setOutsideTouchable(true);
        // Outside-touch dismissal on a PopupWindow relies on a background drawable being set.
        balanceScorePopup.setBackgroundDrawable(new BitmapDrawable());
        if (!balanceScorePopup.isShowing()) {
            balanceScorePopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }

    // Updates the ASR icon type button for the given mode and type
    @Override
    public void onAsrIconTypeChanged(HamsterChildScene scene, int mode, int type) {
        // The scene is replaced before the button is updated. A mode or type outside the handled
        // values keeps the current background: mode 1 handles types 0 to 3, and mode 2 handles
        // types 0 to 4.
        this.scene = scene;
        if (mode == 1) {
            if (type == 0) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            } else if (type == 1) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.ic_score_type_evaluate);
            } else if (type == 2) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im3210);
            } else if (type == 3) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im30);
            }
        } else if (mode == 2) {
            if (type == 0) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.asr_evaluation1_item_im);
            } else if (type == 1) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.asr_evaluation2_item_im);
            } else if (type == 2) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.asr_evaluation3_item_im);
            } else if (type == 3) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im30);
            } else if (type == 4) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            }
        }
    }

    @Override
    public void onSceneIconUpdated(HamsterChildScene scene, Icon icon) {
        updateSceneView(scene);
    }

    @Override
    public void onSceneIconReplaced(HamsterChildScene scene, Icon icon) {
        updateSceneView(scene);
    }

    @Override
    public void onSceneIconRemoved(HamsterChildScene scene, Icon icon) {
        updateSceneView(scene);
    }

    /**
     * Same popup and validation as showBalanceScorePopup, for the answer countdown in seconds.
     */
    public void showCountDownPopup(View anchor, int seconds) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_count_down_layout, null);
        EditText countDownEdit = (EditText) contentView.findViewById(R.id.edit_icon_id);
        countDownEdit.setText("" + seconds);
        contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownPopup.dismiss();
            }
        });
        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(countDownEdit.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "答题倒计时还没有设置", Toast.LENGTH_LONG).show();
                } else if (countDownEdit.getText().toString().startsWith("0") && countDownEdit.getText().toString().length() > 1) {
                    Toast.makeText(HamsterChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(HamsterChildSceneActivity.this,
                            "答题倒计时是：" + countDownEdit.getText().toString(), Toast.LENGTH_LONG).show();
                    presenter.setCountDown(story, scene, Integer.valueOf(countDownEdit.getText().toString()));
                    countDownPopup.dismiss();
                }
            }
        });
        (countDownPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true)).setClippingEnabled(false);
        countDownPopup.setFocusable(true);
        countDownPopup.setOutsideTouchable(true);
        countDownPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!countDownPopup.isShowing()) {
            countDownPopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }
}
