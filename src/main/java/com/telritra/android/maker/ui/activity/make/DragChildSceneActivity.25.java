package com.telritra.android.maker.ui.activity.make;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.BackgroundMusicPopupWindow;
import com.telritra.android.maker.widget.DragAnimationPopup;
import com.telritra.android.maker.widget.ResetPopupDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildPresenter>
        implements View.OnTouchListener, ChildStoryGroupAdapter.OnGroupClickListener, DragChildView,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener,
        View.OnLongClickListener {

    @BindView(8842)
    View btnEditVoiceForBackground;

    private List<DragIconImageData> dragIconImageDataList;
    @OnClick(8592)
    public void editMusicBackground(View v) {
        // Taps are ignored while a popup is showing or a brush tool is selected.
        if (isPopupShowing()) return;
        if (isAnyBrushToolSelected()) return;
        // The button stays highlighted while the popup is open and goes back to normal in
        // onDismiss.
        v.setBackgroundResource(R.drawable.drag_music_background_y_im);
        BackgroundMusicPopupWindow popupWindow = new BackgroundMusicPopupWindow(this, this);
        popupWindow.setInitialData(dragChildScene.getBackgroundMusicRid(), dragChildScene.getBackgroundMusic());
        popupWindow.showWithListener(getSupportFragmentManager(), new BackgroundMusicPopupWindow.MusicSelectListener() {
            @Override
            public void onConfirm(List<Integer> list, List<String> paths) {
                presenter.updateBackgroundMusic(story, dragChildScene, list, paths);
            }

            @Override
            public void onDismiss() {
                v.setBackgroundResource(R.drawable.drag_music_background_n_im);
            }
        });
    }

    @OnClick({11729, 8796, 8803, 8804, 8807, 8812,
            8814, 8817, 8820, 8823, 8828})
    public void editText() {
        if (isPopupShowing()) return;
        if (isAnyBrushToolSelected()) return;
        // Any audio still playing is stopped before editing starts.
        loadingDialog.stop();

        // Editing is deferred to onReady, so it runs only after handleBlurExit reports that it is
        // ready.
        handleBlurExit(true, new ReadyCallback() {
            @Override
            public void onReady() {
                prepareEditing();
                if (isZero(selectedGroupIndex)) {

                } else {
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                    if (1 == iconGroup.getIcons().size()) {
                        Icon icon = getFirstIcon(iconGroup);
                        if(icon.getIconType().equals(IconType.InlayImageIcon)||icon.getIconType().equals(IconType.ImageResponseIcon)||icon.getIconType().equals(IconType.ReplacedShotIcon)){

                        }
                    }
                }
                showTextInputDialog(selectedGroupIndex);
            }
        });
    }

    @OnClick({8833, 8836, 8837, 8842, 8845, 8847, 8848, 8849, 8850, 8851, 8852, 8853, 8856,
            8861, 8863, 8866, 8869, 8870, 8871, 8872, 8873, 8876, 8879, 8982, 8987, 8990})
    public void editVoice(View v) {
        if (isPopupShowing()) return;
        if (isAnyBrushToolSelected()) return;
        loadingDialog.stop();
        handleBlurExit(true, new ReadyCallback() {
            @Override
            public void onReady() {
                prepareEditing();
                // The single-icon replacement check is skipped when the selected index is zero.
                if (isZero(selectedGroupIndex)) {

                } else {
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                    if (1 == iconGroup.getIcons().size()) {
                        Icon icon = getFirstIcon(iconGroup);
                        if(icon.getIconType().equals(IconType.InlayImageIcon)||icon.getIconType().equals(IconType.ImageResponseIcon)||icon.getIconType().equals(IconType.ReplacedShotIcon)){
                            // A single-icon group of an inlay, image-response or replaced-shot
                            // icon can't get a voice until it has a replacement image with a
                            // non-empty source path. Until then a toast is shown and the method
                            // returns before any permission check.
                            if(icon.getReplacementImage()==null||TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())){
                                ToastUtils.show(DragChildSceneActivity.this, "尚未完成替换");
                                return;
                            }
                        }
                    }
                }
                if (PermissionUtils.hasPermissions(DragChildSceneActivity.this)) {
                    // One handler serves many buttons. Only the background voice button opens the
                    // dialog in background mode.
                    if(v==btnEditVoiceForBackground){
                        showVoiceDialog(selectedGroupIndex, true);
                    }else{
                        showVoiceDialog(selectedGroupIndex, false);
                    }

                } else {
                    // Code 1 is stored before permissions are requested. The voice dialog is not
                    // opened in this branch.
                    permissionRequestCode = 1;
                    PermissionUtils.requestPermissions(DragChildSceneActivity.this);
                }
            }
        });
    }
    @OnClick({12322, 9848})
    public void enableThirdPartyApi(View v) {
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = iconGroup.getIcons().get(0);
        // The new state for the whole group is the inverse of its first icon's flag. The group
        // must hold at least one icon, because get(0) throws on an empty list.
        boolean isSelect = !icon.isEnableThirdPartyApi();
        presenter.setThirdPartyApiEnabled(story, dragChildScene, iconGroup, isSelect);
    }
    @BindView(11642)
    View styleRightAngleEmbeddedIcon;
    private File tempFile = null;

    @Override
    public void updateCornerRadius(Icon icon) {
        updateCornerStyleSelection(styleRightAngleEmbeddedIcon, icon.getCornerRadius());
    }

    @Override
    public void refreshIcons() {
        showPictureTypeDialog(4);
    }

    @Override
    public void setChildScene(DragChildScene dragChildScene) {
        this.dragChildScene = dragChildScene;
        // The picker dialog exists only once it has been opened, so it is refreshed only when it
        // is non-null.
        if (pickerDialog != null) {
            pickerDialog.refreshResetImages(dragChildScene);
        }
    }

    @Override
    public void showIconGroup(DragChildScene dragChildScene, IconGroup group) {
        this.dragChildScene = dragChildScene;
        // The group at the current index is selected again so it shows the updated scene, and then
        // the group list is redrawn.
        onGroupClick(group, selectedGroupIndex);
        refreshStoryGroups();
    }

    DragChildScene dragChildScene;
    Story story;

    AudioPlayer loadingDialog;

    private int selectedGroupIndex = 0;

    private long secondTapTime;

    private int permissionRequestCode;

    /**
     * Every entry whose init or final id equals the given id has that field set to "". The list is
     * then replaced by the result of the setter. When an entry matches both fields, only the init
     * id is cleared. A null or empty list is returned unchanged.
     */
    public List<DragIconImageData> findImageDataById(String id) {
        if (dragIconImageDataList != null && dragIconImageDataList.size() > 0) {
            for (int i = 0; i < dragIconImageDataList.size(); i++) {
                if (dragIconImageDataList.get(i).getIdInit() != null &&
                        dragIconImageDataList.get(i).getIdInit().equals(id)) {
                    dragIconImageDataList = setIdInitAt(i, "");
                } else if (dragIconImageDataList.get(i).getIdFinal() != null &&
                        dragIconImageDataList.get(i).getIdFinal().equals(id)) {
                    dragIconImageDataList = setIdFinalAt(i, "");
                } else if (dragIconImageDataList.get(i).getIdFinal() != null &&
                        dragIconImageDataList.get(i).getIdFinal().equals(id)) {
                    dragIconImageDataList = setInitTagIdAt(i, "");
                }
            }
        }
        return dragIconImageDataList;
    }

    public interface ReadyCallback {
        void onReady();
    }

    ResetPopupDialog pickerDialog;

    private DragAnimationPopup animationPopup;

}
