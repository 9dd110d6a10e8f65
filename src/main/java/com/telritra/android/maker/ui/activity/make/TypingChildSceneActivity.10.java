package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.enums.ItemType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.TypingSceneView;
import com.telritra.android.maker.childscene.TypingChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.TypingAnswerImg;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.widget.make.TextInputDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

public class TypingChildSceneActivity
        extends BasePresenterActivity<TypingSceneView>
        implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, TypingChildSceneView,
        FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener{

    /**
     * Replaced by every presenter callback below, so it always holds the scene the presenter last
     * reported.
     */
    TypingChildScene childScene;
    @BindView(12081)
    TypingAnswerImg typingAnswerImg;
    Story story;
    @BindView(R2.id.guide_bar)
    GuideBar guideBar;
    AudioPlayer audioPlayer;
    ChildStoryGroupAdapter groupAdapter;

    @BindView(R2.id.edit_layout)
    RelativeLayout editLayout;

    /**
     * Set only through setTypingEnabled.
     */
    private boolean editable;
    private int editHeight;
    private int editWidth;
    /**
     * Adapter position of the selected group; 0 is the position every edit-mode exit returns to.
     */
    int selectedIndex2 = 0;
    //屏幕和原始尺寸的放缩比例
    private float scale;

    @BindView(R2.id.cl_draw_tools) ConstraintLayout clDrawTools;//画笔工具栏
    @BindView(R2.id.btn_tool_pen) ImageView btnToolPen;//钢笔
    @BindView(R2.id.btn_tool_pencil) ImageView btnToolPencil;//铅笔
    @BindView(R2.id.btn_tool_crayon) ImageView btnToolCrayon;//蜡笔
    @BindView(R2.id.btn_tool_fluorescent_pen) ImageView btnToolFluorescentPen;//荧光笔
    @BindView(R2.id.btn_tool_clean) ImageView btnToolClean;//清空
    @BindView(R2.id.btn_tool_squared_eraser) ImageView btnToolSquaredEraser;//方形橡皮
    @BindView(R2.id.btn_tool_round_eraser) ImageView btnToolRoundEraser;//圆形橡皮
    @BindView(R2.id.btn_tool_visible) ImageView btnToolVisible;//绘画显隐
    @BindView(R2.id.btn_tool_commit_draw) ImageView btnToolCommitDraw;//完成绘画
    @BindView(R2.id.btn_tool_exit_draw) ImageView btnToolExitDraw;//退出绘画

    /**
     * Type names used for curtains.
     */
    private ArrayList<String> curtainTypeNames = new ArrayList<>();
    private ArrayList<String> clickViewTipTypeNames = new ArrayList<>();

    /**
     * Rectangular icons kept by this page.
     */
    private List<RectIcon> rectIcons = new ArrayList<>();
    private List<IconGroup> iconGroups = new ArrayList<>(); //编辑模式下，备份原始的选框


    private PicturePickUtils picturePicker;

    @Override
    public void setTypingEnabled(TypingChildScene childScene, boolean enabled) {
        this.childScene = childScene;
        this.editable = enabled;
    }

    @Override
    public void loadTyping(TypingChildScene childScene) {
        this.childScene = childScene;
    }

    @Override
    public void closeTyping(TypingChildScene childScene) {
        this.childScene = childScene;
        groupAdapter.setChildScene(this.childScene);
        // The adapter gets the scene first and then the reindexed groups.
        List<IconGroup> icons = reindexIconGroups(this.childScene.getIconGroups());
        groupAdapter.setData(icons);
    }

    @Override
    protected void initEvents() {
        guideBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right button does nothing outside edit mode. Inside it, the button resets
                // the selection to 0, clears highlights and blanks its own text before refreshing.
                if(groupAdapter != null && groupAdapter.isEditMode()) {
                    selectedIndex2 = 0;
                    groupAdapter.setSelectedPosition(selectedIndex2);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");
                    showBackgroundFunction();
                    refreshForPosition(selectedIndex2);
                }
            }
        });
        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button has a priority order. First it leaves edit mode, then it asks
                // for confirmation when checkSceneInUse fails, then it closes the page from
                // position 0. From any other position it returns to position 0.
                if(groupAdapter != null && groupAdapter.isEditMode()) {
                    // The draw tool bar is hidden only on this path; the right button leaves edit
                    // mode without hiding it.
                    hideDrawToolsAnimated(clDrawTools);
                    selectedIndex2 = 0;
                    groupAdapter.setSelectedPosition(selectedIndex2);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");
                    showBackgroundFunction();
                    refreshForPosition(selectedIndex2);
                } else if (!checkSceneInUse()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(TypingChildSceneActivity.this,3);
                    builder.setMessage("幕布排序不合理,是否退出制题页面？")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Choosing "是" pops the fragment back stack; the activity
                                    // itself is not finished here.
                                    TypingChildSceneActivity.this.getFragmentManager().popBackStack();
                                }
                            })
                            .setNegativeButton("否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(true)
                            .create()
                            .show();
                }
                else if (selectedIndex2 == 0) {

                    // All videos are released, and the scene state is saved before finish().
                    Jzvd.releaseAllVideos();
                    saveSceneState();
                    finish();
                }
                else {
                    // 退出编辑模式
                    selectedIndex2 = 0;
                    groupAdapter.setSelectedPosition(selectedIndex2);
                    groupAdapter.setEditMode(false);
                    groupAdapter.setHighlightAll(false);
                    guideBar.setOnRightText("");
                    showBackgroundFunction();
                    refreshForPosition(selectedIndex2);
                    // Only this path also calls refreshPosition; the edit-mode exits above call
                    // refreshForPosition alone.
                    refreshPosition(selectedIndex2);
                }
            }
        });
        guideBar.setOnCenterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmed text goes straight to the presenter together with the current
                // story and scene.
                new TextInputDialog(TypingChildSceneActivity.this).show(new TextInputDialog.OnTextConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        ((TypingSceneView) presenter).setTypingText(story, childScene, text);
                    }
                });
            }
        });
        // Removes itself on its first call so the sizes are read once, after the layout has
        // measured editLayout; the background is drawn only then, because the sizes are still 0
        // before that pass.
        editLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists only from API 16; older versions need the
                // deprecated removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT < 16) {
                    editLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    editLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // 获取控件的宽高
                editWidth = editLayout.getWidth();
                editHeight = editLayout.getHeight();
                showBackgroundImage(childScene.getBackground());//加载展示背景图片
            }
        });

        btnToolPen.setOnClickListener(this);
        btnToolPencil.setOnClickListener(this);
        btnToolCrayon.setOnClickListener(this);
        btnToolFluorescentPen.setOnClickListener(this);
        btnToolSquaredEraser.setOnClickListener(this);
        btnToolRoundEraser.setOnClickListener(this);
        btnToolVisible.setOnClickListener(this);
        btnToolClean.setOnClickListener(this);
        btnToolExitDraw.setOnClickListener(this);
        btnToolCommitDraw.setOnClickListener(this);

        btnToolPen.setOnLongClickListener(this);
        btnToolPencil.setOnLongClickListener(this);
        btnToolCrayon.setOnLongClickListener(this);
        btnToolFluorescentPen.setOnLongClickListener(this);
        btnToolSquaredEraser.setOnLongClickListener(this);
        btnToolRoundEraser.setOnLongClickListener(this);
    }

    @Override
    public void onGroupClick(IconGroup group, final int position) {
        audioPlayer.stop();
        // The group switch runs only after the blur has finished, inside the callback.
        finishBlur(false, new Callback2() {
            @Override
            public void onComplete() {
                hideMosaicViews();//切换组的时候隐藏马赛克View
                // The old position is saved before selectedIndex2 changes, so both the old and the
                // new row are refreshed.
                int oldPosition = selectedIndex2;
                selectedIndex2 = position;
                refreshPosition(selectedIndex2);
                playAt(selectedIndex2);
                groupAdapter.setSelectedPosition(position);
                notifyItemsChanged(oldPosition, selectedIndex2);
            }
        });
    }

    @Override
    public void openTyping(TypingChildScene childScene) {
        this.childScene = childScene;
        // Opening the scene also refreshes the star background for the scene's multiple.
        updateStarsMultipleBackground(childScene.getStarMultiple());
    }

    @Override
    public void editTypingIcon(TypingChildScene childScene, Icon icon) {
        this.childScene = childScene;
    }

    /**
     * Redraws the background and sentence before the group tools are shown.
     */
    @Override
    public void onEditModeRequested(IconGroup group, int index) {
        showBackgroundImage(childScene.getBackground());
        showSentenceText(childScene);
        showIconGroupFunction();
        // Clearing first keeps repeated requests from piling up copies. The list gets the same
        // group objects, not copies of them, so changes to a group show up in both lists.
        iconGroups.clear();
        for (int i = 0; i < childScene.getIconGroups().size(); ++i) {
            iconGroups.add(childScene.getIconGroups().get(i));
        }
    }

    @Override
    public void updateTypingGroup(TypingChildScene childScene, IconGroup group) {
        this.childScene = childScene;
        // Points the selection at the position equal to the group count. With 3 groups, positions
        // 0 to 2 are taken and the selection goes to 3.
        selectedIndex2 = childScene.getIconGroups().size();
        groupAdapter.setChildScene(this.childScene);
        groupAdapter.setSelectedPosition(selectedIndex2);
        List<IconGroup> icons = reindexIconGroups(this.childScene.getIconGroups());
        groupAdapter.setData(icons);
        onGroupClick(group, selectedIndex2);
    }

    @Override
    public void showTypingGrid(TypingChildScene childScene) {
        this.childScene = childScene;
        // Same positioning as in updateTypingGroup: the selection goes to the position equal to
        // the group count.
        selectedIndex2 = childScene.getIconGroups().size();
        groupAdapter.setChildScene(childScene);
        groupAdapter.setSelectedPosition(selectedIndex2);
        List<IconGroup> icons = reindexIconGroups(this.childScene.getIconGroups());
        groupAdapter.setData(icons);
        onGroupClick(getIconGroup(selectedIndex2), selectedIndex2);
    }


    @OnClick(9065)
    public void mergeIconGroup(){
        // Merging is blocked while a brush tool is active.
        if(isBrushToolSelected()) return;
        //获取适配器中已选择的选框列表
        List<Integer> list = groupAdapter.getSelectedPositions();
        //判断是否有多余一个的选择项
        if (list.size() == 0) {
            ToastUtils.show(TypingChildSceneActivity.this,"请选择需要合并的项");
            return;
        } else if (list.size() == 1) {
            ToastUtils.show(TypingChildSceneActivity.this,"合并的项数必须大于1");
            return;
        } else if (list.size() == 8) {
            ToastUtils.show(TypingChildSceneActivity.this,"合并的项数最多为8");
            return;
        } else {
            //判断选择的项是否是连续的
            if (isConsecutive(list)) {
                //获取当前选框列表,包括checkIcon
                List<IconGroup> iconGroups = groupAdapter.getSelectedGroups();

                // Point-inlay merge: the first selected group's first icon must be a CheckIcon,
                // and only the groups after it are checked, using each one's first icon only.
                if(hasSingleCheckIcon(iconGroups)){//单checkIcon合并
                    Icon checkIcon =iconGroups.get(0).getIcons().get(0);//获取第一个IconGroup中的第一个Icon
                    if(!checkIcon.getIconType().equals(IconType.CheckIcon)){
                        ToastUtils.show(TypingChildSceneActivity.this,"合并点嵌时，需选中项中第一个为查看型Icon");
                        return;
                    }
                    // Starts true and becomes false at the first non-inlay group, after which any
                    // InlayImageIcon is rejected. For example, [check, inlay, inlay] and [check,
                    // inlay, text] pass, but [check, text, inlay] fails.
                    Boolean isInlayedGroups = true;
                    //筛选合并点嵌的限制条件，第一个组为点嵌父组
                    for(int i=1;i<iconGroups.size();i++){
                        IconGroup iconGroup = iconGroups.get(i);
                        if(iconGroup.getItemType().equals(ItemType.ClickChildScene)||iconGroup.getItemType().equals(ItemType.ASRChildScene)){//点击子题
                            ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，不能包含子题");
                            return;
                        }else {
                            Icon icon = iconGroup.getIcons().get(0);
                            if(icon.getIconType().equals(IconType.ImageResponseIcon)){
                                ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，不能包含图馈");
                                return;
                            }
                            if(icon.getIconType().equals(IconType.VideoIcon)){
                                ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，不能包含视频");
                                return;
                            }
                            if(icon.getIconType().equals(IconType.TipsIcon)){
                                ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，不能包含提示语句");
                                return;
                            }
                            if(icon.getIconType().equals(IconType.AsrContentIcon)){
                                ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，不能包含ASR截图");
                                return;
                            }
                            if(icon.getIconType().equals(IconType.InlayImageIcon)){
                                if(!isInlayedGroups) {
                                    ToastUtils.show(TypingChildSceneActivity.this, "合并的项中，必须所有都是嵌入式元素");
                                    return;
                                }
                                // An inlay icon counts only once its replacement image has a
                                // non-empty source path.
                                if(icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())){
                                    ToastUtils.show(TypingChildSceneActivity.this, "合并的项中，嵌入式元素尚未完成替换");
                                    return;
                                }
                            }
                            else {
                                isInlayedGroups = false;
                            }
                        }
                    }
                }else {//多选项合并
                    // Ordinary merge: every icon of every group is checked. Unlike the point-inlay
                    // branch, draw and upload child scenes are also rejected, and TipsIcon is
                    // allowed.
                    Boolean isInlayedGroups = true;
                    //筛选合并点嵌的限制条件
                    for(IconGroup iconGroup : iconGroups){
                        if(iconGroup.getItemType().equals(ItemType.ClickChildScene)||
                                iconGroup.getItemType().equals(ItemType.ASRChildScene)||
                                iconGroup.getItemType().equals(ItemType.DrawChildScene)||
                                iconGroup.getItemType().equals(ItemType.UploadChildScene)){//子题
                            ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，不能包含子题");
                            return;
                        }else {
                            for(Icon icon:iconGroup.getIcons()){
                                if(icon.getIconType().equals(IconType.ImageResponseIcon)){
                                    ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，不能包含图馈");
                                    return;
                                }
                                if(icon.getIconType().equals(IconType.AsrContentIcon)){
                                    ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，不能包含ASR截图");
                                    return;
                                }
                                if(icon.getIconType().equals(IconType.VideoIcon)){
                                    ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，不能包含视频");
                                    return;
                                }
                                if(icon.getIconType().equals(IconType.CheckIcon)){
                                    ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，不能查看型Icon");
                                    return;
                                }
                                //对于普通合并，此时选框中保证不含checkIcon
                                //--嵌入状态判断--
                                if(icon.getIconType().equals(IconType.ShotIcon)||icon.getIconType().equals(IconType.InlayImageIcon)||icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                                    //截图/嵌入图/已替换截图
                                    if(icon.getIconType().equals(IconType.ShotIcon)){
                                        // A plain screenshot may be merged only when it has both a
                                        // recording and text.
                                        if(!isShotIconWithVoice(icon)){
                                            ToastUtils.show(TypingChildSceneActivity.this,"合并的项中，截图元素必须设置录音和文字");
                                            return;
                                        }
                                        isInlayedGroups = false;
                                    }
                                    if(icon.getIconType().equals(IconType.InlayImageIcon)||icon.getIconType().equals(IconType.ReplacedShotIcon)){
                                        if(!isInlayedGroups) {
                                            ToastUtils.show(TypingChildSceneActivity.this, "合并的项中，必须所有都是嵌入式元素");
                                            return;
                                        }
                                        if(icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())){
                                            ToastUtils.show(TypingChildSceneActivity.this, "合并的项中，嵌入式元素尚未完成替换");
                                            return;
                                        }
                                        isInlayedGroups = true;
                                    }
                                }
                            }

                        }
                    }
                }

                //合并确认对话窗口
                confirmMergeGroups(childScene, iconGroups);
            } else {
                ToastUtils.show(TypingChildSceneActivity.this,"请选择连续的Icon进行合并");
            }
        }
    }

    @Override
    public void showLoading(String title, DialogInterface.OnCancelListener cancelable) {
        // The title and the cancel listener are not used; the dialog is always shown with false
        // and null.
        LoadingDialog.show(TypingChildSceneActivity.this,false,null);
    }


    @OnCheckedChanged(R2.id.check_abandonned)
    public void onAbandonButtonStatusChanged(CompoundButton button, boolean isChecked) {
        // The toggle is ignored while a brush tool is active; otherwise the checked state is
        // passed to the presenter as the visibility.
        if (isBrushToolSelected())
            return;
        presenter.setTypingVisible(story, childScene, isChecked);
    }

    /**
     * Run by finishBlur once the blur has finished.
     */
    public interface Callback2 {
        void onComplete();
    }

    /**
     * Only the first icon of each group is looked at. A group counts only when that icon is a
     * TypingIcon, and only icons whose id equals answerIcon's id are lit.
     */
    public void updateTypingAnswers(Icon answerIcon) {
        List<Icon> icons = new ArrayList<>();
        List<Icon> currentIcons = new ArrayList<>();
        for (IconGroup group : childScene.getIconGroups()) {
            Icon icon = getFirstIcon(group);
            if (icon.getIconType().equals(IconType.TypingIcon)) {
                icons.add(icon);
                if (icon.getId() == answerIcon.getId()) {
                    currentIcons.add(icon);
                }
            }
        }
        // The same scale is passed so the lit boxes line up with the scaled background.
        typingAnswerImg.setIcon(currentIcons, scale, true);//界面点亮选框
        // The widget is invalidated so it redraws with the new icons.
        typingAnswerImg.invalidate();
    }
}
