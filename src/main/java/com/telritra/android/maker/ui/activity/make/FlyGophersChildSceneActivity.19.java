package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bigkoo.pickerview.d.f;
import com.google.gson.Gson;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.mvp.contract.childscene.FlyGophersChildScenePresenter;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.IconGroupPopup2;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor for one FlyGophersChildScene. Each presenter callback replaces the scene field, so always
 * read the scene from the field rather than keeping a copy.
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildScenePresenter> implements View.OnTouchListener,
        ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener,
        View.OnLongClickListener{
    FlyGophersChildScene scene;
    private float fitScale;
    private File tempFile=null;
    Story story;
    private int selectedGroupIndex=0;//当前选中的IconGroup
    ChildStoryGroupAdapter groupAdapter;
    private ArrayList<String> countOptions = new ArrayList<>();
    private ArrayList<String> groupNames = new ArrayList<>();
    private ArrayList<String> answerTexts = new ArrayList<>();
    private List<IconGroup> dragThingGroups = new ArrayList<>();
    private List<MyDragImageView> dragImageViews = new ArrayList<>();
    private int pickRequestType;
    private int currentIndex = 0;
    IconGroupPopup2 dragDialog;
    private List<DragIconImageData> dragIconDatas;
    private MyDragImageView dragImageView;


    @BindView(10335)
    GuideBar guideBar;
    @BindView(8345)
    CheckBox btnAddQuestionRespondForBackground;
    @BindView(8501)
    View btnClickSubmitSelector;//点提提交按钮
    @BindView(9970)
    FrameLayout dragThingIconImageFrame;

    boolean checkIconMode;
    private PopupWindow dragPopup;
    private PopupWindow iconPopup2;
    private boolean busy;
    private List<DragPitDatas> pitDatas;

    @OnCheckedChanged({8345})
    public void changeRespondImage(CompoundButton buttonView, boolean isChecked){
        if (isBrushToolSelected()) {
            return;
        }
        if (isIconPopupShowing()) {
            // While the icon popup is open, the toggle is reverted instead of being applied.
            buttonView.setChecked(!isChecked);
            return;
        }
        if(!isChecked){
            // Turning feedback off with a try limit of 1 needs no confirmation. Any other limit
            // asks first, because turning it off sets the limit to 1.
            if(scene.getMaxTryTimes()==1){
                presenter.setQuestionRespond(story,scene,false);
            }else {
                AlertDialog dialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT).setMessage("不馈题目答题次数将设为1，是否确定？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                presenter.setQuestionRespond(story,scene,false);
                            }
                        })
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Answering "no" sends true so that feedback stays on.
                                presenter.setQuestionRespond(story,scene,true);
                                dialogInterface.dismiss();
                            }
                        })
                        .setCancelable(true)
                        .create();
                dialog.show();
            }

        }else{
            presenter.setQuestionRespond(story,scene,true);
        }
    }

    /**
     * 收集可拖动物体的分组及可拖放区域的点记录信息
     */
    public void collectDragPits(){
        // All three lists are cleared first, so repeated calls rebuild the pits from scratch.
        // pitDatas must already be non-null.
        dragThingGroups.clear();
        dragImageViews.clear();
        pitDatas.clear();
        try {
            dragThingIconImageFrame.removeAllViews();
        }catch (Exception e){

        }

        for (IconGroup group : scene.getIconGroups()) {
            Icon icon=firstIconOf(group);
            if(icon.getIconType().equals(IconType.DragThingIcon)){
                dragThingGroups.add(group);
            }
            // 根据srcFilePath匹配可拖动物体，更新其图片路径
            if (dragIconDatas!=null && dragIconDatas.size()>0){
                if (dragThingGroups!=null && dragThingGroups.size()>0){
                    // This runs once per scene group, against the drag-thing groups collected so
                    // far, so earlier matches are repeated on later passes.
                    for (int i = 0; i < dragIconDatas.size(); i++) {
                        for (int j = 0; j < dragThingGroups.size(); j++) {
                            if (dragIconDatas.get(i).getSrcFilePath()!=null
                                    && dragThingGroups.get(j).getIcons().get(0).getFileName()!=null
                                    && dragIconDatas.get(i).getSrcFilePath().contains(dragThingGroups.get(j).getIcons().get(0).getFileName())){
                                // The index j counts within dragThingGroups, not within the
                                // scene's groups. A match only needs the source path to contain
                                // the group's first icon file name.
                                dragIconDatas = updateDragIconPaths(i,
                                        dragThingGroups.get(j).getIcons().get(0).getSrcPath(),
                                        j,
                                        dragThingGroups);
                            }
                        }
                    }
                }
            }
            //收集可拖动区域的点的情况
            if(icon.getIconType().equals(IconType.DragIcon)){
                icon.getRectIcon();
                // Pit bounds are scaled from scene coordinates to view coordinates and truncated.
                // For example, x = 101 at fitScale 0.5 gives 50.
                int x = (int) (icon.getX() * fitScale);
                int y = (int) (icon.getY() * fitScale);
                int x1 = (int) (icon.getX1() * fitScale);
                int y1 = (int) (icon.getY1() * fitScale);
                DragPitDatas pitData = new DragPitDatas();
                Rect rect = new Rect();
                // Rect.set does not reorder its edges, so x1 and y1 must not be less than x and y,
                // or the rect is empty.
                rect.set(x, y, x1, y1);
                pitData.setId(icon.getId());
                pitData.setRect(rect);
                pitDatas.add(pitData);
            }

        }
    }

    @OnClick({8501})
    public void clickSubmitSelector(View view){
        // The button works as a two-press toggle. The first press enters click-select mode; the
        // second press applies the choice to the selection.
        if (btnClickSubmitSelector.isSelected()) {
            if (groupAdapter.getSelectedPositions().size() > 0) {
                List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
                // Only one group may be edited at a time, and its first icon must be a
                // ClickSubmitIcon.
                if (selectedGroups != null && selectedGroups.size() == 1) {
                    Icon firstIcon = selectedGroups.get(0).getIcons().get(0);
                    if (!firstIcon.getIconType().equals(IconType.ClickSubmitIcon)) {
                        ToastUtils.show(FlyGophersChildSceneActivity.this, "只能修改点提提交按钮");
                        return;
                    }
                } else {
                    ToastUtils.show(FlyGophersChildSceneActivity.this, "只能修改单个点提提交按钮");
                    return;
                }

                com.bigkoo.pickerview.b.a_2 optionsPickerBuilder = new com.bigkoo.pickerview.b.a_2(FlyGophersChildSceneActivity.this, new f() {
                    @Override
                    public void a(int options1, int options2, int options3, View v) {
                        boolean flag = false;
                        // The picker gives a zero-based index, but group steps are one-based: the
                        // first entry becomes step 1.
                        options1 += 1;
                        if (DragAnimPaths.filterClickSubmitGroups(scene.getIconGroups()) != null
                                && DragAnimPaths.filterClickSubmitGroups(scene.getIconGroups()).size() > 0) {
                            // The step is rejected if any click-submit group already uses it, and
                            // that includes the group being edited, so picking its current step
                            // also fails.
                            for (int i = 0; i < DragAnimPaths.filterClickSubmitGroups(scene.getIconGroups()).size(); ++i) {
                                int step = DragAnimPaths.filterClickSubmitGroups(scene.getIconGroups()).get(i).getIcons().get(0).getDragClickIconGroup();
                                if (options1 == step) {
                                    flag = true;
                                }
                            }
                        }
                        if (flag == false) {
                            presenter.setGroupStep(story, scene, groupAdapter.getSelectedGroups(), options1);
                        } else {
                            ToastUtils.show(FlyGophersChildSceneActivity.this, "设置失败，设置的分组已存在");
                        }
                    }

                });
                optionsPickerBuilder.b((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
                com.bigkoo.pickerview.g.b_2 pvOptions = optionsPickerBuilder.a();
                pvOptions.s(false);
                pvOptions.D(groupNames, null, null);

                pvOptions.v();
                // On dismiss, with or without a choice, the button goes back to unselected, so the
                // next press starts click-select mode again.
                pvOptions.t(new com.bigkoo.pickerview.d.c_2() {
                    @Override
                    public void a(Object o) {
                        btnClickSubmitSelector.setSelected(false);
                    }
                });

            } else {
                // An empty selection leaves click-select mode and resets the adapter instead of
                // opening the picker.
                ToastUtils.show(FlyGophersChildSceneActivity.this, "至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnClickSubmitSelector.setSelected(false);
            }
        } else {
            if(groupAdapter != null) {
                // Any playing video is stopped before the list switches into click-select mode.
                Jzvd.releaseAllVideos();
                groupAdapter.setPointSelectMode(false);
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnClickSubmitSelector.setSelected(true);
            }
        }
    }


    @OnClick({8511})
    public void copyIcon() {
        if (isBrushToolSelected()) {
            return;
        }
        if (groupAdapter.getSelectedPositions().size() == 0) {
            ToastUtils.show(this, "请选择需要复制的Icon");
            return;
        }
        List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
        // Only selections that contain no child scene can be copied.
        if (hasNoChildScene(selectedGroups)){
            // The copy is saved to shared preferences before the selection lists are cleared
            // below.
            CopyIcon copyIcon = new CopyIcon(selectedGroups);
            LogUtils.log("复制的Icon数据-----" + new Gson().toJson(copyIcon));
            SharePreferenceUtils.getInstance().setCopyIcon(copyIcon);
            ToastUtils.show(this, "Icon已克隆完成，请前往粘贴题目");
            // After a copy in edit mode, the editor returns to the background panel with the first
            // group selected.
            if (groupAdapter != null && groupAdapter.isEditMode()) {
                groupAdapter.getSelectedGroups().clear();
                groupAdapter.getSelectedPositions().clear();
                selectedGroupIndex = 0;
                groupAdapter.setSelectedPosition(0);
                groupAdapter.setEditMode(false);
                groupAdapter.setHighlightAll(false);
                guideBar.setOnRightText("");
                showBackgroundPanel();
                refreshSceneBackground(selectedGroupIndex);
            }
        }else{
            ToastUtils.show(this, "请检查选中项是否全部为Icon");
        }
    }

    //=================================================子场景的回调==================================================
    @Override
    public void onQuestionRespondUpdated(FlyGophersChildScene scene) {
        this.scene = scene;
        // setChecked fires changeRespondImage when the state actually changes.
        btnAddQuestionRespondForBackground.setChecked(scene.isQuestionRespond());
        updateMaxTryTimesButton(scene.getMaxTryTimes());
    }

    @Override
    public void onIconGroupsUpdated(FlyGophersChildScene scene) {
        // The modes are reset before the new data is set, so the list is rebuilt in normal mode.
        this.checkIconMode=false;
        groupAdapter.setEditMode(false);
        groupAdapter.setHighlightAll(false);
        groupAdapter.setPointSelectMode(false);

        this.scene = scene;
        groupAdapter.setData(numberAnswerGroups(scene.getIconGroups()));
        refreshGroupAdapter();
        // The background buttons are made clickable again once the group list has been refreshed.
        setBackgroundButtonsClickable(true);
    }

    @Override
    public void onBackgroundUpdated(FlyGophersChildScene scene) {
        this.scene = scene;
        updateGifScreenshotBackground();
    }

    @Override
    public void onBackgroundMusicUpdated(FlyGophersChildScene scene) {
        this.scene = scene;
        Toast.makeText(FlyGophersChildSceneActivity.this, "背景音乐设置成功", Toast.LENGTH_LONG).show();
    }
}
