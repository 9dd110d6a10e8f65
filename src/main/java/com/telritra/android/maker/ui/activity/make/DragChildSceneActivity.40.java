package com.telritra.android.maker.ui.activity.make;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Annotated for API 21 and up. The activity backs the drag child-scene editor, where type buttons
 * assign group types to selected icon groups through the presenter.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildPresenter> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, DragChildView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener


        , View.OnClickListener, View.OnLongClickListener {
    private PopupWindow popupWindow;
    private PopupWindow otherPopupWindow;
    @BindView(R2.id.btn_dag_draw_layout)
    View btnDagDrawLayout;

    @BindView(R2.id.btn_drag_activation_draw)
    View btnDragActivationDraw;

    @BindView(R2.id.group_drag_pit_type)
    View groupDragPitTypeView;
    @BindView(R2.id.group_drag_submit_type)
    View groupDragSubmitTypeView;
    @BindView(R2.id.group_drag_typing_type)
    View groupDragTypingTypeView;

    DragChildScene mDragChildScene;
    Story mStory;
    ChildStoryGroupAdapter mGroupAdapter;
    private int mPickType;
    private boolean isActive;
    private MyDragImageView myDragImageViewPre;
    @BindView(R2.id.thing_edit_zoom_icon)
    EditText thingEditZoomIcon;
    private MyDragImageView myDragImageView;
    private boolean isEmbedded;
    /**
     * Group index used by the load and reset callbacks, set to the scene's group count.
     */
    private int mGroupIndex = 0;
    private File tempFile = null;
    private int position = 0;

    /**
     * The lists below hold picker option labels. A picker's options1 is an index into whichever
     * list it was given.
     */
    private ArrayList<String> choiceIdsPath = new ArrayList<>();

    /**
     * Options for the thing and pit pickers.
     */
    private ArrayList<String> choiceIds = new ArrayList<>();

    private ArrayList<String> animationChooses = new ArrayList<>();

    /**
     * Options for the drag-submit picker.
     */
    private ArrayList<String> submitTypes = new ArrayList<>();

    /**
     * Options for both draw-button pickers.
     */
    private ArrayList<String> drawTypes = new ArrayList<>();

    private ArrayList<String> plan = new ArrayList<>();

    private ArrayList<String> planOptions = new ArrayList<>();
    private List<DragIconImageData> dragIconImageDatas;

    // 首次点击进入多选模式，再次点击时弹出分组选择器为选中的Icon设置分组
    @OnClick({R.id.group_drag_typing_type, R.id.group_drag_submit_type, R.id.group_drag_pit_type})
    public void switchGroupingDarg(View view) {

        if (view.getId() == groupDragTypingTypeView.getId()) {
            // Clicking a different type button while another is active clears every type button
            // and the adapter selection. With the view now unselected, control falls to the final
            // else branch, which starts a fresh multi-select for this button.
            if (isDragTypeSelected() && !groupDragTypingTypeView.isSelected()) {
                groupDragTypingTypeView.setSelected(false);
                groupDragSubmitTypeView.setSelected(false);
                groupDragPitTypeView.setSelected(false);
                view.setSelected(false);
                mGroupAdapter.setClickSelectMode(false);
                mGroupAdapter.clearSelection();
                mGroupAdapter.notifyDataSetChanged();
            }
        } else if (view.getId() == groupDragSubmitTypeView.getId()) {
            if (isDragTypeSelected() && !groupDragSubmitTypeView.isSelected()) {
                groupDragTypingTypeView.setSelected(false);
                groupDragSubmitTypeView.setSelected(false);
                groupDragPitTypeView.setSelected(false);
                view.setSelected(false);
                mGroupAdapter.setClickSelectMode(false);
                mGroupAdapter.clearSelection();
                mGroupAdapter.notifyDataSetChanged();
            }
        } else if (view.getId() == groupDragPitTypeView.getId()) {
            if (isDragTypeSelected() && !groupDragPitTypeView.isSelected()) {
                groupDragTypingTypeView.setSelected(false);
                groupDragSubmitTypeView.setSelected(false);
                groupDragPitTypeView.setSelected(false);
                view.setSelected(false);
                mGroupAdapter.setClickSelectMode(false);
                mGroupAdapter.clearSelection();
                mGroupAdapter.notifyDataSetChanged();
            }
        }

        if (view.isSelected()) {
            // Reaching here means the button was already selected, so this is the second click.
            // With nothing picked, the mode is cancelled and the button turned off.
            if (mGroupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.showToast(this, "至少选择一个Icon");
                mGroupAdapter.setClickSelectMode(false);
                mGroupAdapter.clearSelection();
                mGroupAdapter.notifyDataSetChanged();
                view.setSelected(false);
                return;
            }
            List<IconGroup> val = mGroupAdapter.getSelectedGroups();
            if (groupDragSubmitTypeView.getId() == view.getId()) {
                // A submit button is edited alone: exactly one group must be selected. Its first
                // icon decides the type, so every group is expected to hold at least one icon.
                if (val == null || val .size() != 1) {
                    ToastUtils.showToast(DragChildSceneActivity.this, "只能修改单个点拖拽交按钮");
                    return;
                } else if (!val.get(0).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon)) {
                    ToastUtils.showToast(DragChildSceneActivity.this, "只能修改拖拽提交按钮");
                    return;
                }
            } else if (groupDragTypingTypeView.getId() == view.getId()) {
                if (val != null && val.size() > 0) {

                } else {
                    ToastUtils.showToast(DragChildSceneActivity.this, "请先选择需要设置的Icon");
                }
            } else if (groupDragPitTypeView.getId() == view.getId()) {
                if (val != null && val.size() > 0) {

                } else {
                    ToastUtils.showToast(DragChildSceneActivity.this, "请先选择需要设置的Icon");
                }
            }
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(DragChildSceneActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Each drag-submit group must use its own option index. The chosen options1 is
                    // rejected if any existing submit group already carries it as groupIconType.
                    // Only the first icon of each group is compared.
                    List<IconGroup> mustClickOrderGroups = DragAnimPaths.filterDragSubmitGroups(mDragChildScene.getIconGroups());
                    if (groupDragSubmitTypeView.getId() == view.getId()) {
                        boolean hasOptions = false;
                        for (int i = 0; i < mustClickOrderGroups.size(); i++) {
                            if (mustClickOrderGroups.get(i).getIcons().get(0).getGroupIconType() == options1) {
                                hasOptions = true;
                            }
                        }
                        if (hasOptions) {
                            ToastUtils.showToast(DragChildSceneActivity.this, "设置失败，设置的分组已存在");
                            mGroupAdapter.setClickSelectMode(false);
                            mGroupAdapter.clearSelection();
                            mGroupAdapter.notifyDataSetChanged();
                        } else {
                            // The last argument tells the presenter which kind is being set: 0 for
                            // a submit button, 1 for a thing, 2 for a pit.
                            presenter.setIconGroupType(mStory, mDragChildScene, mGroupAdapter.getSelectedGroups(), options1, 0);
                        }
                    } else     if (groupDragTypingTypeView.getId() == view.getId()) {//物件
                        if (mGroupAdapter.getSelectedGroups() != null && mGroupAdapter.getSelectedGroups().size() > 0) {
                            boolean hasInvalid = false;
                            for (int i = 0; i < mGroupAdapter.getSelectedGroups().size(); i++) {
                                // Every selected group must start with a DragThingIcon. A single
                                // mismatch rejects the whole batch and clears the selection.
                                if (!mGroupAdapter.getSelectedGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon)) {
                                    hasInvalid = true;
                                }
                            }
                            if (hasInvalid) {
                                ToastUtils.showToast(DragChildSceneActivity.this, "设置失败，只能设置物件");
                                mGroupAdapter.setClickSelectMode(false);
                                mGroupAdapter.clearSelection();
                                mGroupAdapter.notifyDataSetChanged();
                            } else {
                                presenter.setIconGroupType(mStory, mDragChildScene, mGroupAdapter.getSelectedGroups(), options1, 1);
                            }
                        } else {
                            ToastUtils.showToast(DragChildSceneActivity.this, "请先选择需要设置的Icon");
                            mGroupAdapter.setClickSelectMode(false);
                            mGroupAdapter.clearSelection();
                            mGroupAdapter.notifyDataSetChanged();
                        }
                    } else if (groupDragPitTypeView.getId() == view.getId()) {//坑位
                        if (mGroupAdapter.getSelectedGroups() != null && mGroupAdapter.getSelectedGroups().size() > 0) {
                            boolean hasInvalidIcon = false;
                            for (int i = 0; i < mGroupAdapter.getSelectedGroups().size(); i++) {
                                // Every selected group must start with a DragIcon. A single
                                // mismatch rejects the whole batch and clears the selection.
                                if (!mGroupAdapter.getSelectedGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon)) {
                                    hasInvalidIcon = true;
                                }
                            }
                            if (hasInvalidIcon) {
                                ToastUtils.showToast(DragChildSceneActivity.this, "设置失败，只能设置坑位");
                                mGroupAdapter.setClickSelectMode(false);
                                mGroupAdapter.clearSelection();
                                mGroupAdapter.notifyDataSetChanged();
                            } else {
                                presenter.setIconGroupType(mStory, mDragChildScene, mGroupAdapter.getSelectedGroups(), options1, 2);
                            }
                        } else {
                            ToastUtils.showToast(DragChildSceneActivity.this, "请先选择需要设置的Icon");
                            mGroupAdapter.setClickSelectMode(false);
                            mGroupAdapter.clearSelection();
                            mGroupAdapter.notifyDataSetChanged();
                        }
                    }
                }

            });
            // Attaching the picker to the content view keeps it inside this activity's layout
            // rather than the whole window.
            pickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pickerView = pickerBuilder.build();

            pickerView.s(false);
            // options1 is an index into the list shown here. Thing and pit share choiceIds, and
            // the submit button uses submitTypes.
            if (groupDragTypingTypeView.getId() == view.getId() || groupDragPitTypeView.getId() == view.getId()) {
                pickerView.setPicker(choiceIds, null, null);
            } else if (groupDragSubmitTypeView.getId() == view.getId()) {
                pickerView.setPicker(submitTypes, null, null);
            } else {
                pickerView.setPicker(animationChooses, null, null);
            }
            pickerView.show();
            pickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    // Dismissing the picker, whether or not an option was chosen, always turns the
                    // button off, so the next click starts a new selection round.
                    view.setSelected(false);
                }
            });
        } else {
            // First click on a type button: releases any playing video, leaves point-select mode
            // and turns on click-select mode. The button is marked selected so the next click
            // opens the picker.
            if (mGroupAdapter != null) {
                Jzvd.releaseAllVideos();
                mGroupAdapter.setPointSelectMode(false);
                mGroupAdapter.setClickSelectMode(true);
                mGroupAdapter.clearSelection();
                mGroupAdapter.notifyDataSetChanged();
                view.setSelected(true);
            }
        }
    }

    /**
     * Draw buttons (arouse-draw and draw-area). They follow the same two-click flow as the drag
     * type buttons.
     */
    @OnClick({R.id.btn_drag_activation_draw, R.id.btn_dag_draw_layout})
    public void switchGroupingDargDraw(View view) {

        if (view.getId() == btnDragActivationDraw.getId()) {
            if (isDrawModeSelected() && !btnDragActivationDraw.isSelected()) {
                btnDragActivationDraw.setSelected(false);
                btnDagDrawLayout.setSelected(false);
                view.setSelected(false);
                mGroupAdapter.setClickSelectMode(false);
                mGroupAdapter.clearSelection();
                mGroupAdapter.notifyDataSetChanged();
            }
        } else if (view.getId() == btnDragActivationDraw.getId()) {
            if (isDrawModeSelected() && !btnDragActivationDraw.isSelected()) {
                btnDragActivationDraw.setSelected(false);
                btnDagDrawLayout.setSelected(false);
                view.setSelected(false);
                mGroupAdapter.setClickSelectMode(false);
                mGroupAdapter.clearSelection();
                mGroupAdapter.notifyDataSetChanged();
            }
        }

        if (view.isSelected()) {
            if (mGroupAdapter.getSelectedPositions().size() <= 0) {
                ToastUtils.showToast(this, "至少选择一个Icon");
                mGroupAdapter.setClickSelectMode(false);
                mGroupAdapter.clearSelection();
                mGroupAdapter.notifyDataSetChanged();
                view.setSelected(false);
                return;
            }

            List<IconGroup> val = mGroupAdapter.getSelectedGroups();
            if (btnDragActivationDraw.getId() == view.getId()) {
                // The arouse-draw button accepts exactly one selected group whose first icon is an
                // ArouseDrawAreaIcon.
                if (val== null || val.size() != 1) {
                    ToastUtils.showToast(DragChildSceneActivity.this, "只能修改单个唤起写画按钮");
                    return;
                } else if (!val.get(0).getIcons().get(0).getIconType().equals(IconType.ArouseDrawAreaIcon)) {
                    ToastUtils.showToast(DragChildSceneActivity.this, "只能修改唤起写画Icon");
                    return;
                }
            } else if (btnDagDrawLayout.getId() == view.getId()) {
                // The draw-area button accepts exactly one selected group whose first icon is a
                // DrawAreaIcon.
                if (val == null ||val.size() != 1) {
                    ToastUtils.showToast(DragChildSceneActivity.this, "只能修改单个写画Icon");
                    return;
                } else if (!val.get(0).getIcons().get(0).getIconType().equals(IconType.DrawAreaIcon)) {
                    ToastUtils.showToast(DragChildSceneActivity.this, "只能修改单个写画Icon");
                    return;
                }
            }

            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(DragChildSceneActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (btnDragActivationDraw.getId() == view.getId()) {

                        List<IconGroup> selectedGroups=  mGroupAdapter.getSelectedGroups();
                        boolean hasInvalidIcon = false;
                        for (int i = 0; i < selectedGroups.size(); i++) {
                            if (!mGroupAdapter.getSelectedGroups().get(i).getIcons().get(0).getIconType().equals(IconType.ArouseDrawAreaIcon)) {
                                hasInvalidIcon = true;
                            }
                        }
                        // For the arouse button the duplicate-option check runs before the
                        // icon-type check, so a duplicate is reported even when the icon type is
                        // also wrong.
                        List<IconGroup> arouseDrawAreaGroups= DragAnimPaths.getArouseDrawAreaGroups(mDragChildScene.getIconGroups());

                        boolean hasOptions = false;
                        for (int i = 0; i < arouseDrawAreaGroups.size(); i++) {
                            if (arouseDrawAreaGroups.get(i).getIcons().get(0).getGroupIconType() == options1) {
                                hasOptions = true;
                            }
                        }

                        if (hasOptions){
                            ToastUtils.showToast(DragChildSceneActivity.this, "设置失败，设置的分组已存在");
                            mGroupAdapter.setClickSelectMode(false);
                            mGroupAdapter.clearSelection();
                            mGroupAdapter.notifyDataSetChanged();
                            return;
                        }

                        if (hasInvalidIcon) {
                            ToastUtils.showToast(DragChildSceneActivity.this, "设置失败，只能设置唤起写画Icon");
                            mGroupAdapter.setClickSelectMode(false);
                            mGroupAdapter.clearSelection();
                            mGroupAdapter.notifyDataSetChanged();
                            return;
                        }else {
                            // Both draw buttons pass kind 0 to the presenter. The group type is
                            // distinguished by the icon type checked earlier.
                            presenter.setIconGroupType(mStory, mDragChildScene, mGroupAdapter.getSelectedGroups(), options1, 0);
                        }

                    } else if (btnDagDrawLayout.getId() == view.getId()) {
                        if (mGroupAdapter.getSelectedGroups() != null && mGroupAdapter.getSelectedGroups().size() > 0) {
                            boolean hasInvalidIcon = false;
                            for (int i = 0; i < mGroupAdapter.getSelectedGroups().size(); i++) {
                                if (!mGroupAdapter.getSelectedGroups().get(i).getIcons().get(0).getIconType().equals(IconType.DrawAreaIcon)) {
                                    hasInvalidIcon = true;
                                }
                            }
                            boolean hasOptions=false;
                            List<IconGroup> drawAreaGroups= DragAnimPaths.filterDrawAreaGroups(mDragChildScene.getIconGroups());
                            if (drawAreaGroups != null && drawAreaGroups.size() > 0){
                                for (int i = 0; i < drawAreaGroups.size(); i++) {
                                    if (drawAreaGroups.get(i).getIcons().get(0).getGroupIconType() == options1) {
                                        hasOptions = true;
                                    }
                                }
                            }

                            // For the draw area the icon-type check comes first and the duplicate
                            // check second, the reverse of the arouse button above.
                            if (hasInvalidIcon) {
                                ToastUtils.showToast(DragChildSceneActivity.this, "设置失败，只能写画Icon");
                                mGroupAdapter.setClickSelectMode(false);
                                mGroupAdapter.clearSelection();
                                mGroupAdapter.notifyDataSetChanged();
                                return;
                            }else   if (hasOptions) {
                                ToastUtils.showToast(DragChildSceneActivity.this, "设置失败，设置的分组已存在");
                                mGroupAdapter.setClickSelectMode(false);
                                mGroupAdapter.clearSelection();
                                mGroupAdapter.notifyDataSetChanged();
                                return;
                            }else{
                                presenter.setIconGroupType(mStory, mDragChildScene, mGroupAdapter.getSelectedGroups(), options1, 0);
                            }
                        } else {
                            ToastUtils.showToast(DragChildSceneActivity.this, "请先选择需要设置的Icon");
                            mGroupAdapter.setClickSelectMode(false);
                            mGroupAdapter.clearSelection();
                            mGroupAdapter.notifyDataSetChanged();
                        }
                    }
                }

            });
            pickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView pickerView = pickerBuilder.build();

            pickerView.s(false);
            // Both draw buttons take their option index from drawTypes.
            pickerView.setPicker(drawTypes, null, null);
            pickerView.show();
            pickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    view.setSelected(false);
                }
            });
        } else {
            // First click on a draw button: same entry into click-select mode as the drag type
            // buttons.
            if (mGroupAdapter != null) {
                Jzvd.releaseAllVideos();
                mGroupAdapter.setPointSelectMode(false);
                mGroupAdapter.setClickSelectMode(true);
                mGroupAdapter.clearSelection();
                mGroupAdapter.notifyDataSetChanged();
                view.setSelected(true);
            }
        }
    }

    @Override
    public void onSceneUpdated4(DragChildScene scene) {
        this.mDragChildScene = this.mDragChildScene;
        // Leaves click-select mode and rebinds the list from the display groups of the current
        // scene.
        mGroupAdapter.setClickSelectMode(false);
        mGroupAdapter.clearSelection();
        List<IconGroup> iconGroups = getDisplayIconGroups(this.mDragChildScene.getIconGroups());
        mGroupAdapter.setData(iconGroups);
        mGroupAdapter.notifyDataSetChanged();

    }

    @Override
    public void onIconGroupsReset(DragChildScene mDragChildScene, Icon icon) {
        this.mDragChildScene = mDragChildScene;
        // The index equals the group count, one past the last existing group. For example, 3
        // groups give index 3.
        mGroupIndex = this.mDragChildScene.getIconGroups().size();
        mGroupAdapter.setChildScene(mDragChildScene);
        mGroupAdapter.setSelectedPosition(0);
        List<IconGroup> iconGroups = getDisplayIconGroups(mDragChildScene.getIconGroups());
        mGroupAdapter.setData(iconGroups);
        onGroupClick(getIconGroup(mGroupIndex), mGroupIndex);
    }

    @Override
    public void onIconSetResult(DragChildScene mDragChildScene, Icon icon) {
        this.mDragChildScene = mDragChildScene;
        // A DragWriteIcon opens its write editor at index 0 instead of showing the success toast.
        if (icon.getIconType().equals(IconType.DragWriteIcon)){
            showWriteItem(icon,0);
        }else {
            ToastUtils.showToast(DragChildSceneActivity.this, "设置成功");
        }
    }

    @Override
    public void onSceneChanged(DragChildScene mDragChildScene, Icon icon) {
        this.mDragChildScene = mDragChildScene;
    }

    @Override
    public void onIconSaved(DragChildScene mDragChildScene, Icon icon) {
        this.mDragChildScene = mDragChildScene;
        // After a save the write editor is reopened at index 0 for the saved icon.
        showWriteItem(icon,0);
    }

    @Override
    public void onIconGroupsLoaded(DragChildScene mDragChildScene, Icon icon) {
        this.mDragChildScene = mDragChildScene;
        // Same as a reset: the index is set to the group count, the adapter is rebound and the
        // first row is selected before the group click runs.
        mGroupIndex = this.mDragChildScene.getIconGroups().size();
        mGroupAdapter.setChildScene(mDragChildScene);
        mGroupAdapter.setSelectedPosition(0);
        List<IconGroup> iconGroups = getDisplayIconGroups(mDragChildScene.getIconGroups());
        mGroupAdapter.setData(iconGroups);
        onGroupClick(getIconGroup(mGroupIndex), mGroupIndex);
    }

    @Override
    public void onSceneSaved(DragChildScene scene) {
        this.mDragChildScene = this.mDragChildScene;
    }

    @OnClick({R.id.btn_change_background_map})
    public void takePhotoForChangBackground() {
        // Background change is blocked while any brush tool is active.
        if (isAnyBrushToolSelected()) return;

        try {
            // The pick type is stored before the camera opens. The crop size is 2080 by 1000, a
            // width about 2.08 times the height. Any exception is printed and swallowed.
            mPickType = 5;
            PicturePickUtils.openCameraWithCrop(this, 2080, 1000);
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    @OnClick(R2.id.thing_zoom_ok)
    public void thingZoomOk(View v){
        // The zoom field must hold a number that Float.valueOf can parse. Empty or non-numeric
        // text throws NumberFormatException, which is not caught here.
        myDragImageView.sethScale(Float.valueOf(thingEditZoomIcon.getText().toString()));

        float scale = Float.valueOf(thingEditZoomIcon.getText().toString());
        Rect pit = new Rect();
        // The pit keeps the view's left and top and scales the bitmap size, truncated to int. For
        // example, a 200 by 100 bitmap at scale 1.5 with left 10 and top 20 gives the rect (10,
        // 20, 310, 170).
        pit.set(myDragImageView.getLeft(), myDragImageView.getTop(),
                (int) (myDragImageView.getmBitmap().getWidth() * scale) + myDragImageView.getLeft(),
                (int) (myDragImageView.getmBitmap().getHeight() * scale) + myDragImageView.getTop());
        myDragImageView.setPit(pit);

        // The view tag must be a String path, or the cast throws. The list is replaced, not
        // appended to.
        dragIconImageDatas = createDragIconImageData((String) myDragImageView.getTag(),pit,"",scale);

        // Redraw so the new scale and pit show at once.
        myDragImageView.invalidate();
    }

    /**
     * 根据流方式加载一张图片
     *
     */
    public  Drawable loadDrawableFromPath(Context context,String filepath){
        // A null or empty path gives null without touching the file system.
        if(filepath==null){
            return null;
        }
        if(filepath.isEmpty()){
            return null;
        }
        BitmapDrawable bitmapDrawable = null;
        //通过文件路径将文件转为文件流
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(filepath);
            //利用文件流的方式读取文件，并且解析成bitmap对象
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            bitmapDrawable = new BitmapDrawable(context.getResources(),bitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bitmapDrawable;
    }

    /**
     * Score type changed: keeps the new scene and updates the background.
     */
    @Override
    public void onScoreTypeChanged(DragChildScene mDragChildScene) {
        this.mDragChildScene = mDragChildScene;
        // The background follows the numeric value of the new score type.
        setScoreTypeBackground(mDragChildScene.getDragScoreType().getValue());
    }

    /**
     * Scene reset: keeps the new scene and refreshes the order button.
     */
    @Override
    public void onSceneReset(DragChildScene mDragChildScene) {
        this.mDragChildScene = mDragChildScene;
        // The must-click-order button state is refreshed from the reset scene.
        updateMustClickOrderButton();
    }


}
