package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.common.base.util.DialogHelper;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.adpater.make.ChildStoryIconItemTouchCallback;
import com.telritra.android.maker.childscene.BalanceScenePresenter;
import com.telritra.android.maker.childscene.BalanceSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.AnswerPopup;
import com.telritra.android.maker.widget.IconGroupPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BalanceChildSceneActivity extends BasePresenterActivity<BalanceScenePresenter>
        implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, BalanceSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {
    private boolean isEditing;
    Story story;
    BalanceChildScene balanceChildScene;

    @BindView(11275)
    RelativeLayout rlBalanceFullScreen;
    @BindView(11284)
    RelativeLayout rlBtnBalanceHorizonta;
    @BindView(11122)
    RelativeLayout rlPlayPianoTypeForBackground;
    @BindView(11078)
    RelativeLayout pasteIcon;
    private int groupIndex = 0;
    private int currentIndex;
    private File tempFile = null;
    @BindView(11334)
    RelativeLayout importObjectForBackgroundDrag;
    @BindView(11369)
    RelativeLayout screenshotPitPositionForBackgroundDrag;
    @BindView(11678)
    RelativeLayout rlTakePhotoForChangeBackground;
    @BindView(11324)
    RelativeLayout editVoiceForBackground;
    @BindView(11263)
    RelativeLayout addAbstractIconForBackground;
    @BindView(11271)
    RelativeLayout addShotIconForBackground;
    @BindView(11266)
    RelativeLayout addInlayIconForBackground;

    @BindView(11388)
    RelativeLayout setMaxTryTimesForBackground;
    @BindView(11387)
    RelativeLayout setInputTimeoutForBackground;
    @BindView(11391)
    RelativeLayout setOutputTimeoutForBackground;
    @BindView(11315)
    RelativeLayout editImageResponseForBackground;
    @BindView(11343)
    RelativeLayout rlMustAnchorPositionBackgroundClick;
    @BindView(11290)
    RelativeLayout changeOrderStatus;
    @BindView(11291)
    RelativeLayout changeOrderStatusY;
    @BindView(9453)
    RelativeLayout changeNextQuestionTypeForBackgroundClick;
    @BindView(11286)
    RelativeLayout typeForBackground;
    @BindView(11399)
    RelativeLayout typeForBackground1;

    @BindView(11302)
    RelativeLayout rlCountDownBackground;
    @BindView(11289)
    RelativeLayout changeClickViewTipTypeForBackground;
    @BindView(11267)
    RelativeLayout addQuestionRespondForBackground;
    @BindView(8171)
    RelativeLayout addTipsIconForBackground;
    @BindView(9446)
    RelativeLayout changeClickTimesForBackground;
    @BindView(10997)
    androidx.recyclerview.widget.RecyclerView mRecycleView;
    @BindView(10325)
    RelativeLayout gridViewForBackground;
    @BindView(11278)
    RelativeLayout rlBrushToolForBackground;

    @BindView(10445)
    RelativeLayout rlImageResponseError;
    @BindView(11346)
    RelativeLayout rlMustClickOrderForBackground;

    @BindView(10548)
    ImageView imageView;

    @BindView(8268)
    MosaicView blurImageView;
    @BindView(9492)
    CropImageView cropImageView;
    @BindView(10324)
    GridView gridView;
    @BindView(12046)
    TextView text;
    @BindView(9220)
    CheckBox btnSetAllMaskBeforeForVideo;
    @BindView(9215)
    CheckBox btnSetAllMaskBeforeForInlayImage;
    @BindView(9978)
    DrawViewPage drawViewPage;

    @BindView(9386)
    ImageView btnToolPen;
    @BindView(9387)
    ImageView btnToolPencil;
    @BindView(9383)
    ImageView btnToolCrayon;
    @BindView(9385)
    ImageView btnToolFluorescentPen;
    @BindView(9389)
    ImageView btnToolSquaredEraser;
    @BindView(9388)
    ImageView btnToolRoundEraser;
    @BindView(9382)
    ImageView btnToolClean;
    @BindView(8507)
    ImageView btnToolCommitDraw;
    @BindView(9392)
    ImageView btnToolVisible;
    @BindView(10335)
    GuideBar guideBar;

    ChildStoryGroupAdapter groupAdapter;
    ItemTouchHelper itemTouchHelper;
    int clickCount = 0;
    private ArrayList<String> colorTipNames = new ArrayList<>();
    private ArrayList<String> curtainTypeNames = new ArrayList<>();
    private ArrayList<String> letterTipNames = new ArrayList<>();
    private ArrayList<String> basicsTipNames = new ArrayList<>();
    private ArrayList<String> clickViewTypeNames = new ArrayList<>();
    private ArrayList<String> clickViewTipTypeNames = new ArrayList<>();
    /**
     * 提示选择
     **/
    private SceneClickTips clickTips;
    /**
     * Stays 0 until measured, and setItemWidth does nothing while it is 0.
     */
    private int functionContainerHeight = 0;
    private AnswerPopup groupNumberDialog = null;

    /**
     * Working copy of the group order that onIconMoved rebuilds from. It is replaced after each
     * reorder of a selection.
     */
    private List<IconGroup> cachedIconGroups = new ArrayList<>();
    private IconGroupPopup iconDialog = null;

    /**
     * Parallel lists filled by loadClickTips, one entry per tip category.
     */
    List<String> tipNames = new ArrayList<>();
    List<Integer> tipRows = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> tipBeans = new ArrayList<>();


    /**
     * Gives every function row a height of one sixth of functionContainerHeight, for example 600
     * px gives 100 px rows. Nothing changes until that height has been measured above zero.
     */
    private void applyFullWidthToBackgrounds() {
        // 设置背景宽度的方法
        setItemWidth(editVoiceForBackground);
        setItemWidth(addAbstractIconForBackground);
        setItemWidth(addShotIconForBackground);
        setItemWidth(addInlayIconForBackground);
        setItemWidth(setMaxTryTimesForBackground);
        setItemWidth(setInputTimeoutForBackground);

        setItemWidth(addQuestionRespondForBackground);
        setItemWidth(importObjectForBackgroundDrag);
        setItemWidth(rlCountDownBackground);
        setItemWidth(screenshotPitPositionForBackgroundDrag);

        setItemWidth(rlBtnBalanceHorizonta);
        setItemWidth(rlBalanceFullScreen);
        setItemWidth(editImageResponseForBackground);
        setItemWidth(changeClickViewTipTypeForBackground);

        setItemWidth(typeForBackground);
        setItemWidth(typeForBackground1);

        setItemWidth(rlMustAnchorPositionBackgroundClick);
        setItemWidth(changeOrderStatus);
        setItemWidth(changeOrderStatusY);
        setItemWidth(setOutputTimeoutForBackground);
        setItemWidth(changeNextQuestionTypeForBackgroundClick);
        setItemWidth(changeClickTimesForBackground);
        setItemWidth(gridViewForBackground);

        setItemWidth(addTipsIconForBackground);
        setItemWidth(rlTakePhotoForChangeBackground);
        setItemWidth(rlBrushToolForBackground);
        setItemWidth(rlPlayPianoTypeForBackground);
        setItemWidth(rlImageResponseError);
        setItemWidth(rlMustClickOrderForBackground);
        setItemWidth(pasteIcon);
    }


    /**
     * INVISIBLE rather than GONE keeps the hidden views' space, so the mosaic view is laid out
     * over the same area. Each view is null-checked because any of them may be unbound.
     */
    private void showBlurHideOthers() {
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (cropImageView != null) {
            cropImageView.setVisibility(View.INVISIBLE);
        }
        if (blurImageView != null) {
            blurImageView.setVisibility(View.VISIBLE);
        }
        if (gridView != null) {
            gridView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Skipped while functionContainerHeight is still 0, so early calls keep the layout's own size.
     * The new params are LinearLayout params, so each view passed in must sit directly in a
     * LinearLayout.
     */
    private void setItemWidth(View rlBtnBalanceHorizonta) {
        if (functionContainerHeight > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, functionContainerHeight / 6);
            rlBtnBalanceHorizonta.setLayoutParams(params);
        }
    }

    private void bindScene(BalanceChildScene balanceChildScene) {
        text.setText(balanceChildScene.getSentenceText());
    }

    /**
     * The raw JSON is read on every call but parsed only once, into clickTips. The three lists are
     * parallel: index i of tipNames, tipRows and tipBeans always describes the same category. A
     * CLICK type fills six categories and any other type fills the seven "must" categories, in the
     * same category order in each list.
     */
    final void loadClickTips(SceneClickType clickType) {
        String tips = RawResourceUtils.readRaw(this, R.raw.click_tips);
        Gson gson = DialogHelper.getGson();
        if (clickTips == null) {
            clickTips = gson.fromJson(tips, SceneClickTips.class);
        }

        tipNames.clear();
        tipRows.clear();
        tipBeans.clear();
        if (clickType == SceneClickType.CLICK) {
            tipNames.add(clickTips.getColor().getName());
            tipNames.add(clickTips.getNumber().getName());
            tipNames.add(clickTips.getLetter().getName());
            tipNames.add(clickTips.getBasics().getName());
            tipNames.add(clickTips.getIcon().getName());
            tipNames.add(clickTips.getFlickerColor().getName());

            tipRows.add(clickTips.getColor().getRow());
            tipRows.add(clickTips.getNumber().getRow());
            tipRows.add(clickTips.getLetter().getRow());
            tipRows.add(clickTips.getBasics().getRow());
            tipRows.add(clickTips.getIcon().getRow());
            tipRows.add(clickTips.getFlickerColor().getRow());

            tipBeans.add(clickTips.getColor().getTips());
            tipBeans.add(clickTips.getNumber().getTips());
            tipBeans.add(clickTips.getLetter().getTips());
            tipBeans.add(clickTips.getBasics().getTips());
            tipBeans.add(clickTips.getIcon().getTips());
            tipBeans.add(clickTips.getFlickerColor().getTips());

        } else {
            tipBeans.add(clickTips.getMustColor().getTips());
            tipBeans.add(clickTips.getMustNumber().getTips());
            tipBeans.add(clickTips.getMustLetter().getTips());

            tipBeans.add(clickTips.getMustBasics().getTips());
            tipBeans.add(clickTips.getMustIcon().getTips());
            tipBeans.add(clickTips.getMustDialogue().getTips());
            tipBeans.add(clickTips.getMustOrder().getTips());

            tipNames.add(clickTips.getMustColor().getName());
            tipNames.add(clickTips.getMustNumber().getName());
            tipNames.add(clickTips.getMustLetter().getName());
            tipNames.add(clickTips.getMustBasics().getName());
            tipNames.add(clickTips.getMustIcon().getName());
            tipNames.add(clickTips.getMustDialogue().getName());
            tipNames.add(clickTips.getMustOrder().getName());

            tipRows.add(clickTips.getMustColor().getRow());
            tipRows.add(clickTips.getMustNumber().getRow());
            tipRows.add(clickTips.getMustLetter().getRow());
            tipRows.add(clickTips.getMustBasics().getRow());
            tipRows.add(clickTips.getMustIcon().getRow());
            tipRows.add(clickTips.getMustDialogue().getRow());
            tipRows.add(clickTips.getMustOrder().getRow());
        }
    }

    private void setCornerBackground(View rl_btn_balance_horizontal_inlay_style_right_angle, int cornerRadius) {
        if (cornerRadius == CornerRadius.radius_0) {
            rl_btn_balance_horizontal_inlay_style_right_angle.setBackgroundResource(R.drawable.btn_inlay_style_right_angle);
        } else {
            rl_btn_balance_horizontal_inlay_style_right_angle.setBackgroundResource(R.drawable.btn_inlay_style_fillet);
        }

    }

    /**
     * The crop rects are updated before the crop view becomes visible, so it never shows stale
     * rects.
     */
    private void showCropAndGrid() {
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (cropImageView != null) {
            updateCropRects();
            cropImageView.setVisibility(View.VISIBLE);
        }
        if (blurImageView != null) {
            blurImageView.setVisibility(View.INVISIBLE);
        }
        if (gridView != null) {
            gridView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs its body only once. Later calls leave the existing adapter, touch helper and listeners
     * as they are.
     */
    private void initGroupAdapter() {
        if (groupAdapter == null) {
            mRecycleView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
            groupAdapter = new ChildStoryGroupAdapter(this, balanceChildScene, balanceChildScene.getIconGroups(), groupIndex, this, this);
            groupAdapter.setGroupLongClickListener(new ChildStoryGroupAdapter.OnGroupLongClickListener() {
                @Override
                public void onGroupLongClick(int position, IconGroup group, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
                    // In edit mode a long press also hides the function panels, relabels the right
                    // button and stops all videos.
                    if (groupAdapter != null && groupAdapter.isEditMode()) {
                        hideFunctionContainers();
                        guideBar.setOnRightText("退出编辑");
                        Jzvd.releaseAllVideos();
                    }
                    // Dragging starts only for a contiguous selection. onIconMoved rebuilds the
                    // moved block from consecutive items that end at the last selected position.
                    if (!hasDiscontinuousSelection()) {
                        itemTouchHelper.startDrag(viewHolder);
                    }
                }
            });
            groupAdapter.refreshAll(balanceChildScene.isOrder());
            groupAdapter.setAnswerSelectListener(new ChildStoryGroupAdapter.OnAnswerSelectListener() {
                @Override
                public void onAnswerSelected(IconGroup selectedGroup, int originalIndex) {
                    if (iconDialog != null) {
                        // The icon dialog receives the group with its left number set to its
                        // original index. Both dialogs can receive the same selection.
                        selectedGroup.setLeftNumber(originalIndex);
                        iconDialog.addGroup(selectedGroup);
                    }
                    if (groupNumberDialog != null) {
                        groupNumberDialog.addIconToAnswers(selectedGroup, originalIndex);
                    }
                }
            });
            mRecycleView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            mRecycleView.setAdapter(groupAdapter);
            // Rebuilds the group order after a drag; the selected groups are moved together.
            ChildStoryIconItemTouchCallback callback = new ChildStoryIconItemTouchCallback(groupAdapter, new ChildStoryIconItemTouchCallback.OnIconMoveListener() {
                @Override
                public void onIconMoved(int fromPosition, int prevPosition, int nextPosition, int originalIndex) {
                    LogUtils.log("开始修改元素顺序");


                    // Dropping onto one of the selected positions counts as no move.
                    boolean isModify = true;
                    for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                        if (groupAdapter.getSelectedPositions().get(i) == originalIndex) {
                            isModify = false;
                        }
                    }
                    List<IconGroup> iconGroupList = new ArrayList<>();
                    Gson gsonNew = new Gson();
                    // This local shadows the clickCount field; the field is not touched here.
                    int clickCount = 0;
                    int j;
                    int k;
                    // A new list holding the same group objects as the cache, so removing and
                    // inserting leaves cachedIconGroups unchanged until it is rebuilt below.
                    for (j = 0; j < cachedIconGroups.size(); ++j) {
                        iconGroupList.add(cachedIconGroups.get(j));
                    }
                    if (isModify) {
                        if (groupAdapter.getSelectedPositions() != null && groupAdapter.getSelectedPositions().size() > 0) {
                            List<Integer> newSelectPositions = new ArrayList<>();
                            // The offset starts at 1 and grows by one per removal. This assumes
                            // selected positions are counted from 1 and ascending. For example,
                            // selected [2,4] on [a,b,c,d,e] removes index 1 (b), then index 4-2=2
                            // (d).
                            clickCount = 1;

                            for (k = 0; k < groupAdapter.getSelectedPositions().size(); k++) {
                                iconGroupList.remove(groupAdapter.getSelectedPositions().get(k) - clickCount);
                                clickCount++;
                            }
                            int num = 1;
                            boolean flag = false;
                            for (k = 0; k < groupAdapter.getSelectedPositions().size(); k++) {
                                // A drop at a higher index than fromPosition goes through this
                                // branch.
                                if (originalIndex > fromPosition) {
                                    if (!flag) {
                                        // Once the target lies past the end of the shortened list,
                                        // flag stays true and every remaining item is appended.
                                        flag = originalIndex
                                                - groupAdapter.getSelectedPositions().size() >= iconGroupList.size();
                                    }
                                    if (flag) {
                                        // Takes items backwards from the last selected position:
                                        // num 1 is that item, num 2 the one before it.
                                        // newSelectPositions records the new size, which is the
                                        // 1-based position of the appended item.
                                        iconGroupList.add(cachedIconGroups.get(
                                                groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1)
                                                        - num));
                                        num++;
                                        newSelectPositions.add(iconGroupList.size());
                                    } else {
                                        if (originalIndex > groupAdapter.getSelectedPositions().size()) {
                                            // Inserting from the last item down to the first at
                                            // the same index keeps their order. For example,
                                            // inserting d and then c at index i gives c,d.
                                            iconGroupList.add(
                                                    originalIndex
                                                            - groupAdapter.getSelectedPositions().size(),
                                                    cachedIconGroups.get(groupAdapter.getSelectedPositions().get(
                                                            groupAdapter.getSelectedPositions().size() - 1)
                                                            - num));
                                            newSelectPositions.add(originalIndex - groupAdapter.getSelectedPositions().size() + num);
                                            num++;
                                        }
                                    }
                                } else {
                                    // Items are inserted at fromPosition - 1, counted from 0.
                                    // Their new 1-based positions are fromPosition,
                                    // fromPosition+1, and so on.
                                    iconGroupList.add(fromPosition - 1, cachedIconGroups.get(groupAdapter.getSelectedPositions()
                                            .get(groupAdapter.getSelectedPositions().size() - 1) - num));
                                    num++;
                                    newSelectPositions.add(fromPosition + k);
                                }

                            }
                            // The selection is cleared before the new positions are set, so old
                            // positions never mix with the new ones. The data is then replaced and
                            // the right order reset before the redraw.
                            groupAdapter.clearSelection();
                            groupAdapter.setHighlightAll(true);
                            groupAdapter.setSelectedPositions(newSelectPositions);
                            groupAdapter.setData(iconGroupList);
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            ((BalanceScenePresenter) presenter).showGroupList(story, balanceChildScene, iconGroupList);
                            // The cache now follows the new order, so the next drag starts from
                            // it.
                            cachedIconGroups.clear();
                            if (iconGroupList.size() > 0)
                                for (j = 0; j < iconGroupList.size(); ++j) {
                                    cachedIconGroups.add(iconGroupList.get(j));
                                }
                        } else {
                            // With no selection, the adapter goes back to the scene's own group
                            // list.
                            groupAdapter.setData(balanceChildScene.getIconGroups());
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            ((BalanceScenePresenter) presenter).showGroupList(story, balanceChildScene, balanceChildScene.getIconGroups());
                        }
                    } else {
                        // A drop onto the selection reorders nothing. With a selection, the
                        // adapter gets the unchanged cached copy.
                        if (groupAdapter.getSelectedPositions() == null || groupAdapter.getSelectedPositions().size() == 0) {
                            groupAdapter.setData(balanceChildScene.getIconGroups());
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            ((BalanceScenePresenter) presenter).showGroupList(story, balanceChildScene, balanceChildScene.getIconGroups());
                        } else {
                            groupAdapter.setData(iconGroupList);
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            ((BalanceScenePresenter) presenter).showGroupList(story, balanceChildScene, iconGroupList);
                        }
                    }
                }
            });

            // The touch helper is created before any long press can call startDrag on it.
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(mRecycleView);
        }
    }

    /**
     * Mirrors the current group's curtain flag in the video checkbox.
     */
    private void refreshVideoMaskCheck() {
        btnSetAllMaskBeforeForVideo.setChecked(getIconGroup(groupIndex).getCurtain());
    }

    /**
     * Returns true when no group is a child scene, and also for an empty list.
     */
    private boolean hasNoChildScene(List<IconGroup> selectedIconGroups) {
        for (IconGroup item : selectedIconGroups
        ) {
            if (item.isChildScene()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mirrors the current group's curtain flag in the inlay image checkbox.
     */
    private void refreshInlayMaskCheck() {
        btnSetAllMaskBeforeForInlayImage.setChecked(getIconGroup(groupIndex).getCurtain());
    }

    /**
     * Deletion runs only when the user picks "是". Cancelling or "否" leaves the scene untouched.
     */
    private void confirmDeleteIconGroups(final BalanceChildScene scene, final List<IconGroup> selectedIconGroups) {

        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("是否要删除选中项？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.logObject("删除分组 - 原数据", scene.getIconGroups());
                        LogUtils.logObject("删除分组", selectedIconGroups);
                        for (IconGroup item : selectedIconGroups) {
                            // Each group is removed through the session's temp data source, which
                            // changes scene's group list.
                            SessionManager.getInstance().getTempDataSource().removeIconGroup(scene, item);
                        }
                        LogUtils.logObject("删除结果", scene.getIconGroups());
                        // Resources and select rects are refreshed after all removals, so they
                        // match the remaining groups.
                        releaseResources();
                        updateSelectRects();
                        List<IconGroup> iconGroups = copyIconGroups(scene.getIconGroups());
                        groupAdapter.setData(iconGroups);
                        // Old selected positions no longer match the shortened list, so the
                        // selection is cleared.
                        groupAdapter.clearSelection();
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Not a pure check: the result is also stored in isEditing.
     */
    private boolean isLayoutValid() {
        isEditing = SessionManager.getInstance().getTempDataSource().checkLayout(this.balanceChildScene);
        return isEditing;
    }

    /**
     * For a non-background group, the visibility tool is shown and marked selected only when the
     * group's first icon has a loop count of 1.
     */
    private void showDrawToolbar(final View view) {
        if (!isBackgroundGroup(groupIndex)) {
            btnToolVisible.setVisibility(View.VISIBLE);
            Icon orignalIcon = getFirstIcon(this.getIconGroup(groupIndex));
            btnToolVisible.setSelected(orignalIcon.getLoopCount() == 1);
        }

        // The slide-in runs only when the toolbar is not yet visible, so repeated calls do not
        // restart it or clear the drawing.
        if (view.getVisibility() != View.VISIBLE) {
            final int anim_res = R.anim.slide_in_bottom;
            btnToolCommitDraw.setVisibility(View.VISIBLE);
            Animation slideInBottom = AnimationUtils.loadAnimation(this, anim_res);
            // 300 ms replaces whatever duration the animation resource sets.
            slideInBottom.setDuration(300);
            slideInBottom.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The drawing page is reset and set to draw type 0 as the slide starts, so an
                    // earlier drawing never shows.
                    drawViewPage.reset();
                    view.setVisibility(View.VISIBLE);
                    drawViewPage.setDrawType(0);
                    drawViewPage.setVisibility(View.VISIBLE);
                    selectOnly(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen,
                            btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The group list is hidden only after the slide ends. INVISIBLE keeps its
                    // space in the layout.
                    mRecycleView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(slideInBottom);
        }
    }
}
