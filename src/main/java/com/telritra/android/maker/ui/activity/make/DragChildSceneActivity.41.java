package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jzvd.JzvdStd;

import com.lihang.ShadowLayout;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.presenter.impl.DragChildPresenterImpl;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.DragThingEditDialog;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.widget.RouletteScreenshotDialog;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.maker.widget.make.DialogInlayStyle;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.IdUtils;
import com.telritra.android.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Screen for editing a drag child scene; most presenter callbacks replace dragChildScene with the
 * scene they receive before updating the views.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildPresenter> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, DragChildView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.child_scene_title_view)
    TextView text;
    @BindView(R.id.rv_list)
    RecyclerView mRecycleView;

    @BindView(R.id.btn_type_asr)
    View btnTypeAsr;

    @BindView(R.id.group_drag_pit_type_view)
    View groupDragPitTypeView;

    @BindView(R.id.group_drag_submit_type_view)
    View groupDragSubmitTypeView;

    @BindView(R.id.group_drag_typing_type_view)
    View groupDragTypingTypeView;
    @BindView(R.id.rl_background1)
    View rlBackground;

    @BindView(R.id.btn_editReplaced_for_asr_iconType)
    View btnEditReplacedForAsrIconType;

    @BindView(R.id.selectRectangleImg)
    SelectRectangleImg selectRectangleImage;

    @BindView(R.id.angle_set_view_lin)
    LinearLayout angleSetViewLin;
    @BindView(R.id.group_thing_set_view_lin)
    LinearLayout thingSetViewLin;
    @BindView(R.id.thing_zoom_view_lin)
    LinearLayout thingZoomViewLin;
    @BindView(R.id.dragThingIcon_image_frame)
    FrameLayout dragThingIconImageFrame;
    @BindView(R.id.btn_thing_rotation_angle)
    View btnThingRotationAngle;
    @BindView(R.id.btn_drag_rotate_score)
    View btnDragRotateScore;
    @BindView(R.id.btn_right_listen)
    View btnRightListen;
    @BindView(R.id.btn_masking_vertical_controls)
    View btnMaskingVerticalControls;
    @BindView(R.id.btn_final_pit_position_for_background_drag)
    View btnFinalPitPositionForBackgroundDrag;
    RouletteScreenshotDialog scenePanel;

    private int columnCount;

    private int bottomOffset;
    private int rightOffset;
    private int adjustedHeight;
    private int adjustedWidth;
    private int containerWidth;
    private int containerHeight;

    private DragPitDatas dragPitDatas2;
    private StarsColourPopup colourDialog;
    private View pendingView;
    private int selectedGroupIndex = 0;
    private DragThingEditDialog dragThingDialog;
    ChildStoryGroupAdapter groupAdapter;

    DragChildScene dragChildScene;
    Story story;
    AudioPlayer audioPlayer;
    private String lastSaveTag;

    private File tempFile = null;
    private ArrayList<String> animationOptions = new ArrayList<>();
    private List<DragIconImageData> dragIconImageDataList;
    private boolean isBusy;
    private boolean finalPitSet;
    private boolean isCutting;
    private int pitIndex;
    boolean isRefreshing;
    @BindView(R.id.jz_player)
    JzvdStd jzPlayer;

    @BindView(R.id.mShadowLayout)
    ShadowLayout mShadowLayout;

    @Override
    public void onRotationAngleChanged(DragChildScene scene) {
        dragChildScene = scene;
        // Only the value 1 selects the button; every other value deselects it.
        if (scene.getThingRotationAngle()==1) {
            btnThingRotationAngle.setSelected(true);
        } else {
            btnThingRotationAngle.setSelected(false);
        }
    }

    @Override
    public void onRotateScoreChanged(DragChildScene scene) {
        dragChildScene = scene;
        btnDragRotateScore.setSelected(scene.isDragRotateScore());
    }

    @Override
    public void onRightListenChanged(DragChildScene scene) {
        dragChildScene = scene;
        btnRightListen.setSelected(scene.getRightListenStatus());
    }

    @Override
    public void onVerticalStatusChanged(DragChildScene scene) {
        dragChildScene = scene;
        // Only 0 deselects; any non-zero status selects the button.
        if (scene.getDragVerticalStatus()==0) {
            btnMaskingVerticalControls.setSelected(false);
        } else {
            btnMaskingVerticalControls.setSelected(true);
        }
    }

    private interface CropResultCallback {
        void onCropResult(Point point, Point point2, String str);
    }

    private interface DragPitEmptyCallback {
    }

    public interface ReadyCallback {
        void onReady();
    }

    /**
     * Fixed ratios for counts 1 to 9, 2.0 for zero or negative, and 10/count above 9. For example,
     * 10 gives 1.0 and 20 gives 0.5.
     */
    private float getRatioByCount(int count) {
        if (count <= 0) {
            return 2.0f;
        }
        if (count == 1) {
            return 11.0f;
        }
        if (count == 9) {
            return 12.0f;
        }
        if (count == 2) {
            return 8.0f;
        }
        if (count == 3) {
            return 4.0f;
        }
        if (count == 4) {
            return 2.66f;
        }
        if (count == 5) {
            return 2.0f;
        }
        if (count == 6) {
            return 1.6f;
        }
        if (count == 7) {
            return 1.33f;
        }
        if (count == 8) {
            return 1.14f;
        }
        return 10.0f / count;
    }


    private boolean isZero(int i7) {
        return i7 == 0;
    }

    @Override
    public void onSceneBound2(DragChildScene dragChildScene2) {
        dragChildScene = dragChildScene2;
        scenePanel.updateSelection(dragChildScene2);
    }

    @Override
    public void onSceneChanged(DragChildScene dragChildScene2) {
        dragChildScene = dragChildScene2;
    }

    @Override
    public void onVideoAdded(DragChildScene dragChildScene2, IconGroup iconGroup) {
        ToastUtils.show(this, "添加视频成功");
        // The group's first icon must have a replacement image; its source path becomes the video
        // source.
        setupVideoPlayer(getFirstIcon(iconGroup).getReplacementImage().getSrcPath());
        // The shadow layout and the player swap visibility so only the video shows.
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshStoryGroups();
    }

    @Override
    public void onIconAdded2(DragChildScene dragChildScene2, Icon icon) {
        dragChildScene = dragChildScene2;
        // The index is the size of the unfiltered group list after the add; with 3 groups, 3 is
        // passed to getIconGroup. The adapter's own selected position is reset to 0 separately.
        selectedGroupIndex = dragChildScene2.getIconGroups().size();
        groupAdapter.setChildScene(dragChildScene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> mAllList = filterIconGroups(dragChildScene.getIconGroups());
        groupAdapter.setData(mAllList);
        selectIconGroup(getIconGroup(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void onTypeAsrChanged(DragChildScene dragChildScene2, int i, int i2) {
        dragChildScene = dragChildScene2;
        // When i is 1 the replaced-icon button changes; any other i changes btnTypeAsr. An i2
        // outside 0..3 leaves the background as it was.
        if (i == 1) {
            if (i2 == 0) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            } else if (i2 == 1) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.ic_score_type_evaluate);
            } else if (i2 == 2) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im3210);
            } else if (i2 == 3) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im30);
            }
        } else if (i2 == 0) {
            btnTypeAsr.setBackgroundResource(R.drawable.btn_inlay_style_no);
        } else if (i2 == 1) {
            btnTypeAsr.setBackgroundResource(R.drawable.ic_score_type_asr);
        } else if (i2 == 2) {
            btnTypeAsr.setBackgroundResource(R.drawable.ic_score_type_evaluate);
        } else if (i2 == 3) {
            btnTypeAsr.setBackgroundResource(R.drawable.ic_score_type_no);
        }
    }

    @Override
    public void onSceneUpdated(DragChildScene dragChildScene3, int typeAsr, int flagsType) {
        dragChildScene = dragChildScene3;
        // This passes the unfiltered group list to the adapter, unlike the other callbacks, which
        // filter first.
        groupAdapter.setData(dragChildScene3.getIconGroups());
        groupDragTypingTypeView.setSelected(false);
        groupDragSubmitTypeView.setSelected(false);
        groupDragPitTypeView.setSelected(false);
        // 同时让adapter的选中状态也清空
        groupAdapter.setClickSelectMode(false);
        groupAdapter.clearSelection();
        groupAdapter.notifyDataSetChanged();
        // flagsType 5 or 6 skips pit handling entirely, and only typeAsr 1 or 2 continues. The
        // adapter selection above is cleared in every case, including the early returns for
        // isCutting and isBusy.
        if (!(flagsType == 5 || flagsType == 6)) {
            if (typeAsr == 1 || typeAsr == 2) {
                if (isCutting) {
                    return;
                }
                if (isBusy) {
                    return;
                }
                //当前隐藏的长度，以右下角为原点，距离左上角的垂直方向和水平方向的位置
                if (containerHeight > 0 && dragThingIconImageFrame.getBottom() > 0) {
                    bottomOffset = containerHeight - dragThingIconImageFrame.getBottom();
                    rightOffset = containerWidth - dragThingIconImageFrame.getRight();
                    adjustedHeight = dragThingIconImageFrame.getBottom() - bottomOffset;
                    adjustedWidth = dragThingIconImageFrame.getRight() - rightOffset;
                }
                dragThingIconImageFrame.setVisibility(View.VISIBLE);
                // finalPitSet flips on every qualifying update, so calls alternate: the first
                // opens final-pit setup with the else branch, and the next one saves the
                // screenshot and applies the result.
                if (finalPitSet) {
                    finalPitSet = !finalPitSet;
                    ToastUtils.show(this, "设置最终坑位");
                    Bitmap shadowLayoutBitmap = getShadowLayoutBitmap();
                    String workDir = SessionManager.getInstance().getWorkDir();
                    String str = workDir + "RightKeyCropDragViewImage.png";
                    File file = new File(str);
                    // Creates the parent directory so the bitmap can be written to the work-dir
                    // path.
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                    }
                    // The dialog is not cancelable and stays up until the delayed task dismisses
                    // it.
                    LoadingDialog.show(this, "加载中", false, null);
                    String savedPath = FileUtils.saveBitmap(shadowLayoutBitmap, str);
                    // The task reads the dragChildScene field when it runs, 1000 ms later, so it
                    // sees the icon data set on the scene further down in this branch. The loading
                    // dialog is dismissed here only when savedPath is non-empty.
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (savedPath != null && savedPath.length() > 0) {
                                ((DragChildPresenter) presenter).saveFinalPitImage(story, dragChildScene, savedPath);
                                LoadingDialog.dismiss();
                            }
                        }
                    }, 1000);

                    dragIconImageDataList = syncIconData(2);
                    refreshRectIcons();
                    rebuildDragPits();
                    setupPitIcons(2, 1);

                    // The scene takes the list produced by syncIconData(2) only after the pits
                    // have been rebuilt from it.
                    dragChildScene.setDragIconImageData(dragIconImageDataList);
                    btnFinalPitPositionForBackgroundDrag.setBackgroundResource(R.drawable.final_pit_position_no);
                    dragThingIconImageFrame.setVisibility(View.GONE);
                    thingSetViewLin.setVisibility(View.GONE);
                    angleSetViewLin.setVisibility(View.GONE);
                    thingZoomViewLin.setVisibility(View.GONE);
                } else {
                    finalPitSet = !finalPitSet;
                    // Entering setup starts from a fresh DragPitDatas, dropping any pit data held
                    // from a previous round.
                    dragPitDatas2 = new DragPitDatas();
                    refreshRectIcons();
                    rebuildDragPits();
                    setupPitIcons(2, 0);
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    ToastUtils.show(this, "最终坑答案设置需确保物件icon在对应身份的物件坑icon内,请及时修改答案");
                    btnFinalPitPositionForBackgroundDrag.setBackgroundResource(R.drawable.final_pit_position_yes);
                }
            }
        }
    }

    @Override
    public void onIconGroupDeleted(DragChildScene dragChildScene2, IconGroup iconGroup) {
        refreshSelectionState(iconGroup);
    }

    @Override
    public void onVoiceChanged(DragChildScene dragChildScene2, Voice voice) {
        dragChildScene = dragChildScene2;

        groupAdapter.setChildScene(dragChildScene2);
        List<IconGroup> mAllList = filterIconGroups(dragChildScene2.getIconGroups());
        groupAdapter.setData(mAllList);
    }

    @Override
    public void onIconTextChanged(DragChildScene dragChildScene2, Icon icon, String str) {
        text.setText(str);
        dragChildScene = dragChildScene2;
        groupAdapter.setChildScene(dragChildScene2);
        List<IconGroup> mAllList = filterIconGroups(dragChildScene2.getIconGroups());
        groupAdapter.setData(mAllList);
        // icon.getIconType() must be non-null, since equals is called on it.
        if (icon.getIconType().equals(IconType.DragWriteIcon)) {
            showWriteItem(icon, 0);
        }
    }

    @Override
    public void onSceneReset2(DragChildScene dragChildScene2) {
        // A reset clears every adapter mode and re-enables the buttons after the groups are
        // redrawn.
        isRefreshing = false;
        groupAdapter.setEditMode(false);
        groupAdapter.setHighlightAll(false);
        groupAdapter.setPointSelectMode(false);
        dragChildScene = dragChildScene2;
        List<IconGroup> mAllList = filterIconGroups(dragChildScene2.getIconGroups());
        groupAdapter.setData(mAllList);

        refreshStoryGroups();
        setButtonsClickable(true);
    }

    @Override
    public void onGroupDetailUpdated(DragChildScene dragChildScene2, IconGroup iconGroup) {
        dragChildScene = dragChildScene2;
        DragThingEditDialog dragThingEditDialog = dragThingDialog;
        // The edit dialog exists only once opened, so updates before that are ignored.
        if (dragThingEditDialog != null) {
            dragThingEditDialog.setIconGroup(iconGroup);
            dragThingDialog.refresh();
        }
    }

    @Override
    public void onIconStyleChanged(DragChildScene dragChildScene2, Icon icon) {
        dragChildScene = dragChildScene2;
        if (icon.getIconType().equals(IconType.DragWriteIcon)) {
            showWriteItem(icon, 0);
        } else if (icon.getIconType().equals(IconType.RouletteIcon)) {
            ToastUtils.show(this, "选中字体颜色设置成功");
        } else {
            ToastUtils.show(this, "字体大小设置成功");
        }
    }

    @Override
    public void onIconVoiceUpdated(DragChildScene dragChildScene2, Icon icon, Voice voice) {
        dragChildScene = dragChildScene2;
        groupAdapter.setChildScene(dragChildScene2);
        List<IconGroup> mAllList = filterIconGroups(dragChildScene2.getIconGroups());
        groupAdapter.setData(mAllList);
    }

    @OnClick({R.id.btn_sticker_inlay_style, R.id.btn_inlay_style})
    public void setInlayStyle() {
        // The icon is captured before the dialog opens, so the chosen style applies to that icon
        // even if the selection changes meanwhile.
        IconGroup group = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(group);
        DialogInlayStyle dialog = new DialogInlayStyle(this);
        dialog.showWithCallback(new DialogInlayStyle.OnInlayStyleSelectedListener() {
            @Override
            public void onStyleSelected(InlayStyleEnum style) {
                if (style == InlayStyleEnum.FRAME) {
                    DialogInlayStyleColorPicker colorPicker = new DialogInlayStyleColorPicker(DragChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.INLAY);
                    colorPicker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                        @Override
                        public void onColorConfirmed(int r, int g, int b) {
                            ((DragChildPresenter) presenter).updateInlayStyle(icon, InlayStyleEnum.FRAME, r, g, b);
                        }
                    });
                } else {
                    ((DragChildPresenter) presenter).updateInlayStyle(icon, InlayStyleEnum.NO, 0, 0, 0);
                }
            }
        });
        // Preselects the icon's current inlay style after the dialog is shown; the icon's style
        // must be non-null.
        dialog.selectStyle(icon.getIconStyle().getInlayStyleEnum());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 注册事件总线
        if (!EventBus.getDefault().isRegistered(this) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Called only on Android N (API 24) and later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) Constants.setMouseStyle(this);
        presenter = new DragChildPresenterImpl(this, this);
        // A new tag is generated for each activity instance.
        lastSaveTag = IdUtils.generateId();

        audioPlayer = new AudioPlayer(this);
        setupFunctionContainerLayout();

        rlBackground.setBackgroundColor(getResources().getColor(R.color.drag_bg));

        // The cast assumes the RecyclerView keeps a SimpleItemAnimator. Turning off change
        // animations stops the cross-fade when an item is rebound after a change.
        SimpleItemAnimator animator = (SimpleItemAnimator) mRecycleView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
    }

    /**
     * A single-icon group plays its audio and a multi-icon group speaks its text; any other group
     * does nothing.
     */
    public void onIconGroupClicked(IconGroup iconGroup) {
        if (isSingleIconGroup(iconGroup)) {
            playGroupAudio(iconGroup);
        } else {
            if (isMultiIconGroup(iconGroup)) {
                editGroupText(iconGroup);
            }
        }
    }

    @Override
    public void showLoading(String str, DialogInterface.OnCancelListener onCancelListener) {
    }

    public void editGroupText(IconGroup iconGroup) {
        String textFromGroupItem = getGroupText(iconGroup);
        // Null or empty group text is skipped, so nothing is played.
        if (!TextUtils.isEmpty(textFromGroupItem)) {
            playText(textFromGroupItem, null);
        }
    }
}
