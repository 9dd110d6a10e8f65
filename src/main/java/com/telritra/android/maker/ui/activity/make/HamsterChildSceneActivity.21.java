package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jzvd.JzvdStd;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.IdUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.childscene.HamsterSceneView2;
import com.telritra.android.maker.presenter.scene.HamsterScenePresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.SnailBar;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class HamsterChildSceneActivity extends BasePresenterActivity<HamsterSceneView> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, HamsterSceneView2, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * Each field holds the most recent popup of its kind. The cancel and OK listeners dismiss
     * through the field, so opening the same kind again replaces the one they act on.
     */
    private PopupWindow dwellTimePopup, durationPopup, filterPopup;

    @BindView(R.id.rl_background)
    View rlBackground;
    @BindView(R.id.jzplayer)
    JzvdStd jzPlayer;

    @BindView(R.id.mShadowLayout)
    ShadowLayout mShadowLayout;

    @BindView(R.id.rv_recycleView)
    RecyclerView mRecycleView;

    @BindView(R.id.txt)
    TextView text;

    HamsterChildScene scene;
    Story story;
    AudioPlayer loadingDialog;
    ChildStoryGroupAdapter groupAdapter;

    /* 当前选中的icon分组的索引 */
    private int selectedGroupIndex = 0;

    private int sceneWidth;
    private int sceneHeight;
    private int addType;
    private String iconName;
    private DialogNextQuestionType dialogNextQuestionType;
    private DialogSelectTimeOut timeOutDialog;

    private interface CropCallback {
        void onCropDone(Point leftTop, Point rightBottom, String path);
    }

    private interface GifLoadListener {

    }

    public interface PrepareCallback {
        void onDone();
    }

    /*
    * 缩放比率
    * */
    private float scale;
    @BindView(8222)
    View asrYesPictureState;
    @BindView(10194)
    View flyErrPictureState;
    private PopupWindow sceneMenuPopupM;
    @BindView(9053)
    View btnInlineAnimationState;


    /**
     * Shows a popup for editing the zoom ratio of the selected group. The value from the bar or
     * the text field goes to the presenter only after validation.
     */
    public void showPopBallZoom(View view) {
        /* 初始化缩放比例*/
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_ball_zoom_layout, null);
        SeekBar dialogSeekBar = (SnailBar) contentView.findViewById(R.id.dialog_seek_bar);
        EditText editIcon = contentView.findViewById(R.id.edit_icon_id);
        IconGroup group = getIconGroup(selectedGroupIndex);
        // The popup is built and shown only when the selected group has icons. With an empty or
        // null icon list, nothing is shown.
        if (group.getIcons() != null && group.getIcons().size() > 0) {
            // A ballZoom above 0 counts as already set and is shown as is. Zero or a negative
            // value falls through to the value derived from the icon height.
            if (group.getIcons().get(0).getBallZoom() > 0) {
                Icon icon = group.getIcons().get(0);
                int y1 = (int) (icon.getY() * scale);
                int y2 = (int) (icon.getY1() * scale);
                int height = Math.round((y2 - y1) * (group.getIcons().get(0).getBallZoom()/ 100.0f));
                editIcon.setText("" + group.getIcons().get(0).getBallZoom());
                dialogSeekBar.setProgress(group.getIcons().get(0).getBallZoom());
            } else {
                Icon icon = group.getIcons().get(0);
                int y1 = (int) (icon.getY() * scale);
                int y2 = (int) (icon.getY1() * scale);
                int height = Math.round(y2 - y1);
                // No zoom has been stored yet, so a starting value is derived from the scaled icon
                // height using integer division by 50. For example, y 100, y1 350 and scale 1.0
                // give a height of 250 and a value of 5, while a height of 249 gives 4.
                editIcon.setText("" + Math.round(height / 50));
            }
            contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // sceneMenuPopupM is assigned further down, before the popup is shown, so by
                    // the time a button can be pressed it refers to this popup.
                    sceneMenuPopupM.dismiss();
                }
            });
            contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(editIcon.getText().toString())) {
                        Toast.makeText(HamsterChildSceneActivity.this, "缩放比例还没有设置", Toast.LENGTH_LONG).show();
                    } else if (editIcon.getText().toString().startsWith("0")) {
                        Toast.makeText(HamsterChildSceneActivity.this, "缩放比例必须大于0", Toast.LENGTH_LONG).show();
                    } else if (Integer.valueOf(editIcon.getText().toString()) > 100) {
                        Toast.makeText(HamsterChildSceneActivity.this, "缩放比例不能大于100", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(HamsterChildSceneActivity.this, "缩放比例是：" + editIcon.getText().toString(), Toast.LENGTH_LONG).show();
                        IconGroup group = getIconGroup(selectedGroupIndex);
                        presenter.setGroupWidth(story, scene, group, Integer.valueOf(editIcon.getText().toString()));
                        sceneMenuPopupM.dismiss();
                    }
                }
            });

            dialogSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Each move of the bar is written into the text field, because the OK handler
                    // reads only the text field and never the bar.
                    editIcon.setText("" + progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // The popup is full screen and focusable so the EditText can take keyboard input. A
            // background drawable is set so that touches outside the content dismiss it.
            sceneMenuPopupM = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            sceneMenuPopupM.setClippingEnabled(false);
            sceneMenuPopupM.setFocusable(true);
            sceneMenuPopupM.setOutsideTouchable(true);
            sceneMenuPopupM.setBackgroundDrawable(new BitmapDrawable());
            if (!sceneMenuPopupM.isShowing()) {
                sceneMenuPopupM.showAtLocation(view, Gravity.CENTER, 0, 0);
            }
        }
    }

    @OnClick(R.id.split)
    public void splitIconGroup() {
        // Splitting is ignored while a brush tool is active or the icon popup is open. It then
        // needs exactly one selected group that holds more than one icon.
        if (isAnyBrushToolSelected()) return;
        if (isIconPopupShowing()) return;
        List<IconGroup> groups = groupAdapter.getSelectedGroups();
        int size = groups.size();
        if (size == 0) {
            ToastUtils.show(this, "请选择需要拆分的项");
            return;
        }
        if (size > 1) {
            ToastUtils.show(this, "只能选择一个项进行拆分");
            return;
        }
        IconGroup group = groups.get(0);
        if (group.getIcons().size() == 1) {
            ToastUtils.show(this, "该项已经不能再拆分了");
            return;
        }
        showSplitGroupDialog(scene, group);
    }

    @Override
    public void cancelScene(HamsterChildScene childScene) {
        scene = childScene;
        // The index is set to the group count, one past the last group. For example, three groups
        // give an index of 3.
        selectedGroupIndex = childScene.getIconGroups().size();
        List<IconGroup> hamsterSceneViewIconGroups = numberJudgedGroups(scene.getIconGroups());
        groupAdapter.setData(hamsterSceneViewIconGroups);
        groupAdapter.setSelectedPosition(selectedGroupIndex);
        groupAdapter.setClickSelectMode(false);
        groupAdapter.clearSelection();
        groupAdapter.setEditMode(false);
        groupAdapter.setHighlightAll(false);
        groupAdapter.setPointSelectMode(false);
    }

    @Override
    public void loadScene(HamsterChildScene scene) {
        this.scene = scene;
        // 刷新下一题类型显示
        setNextQuestionTypeBackground(scene.getNextQuestionType());
        // dialogNextQuestionType must already exist when this callback arrives, because it is
        // dismissed without a null check.
        dialogNextQuestionType.dismiss();
    }

    @OnClick({R.id.modify_background})
    public void takePhotoForChangBackground() {
        if(isAnyBrushToolSelected())return;
        try {
            // addType is set before the camera opens. If opening fails, the exception is only
            // printed and addType stays at 5.
            addType = 5;
            PicturePickUtils.openCameraWithCrop(this, 2080, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setIconTag(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        updatePlayTypeBackground(icon.getVideoIcon().getPlayVideoType());
    }

    @Override
    public void setIconAnimation(HamsterChildScene scene, Icon icon) {

        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> hamsterSceneViewIconGroups = numberJudgedGroups(this.scene.getIconGroups());
        groupAdapter.setData(hamsterSceneViewIconGroups);
        groupAdapter.notifyDataSetChanged();
        // When an error image is present, its source path must be non-null, because its length is
        // read directly.
        if (icon.getClickToSeeImError() != null && icon.getClickToSeeImError().getSrcPath().length() > 0) {
            flyErrPictureState.setVisibility(View.VISIBLE);
        } else {
            flyErrPictureState.setVisibility(View.GONE);
        }
        Toast.makeText(this, "错误图馈设置成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void resetScene(HamsterChildScene scene) {
        this.scene = scene;
        refreshMustClickOrder();
    }

    @Override
    public void showTips(HamsterChildScene scene) {
        this.scene = scene;
        updateInputTimeoutButton();
        // timeOutDialog must already exist here, because it is dismissed without a null check.
        timeOutDialog.dismiss();
    }

    @Override
    public void setGroupName(HamsterChildScene scene, IconGroup group, String name) {
        text.setText(name);
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> hamsterSceneViewIconGroups = numberJudgedGroups(scene.getIconGroups());
        groupAdapter.setData(hamsterSceneViewIconGroups);
    }

    /**
     * Shows a popup for the interval between object appearances, prefilled with intervalTime. A
     * valid value is passed to presenter.setRank.
     */
    public void vk(View view, int intervalTime) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_balance_score_layout, null);
        EditText editScore = contentView.findViewById(R.id.edit_icon_id);
        TextView tileId = contentView.findViewById(R.id.tile_id);
        TextView text1Id = contentView.findViewById(R.id.text1_id);
        tileId.setText("物件出现间隔时长（s）");
        text1Id.setText("时间：");
        editScore.setText("" + intervalTime);
        contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.dismiss();
            }
        });

        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editScore.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "时间还没有设置", Toast.LENGTH_LONG).show();
                } else if (editScore.getText().toString().length() > 1 && editScore.getText().toString().startsWith("0")) {
                    Toast.makeText(HamsterChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                } else {
                    presenter.setRank(story, scene, Integer.valueOf(editScore.getText().toString()));
                    filterPopup.dismiss();
                }
            }
        });

        filterPopup = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        filterPopup.setClippingEnabled(false);
        filterPopup.setFocusable(true);
        filterPopup.setOutsideTouchable(true);
        filterPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!filterPopup.isShowing()) {
            filterPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        // This runs on every dismissal, whether from OK, cancel or an outside touch, so the
        // triggering view is always deselected.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
            }
        });
    }

    @Override
    public void addIcons(HamsterChildScene scene, List<Icon> newIcons) {

    }

    @Override
    public void setIconLabel(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> hamsterSceneViewIconGroups = numberJudgedGroups(this.scene.getIconGroups());
        groupAdapter.setData(hamsterSceneViewIconGroups);
        if (icon.getGraphicFeedReplacement1() != null && icon.getGraphicFeedReplacement1().getSrcPath().length() > 0) {
            asrYesPictureState.setVisibility(View.VISIBLE);
        } else {
            asrYesPictureState.setVisibility(View.GONE);
        }
        groupAdapter.notifyDataSetChanged();
        Toast.makeText(this, "Asr正确图馈设置成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void setIconLink(HamsterChildScene scene, Icon icon) {
        setScene3(scene);
    }

    @Override
    public void setIconAlpha(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
    }

    @Override
    public void setIconBorder(HamsterChildScene scene, Icon icon) {
        setScene3(scene);
    }

    @Override
    public void setCornerType(HamsterChildScene childScene, FourCornersType fourCornersType) {
    }

    @Override
    public void setGroupIcon(HamsterChildScene newChildScene, IconGroup group) {
        this.scene = newChildScene;
        groupAdapter.setChildScene(newChildScene);
        // The scene's groups are passed as they are here, while setGroupName and pauseScene first
        // pass them through numberJudgedGroups.
        groupAdapter.setData(scene.getIconGroups());
        refreshSelectedIcon(selectedGroupIndex);
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void setGroupLayout(HamsterChildScene scene, IconGroup group) {
        this.scene = scene;
        onGroupClick(group, selectedGroupIndex); //先选中当前版块
        refreshGroupAdapter();
    }

    /**
     * Shows a popup for the disappear and appear times of one group, prefilled with the current
     * values.
     */
    public void wk(View view, IconGroup group, int beforeTime, int afterTime) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_balance_score_layouts, null);
        EditText editText = contentView.findViewById(R.id.edit_icon_id);
        EditText editScore2 = contentView.findViewById(R.id.edit_icon2_id);
        TextView tileId = contentView.findViewById(R.id.tile_id);
        tileId.setText("物件消失/出现时间（s）");
        editText.setText("" + beforeTime);
        editScore2.setText("" + afterTime);
        contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                durationPopup.dismiss();
            }
        });

        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "出现时间还没有设置", Toast.LENGTH_LONG).show();
                } else if (editText.getText().toString().length() > 1 && editText.getText().toString().startsWith("0")) {
                    Toast.makeText(HamsterChildSceneActivity.this, "请输入有效的出现时间数值", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(editScore2.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "消失时间还没有设置", Toast.LENGTH_LONG).show();
                } else if (editScore2.getText().toString().length() > 1 && editScore2.getText().toString().startsWith("0")) {
                    Toast.makeText(HamsterChildSceneActivity.this, "请输入有效的消失时间数值", Toast.LENGTH_LONG).show();
                } else {
                    presenter.setGroupRange(story, scene, group, Integer.valueOf(editText.getText().toString()), Integer.valueOf(editScore2.getText().toString()));
                    durationPopup.dismiss();
                }
            }
        });

        durationPopup = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        durationPopup.setClippingEnabled(false);
        durationPopup.setFocusable(true);
        durationPopup.setOutsideTouchable(true);
        durationPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!durationPopup.isShowing()) {
            durationPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }

        durationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
            }
        });
    }

    @Override
    public void addScene(HamsterChildScene newSceneIndex) {
        this.scene = newSceneIndex;
        // This reads the first icon of the selected group, so that group must hold at least one
        // icon. The Boolean is unboxed for setSelected, so it must not be null.
        Boolean inlineState = getIconGroup(selectedGroupIndex).getIcons().get(0).getInlineAnimationState();
        btnInlineAnimationState.setSelected(inlineState);
    }

    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener listener) {

    }

    @Override
    public void onSceneChanged(HamsterChildScene scene) {

    }

    @Override
    public void showGroupOptions(HamsterChildScene scene, IconGroup group) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        groupAdapter.setData(this.scene.getIconGroups());
        refreshSelectedIcon(selectedGroupIndex);
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a popup for how long a group's objects stay, prefilled with oldCd. A valid value is
     * passed to presenter.setGroupCount.
     */
    public void xk(View view, IconGroup group, int oldCd) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_balance_score_layout, null);
        EditText editScore = contentView.findViewById(R.id.edit_icon_id);
        TextView tileId = contentView.findViewById(R.id.tile_id);
        TextView text1Id = contentView.findViewById(R.id.text1_id);
        tileId.setText("物件停留时间（s）");
        text1Id.setText("时间：");
        editScore.setText("" + oldCd);
        contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dwellTimePopup.dismiss();
            }
        });

        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editScore.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "时间还没有设置", Toast.LENGTH_LONG).show();
                } else if (editScore.getText().toString().length() > 1 && editScore.getText().toString().startsWith("0")) {
                    Toast.makeText(HamsterChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                } else {
                    presenter.setGroupCount(story, scene, group, Integer.valueOf(editScore.getText().toString()));
                    dwellTimePopup.dismiss();

                }
            }
        });

        dwellTimePopup = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        dwellTimePopup.setClippingEnabled(false);
        dwellTimePopup.setFocusable(true);
        dwellTimePopup.setOutsideTouchable(true);
        dwellTimePopup.setBackgroundDrawable(new BitmapDrawable());
        if (!dwellTimePopup.isShowing()) {
            dwellTimePopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }

        dwellTimePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
            }
        });
    }

    @Override
    public void editScene(HamsterChildScene hamsterChildScene) {
        this.scene = hamsterChildScene;
    }

    @Override
    public void setIconSpeed(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration is guarded because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        // setMouseStyle is called only on API level 24 and above.
        if (Build.VERSION.SDK_INT >= 24) {
            Constants.setMouseStyle(this);
        }
        presenter = new HamsterScenePresenter(this, this);
        iconName = IdUtils.createId();
        loadingDialog = new AudioPlayer(this);
        recordFunctionContainerHeight();
        // The item animator is cast to SimpleItemAnimator, which holds for the default animator.
        // Change animations are turned off so the frequent setData and notifyDataSetChanged calls
        // rebind rows without a cross-fade.
        rlBackground.setBackgroundColor(getResources().getColor(R.color.hamster_bg));
        ((SimpleItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void pauseScene(HamsterChildScene scene) {
        this.scene = scene;
        showBackground(scene.getBackground());
        groupAdapter.setChildScene(this.scene);
        List<IconGroup> hamsterSceneViewIconGroups = numberJudgedGroups(this.scene.getIconGroups());
        groupAdapter.setData(hamsterSceneViewIconGroups);
        // The event is posted only after the local background and the list have been updated, so
        // listeners see the new background value.
        EventBus.getDefault().post(new BaseEvent(EventCodes.BACKGROUND_CHANGED, this.scene.getBackground()));
    }

    /**
     * The video path comes from the first icon's replacement image, so the group must have a first
     * icon that has one. The shadow layout becomes INVISIBLE rather than GONE, so it keeps its
     * space while the player shows.
     */
    @Override
    public void setGroupSpeed(HamsterChildScene scene, IconGroup group) {
        ToastUtils.show(this, "添加视频成功");
        Icon icon = getFirstIcon(group);
        setVideoPath(icon.getReplacementImage().getSrcPath());
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshGroupAdapter();
    }

    private boolean isZero(int position) {
        if (position == 0) {
            return true;
        }
        return false;
    }
}
