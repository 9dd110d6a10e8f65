package com.telritra.android.maker.ui.activity.make;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.i;
import com.bumptech.glide.load.resource.bitmap.v;
import com.bumptech.glide.request.RequestOptions;
import com.caesar.musicspectrumbarlibrary.MusicSpectrumBar;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.adpater.make.ChildStoryIconItemTouchCallback;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.DurationUtils;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.AnswerPopupWindow;
import com.telritra.android.maker.widget.AnswerPopupWindow2;
import com.telritra.android.maker.widget.IconGroupPopup2;
import com.telritra.android.maker.widget.AssociatedObjectPopup;
import com.telritra.android.maker.widget.AnswerPopupWindow3;
import com.telritra.android.maker.widget.PointFeedPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen for one child scene. The activity is its own touch, click, long-click,
 * group-click, group-select and icon-select listener.
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener,
        ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener,
        View.OnLongClickListener {


    PopupWindow popupWindow;
    private PopupWindow colorPopup;

    private PopupWindow intervalDurationPopup;
    private PopupWindow drawPopup;
    @BindView(R2.id.guideBar)
    GuideBar guideBar;
    private View currentTargetView; // 记录当前点击的视图


    FlyGophersChildScene scene;
    Story story;
    ItemTouchHelper itemTouchHelper;
    @BindView(R2.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R2.id.mp3_icon)
    FrameLayout mp3FrameLayout;
    ChildStoryGroupAdapter groupAdapter;
    private boolean busy;
    private int selectedGroupIndex = 0;
    private File tempFile = null;

    PointFeedPopup dialog = null;
    private ArrayList<String> backgroundTimesOptions = new ArrayList<>();
    private ArrayList<String> clickCountOptions = new ArrayList<>();
    private List<RectIcon> answerRects = new ArrayList<>();
    private AnswerPopupWindow3 pitSelector;
    private int startIndex;
    private int endIndex;
    private float fitScale;
    private List<IconGroup> iconGroups;
    IconGroupPopup2 dragDialog;
    @BindView(R2.id.selectRectangleImage)
    SelectRectangleImg selectRectangleImage;
    @BindView(R2.id.bg_resource)
    TextView text;
    @BindView(R2.id.selectorKeyboardControl)
    View selectorKeyboardControl;
    AnswerPopupWindow2 iconDialog;
    private AnswerPopupWindow answerDialog;
    AssociatedObjectPopup associateObjectPopup;

    @SuppressLint({"ResourceAsColor", "ResourceType"})
    private void showMp3Icon(final Icon icon) {
        // Clearing first means only one mp3 view is ever shown. Calling again replaces it.
        mp3FrameLayout.removeAllViews();

        // Scene coordinates are scaled to view pixels and truncated. For example, x 200 with
        // fitScale 0.5 gives 100.
        int x = (int) (icon.getX() * fitScale);
        int y = (int) (icon.getY() * fitScale);
        int x1 = (int) (icon.getX1() * fitScale);
        int y1 = (int) (icon.getY1() * fitScale);

        View inflate = View.inflate(this, R.layout.item_mp3_icon_problem_making, null);
        View container = inflate.findViewById(R.id.container);
        ImageView ivPlayer = inflate.findViewById(R.id.player);
        TextView mp3TimeId = inflate.findViewById(R.id.time_id);
        final LinearLayout linearLayout = inflate.findViewById(R.id.lin_id);
        ImageView colorMp3Id = inflate.findViewById(R.id.color_mp3_id);
        ImageView playbackStatusId = inflate.findViewById(R.id.playback_status_id);
        MusicSpectrumBar spectrumBar = inflate.findViewById(R.id.bar_id);
        // Returning true consumes every touch, so the bar's own touch handling never runs.
        spectrumBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("ACETEST", "监听");
                return true;
            }
        });

        ViewGroup.LayoutParams layoutParams = playbackStatusId.getLayoutParams();
        ViewGroup.LayoutParams layoutParams1 = spectrumBar.getLayoutParams();

        // Height 100 gives a 60 by 60 status icon and a spectrum 40 high.
        int heightall = y1 - y;
        layoutParams.width = (int) ((double) heightall * 0.6);
        layoutParams.height = (int) ((double) heightall * 0.6);
        layoutParams1.height = (int) (0.4 * (double) heightall);//计算频谱高度占总高的0.4

        container.setVisibility(View.VISIBLE);
        // mp3Type 1 shows the coloured spectrum. getMp3Colour must be a string Color.parseColor
        // accepts, such as "#FF0000", or it throws.
        if (icon.getMp3Type() == 1) {
            linearLayout.setVisibility(View.VISIBLE);
            ivPlayer.setVisibility(View.GONE);
            colorMp3Id.setBackgroundColor(Color.parseColor(icon.getMp3Colour()));
        } else {
            // Other types show the replacement image when its path is non-empty, and otherwise
            // fall back to the spectrum layout.
            if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                linearLayout.setVisibility(View.GONE);
                ivPlayer.setVisibility(View.VISIBLE);
                Glide.with(this).load(icon.getReplacementImage().getSrcPath()).apply(new RequestOptions()
                        .transform(new i(), new v(42)))
                        .into(ivPlayer);

            } else {
                linearLayout.setVisibility(View.VISIBLE);
                ivPlayer.setVisibility(View.GONE);
            }
        }

        String duration = "";
        // Any failure reading the duration is swallowed. duration then stays "" and the time shown
        // is 0.
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(icon.getVoice().getSrcPath());
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();

            // 先检查 duration 是否为空或无效
            if (!TextUtils.isEmpty(duration)) {
                long durationInMillis = Long.parseLong(duration); // 转换为长整型
            }
        } catch (Exception e) {

        }
        // The metadata duration is in milliseconds and the remainder is dropped. For example,
        // "83500" gives 83 seconds.
        int time = 0;
        if (!TextUtils.isEmpty(duration)) {
            time = (int) (Long.parseLong(duration) / 1000);
        }
        String mp3Time = "";
        // The minute and second parts are each omitted when their string is "0". Minutes take a
        // single prime and a space, and seconds a double prime.
        if (!DurationUtils.getMinutesPart(time).equals("0")) {
            mp3Time = DurationUtils.getMinutesPart(time) + "' ";
        }

        if (!DurationUtils.getSecondsPart(time).equals("0")) {
            mp3Time = mp3Time + DurationUtils.getSecondsPart(time) + "''";
        }
        mp3TimeId.setText(mp3Time);
        // The size matches the icon's scaled rectangle. applyLayoutParams then places it at (x,
        // y).
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(x1 - x, heightall);
        inflate.setLayoutParams(layoutParams2);

        // A null listener still marks the view clickable, so taps land here instead of reaching
        // views beneath.
        inflate.setOnClickListener(null);
        mp3FrameLayout.addView(inflate);
        container.setOnClickListener(null);

        applyLayoutParams(inflate, new ClickSceneView.ClickRect(x, y, x1 - x, heightall));
    }

    /**
     * The adapter, layout manager and touch helper are built only once. Later calls do nothing.
     */
    private void initGroupAdapter() {
        if (groupAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            mRecycleView.setLayoutManager(linearLayoutManager);
            groupAdapter = new ChildStoryGroupAdapter(this, scene, scene.getIconGroups(), selectedGroupIndex, this, this);
            groupAdapter.setGroupLongClickListener(new ChildStoryGroupAdapter.OnGroupLongClickListener() {
                @Override
                public void onGroupLongClick(int position, IconGroup group, RecyclerView.ViewHolder holder) {
                    // A long press in edit mode hides the function panels, relabels the right
                    // button and stops any playing video.
                    if (groupAdapter != null && groupAdapter.isEditMode()) {
                        hideAllFunctionContainers();
                        guideBar.setOnRightText("退出编辑");
                        Jzvd.releaseAllVideos();
                    }
                    if (!hasNonContiguousSelection()) {
                        // 纯连续选择 或 单选，允许整体拖动
                        itemTouchHelper.startDrag(holder);
                    }


                }
            });
            // Rows are refreshed according to whether the scene is ordered.
            groupAdapter.refreshAll(scene.isOrder());
            groupAdapter.setAnswerSelectListener(new ChildStoryGroupAdapter.OnAnswerSelectListener() {

                @Override
                public void onAnswerSelected(IconGroup iconGroup, int y) {
                    // A DragPianoIcon group is only accepted when its drag-click group equals
                    // endIndex. A DragClickRightIcon group below must equal startIndex.
                    if (dragDialog != null && dragDialog.isShowing() && iconGroup != null && iconGroup.getIcons() != null && iconGroup.getIcons().get(0).getIconType().equals(IconType.DragPianoIcon)&&endIndex==iconGroup.getIcons().get(0).getDragClickIconGroup()) {
                        iconGroup.setLeftNumber(y);
                        dragDialog.addGroup(iconGroup);
                    }
                    if (pitSelector != null && pitSelector.isShowing() && iconGroup != null && iconGroup.getIcons() != null && iconGroup.getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon)&&startIndex==iconGroup.getIcons().get(0).getDragClickIconGroup()) {
                        pitSelector.onIconSelected(iconGroup, y);
                    }
                    if (iconDialog != null && iconDialog.isShowing() && (iconGroup != null && iconGroup.getIcons() != null && iconGroup.getIcons().get(0).getIconType().equals(IconType.HamsterPianoIcon) || iconGroup != null && iconGroup.getIcons() != null && iconGroup.getIcons().get(0).getIconType().equals(IconType.Gopher))) {
                        iconGroup.setLeftNumber(y);
                        iconDialog.addIconGroup(iconGroup, y);
                    }
                    if (associateObjectPopup != null && associateObjectPopup.isShowing() && iconGroup != null && iconGroup.getIcons() != null && iconGroup.getIcons().get(0).getIconType().equals(IconType.Gopher)) {
                        iconGroup.setLeftNumber(y);
                        associateObjectPopup.addGroup(iconGroup);
                    }
                    if (answerDialog != null && answerDialog.isShowing()) {
                        answerDialog.addAnswer(iconGroup, y);
                    }
                }
            });
            mRecycleView.setItemAnimator(new DefaultItemAnimator());
            mRecycleView.setAdapter(groupAdapter);
            ChildStoryIconItemTouchCallback callback = new ChildStoryIconItemTouchCallback(groupAdapter,
                    new ChildStoryIconItemTouchCallback.OnIconMoveListener() {

                        @Override
                        public void onIconMoved(int fromPosition, int fromX, int fromY, int adapterPosition) {
                            LogUtils.log("开始修改元素顺序");
                            // single is true when the dragged row is not one of the selected rows.
                            boolean single = true;
                            for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                                if (groupAdapter.getSelectedPositions().get(i) == adapterPosition) {
                                    single = false;
                                }
                            }
                            // This is a copy of iconGroups, so it can be rebuilt before the
                            // adapter and presenter get the new order.
                            List<IconGroup> adapterData = new ArrayList<>();
                            for (int i = 0; i < iconGroups.size(); i++) {
                                adapterData.add(iconGroups.get(i));
                            }
                            if (single) {
                                if (groupAdapter.getSelectedPositions() != null && groupAdapter.getSelectedPositions().size() > 0) {
                                    int tt = 1;

                                    List<Integer> selectedPositions = new ArrayList<>();
                                    for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                                        // Selected positions are one above their index in
                                        // iconGroups, and each removal shifts later items down by
                                        // one, so tt grows per step. This needs the positions in
                                        // ascending order. For example, [2,3,5] removes indexes 1,
                                        // 1 and 2 of the copy, which are the original 1, 2 and 4.
                                        adapterData.remove(groupAdapter.getSelectedPositions().get(i) - tt);
                                        tt = tt + 1;
                                    }
                                    tt = 1;

                                    boolean end = false;
                                    // In the non-end branches the block is walked from its last
                                    // group back to its first, and each group is inserted at the
                                    // same index. For the contiguous block that dragging requires,
                                    // this keeps the original order.
                                    for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                                        if (adapterPosition > fromPosition) {
                                            if (!end) {
                                                // Once the target lies past what remains of the
                                                // list, end stays true and the rest of the block is
                                                // appended instead of inserted.
                                                if (adapterPosition - groupAdapter.getSelectedPositions().size() >= adapterData.size()) {
                                                    end = true;
                                                }
                                            }

                                            if (end) {
                                                adapterData.add(iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - tt));
                                                tt = tt + 1;
                                                selectedPositions.add(adapterData.size());
                                            } else {
                                                if (adapterPosition > groupAdapter.getSelectedPositions().size()) {
                                                    adapterData.add(adapterPosition - groupAdapter.getSelectedPositions().size(), iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - tt));
                                                    selectedPositions.add(adapterPosition - groupAdapter.getSelectedPositions().size() + tt);
                                                    tt = tt + 1;
                                                }
                                            }
                                        } else {
                                            adapterData.add(fromPosition - 1, iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - tt));
                                            tt = tt + 1;
                                            selectedPositions.add(fromPosition + i);
                                        }
                                    }

                                    // The old selection is cleared first, then replaced by the
                                    // block's new positions.
                                    groupAdapter.clearSelection();
                                    groupAdapter.setHighlightAll(true);
                                    groupAdapter.setSelectedPositions(selectedPositions);
                                    groupAdapter.setData(adapterData);
                                    groupAdapter.resetRightOrder();
                                    groupAdapter.notifyDataSetChanged();
                                    presenter.setGroupList(story, scene, adapterData);
                                    // iconGroups is refilled in place rather than reassigned, so
                                    // it stays the same list object.
                                    iconGroups.clear();
                                    if (adapterData.size() > 0) {
                                        for (int i = 0; i < adapterData.size(); i++) {
                                            iconGroups.add(adapterData.get(i));
                                        }
                                    }
                                } else {
                                    // With no selection, the scene's own list is taken as the
                                    // order to show and save.
                                    groupAdapter.setData(scene.getIconGroups());
                                    groupAdapter.resetRightOrder();
                                    groupAdapter.notifyDataSetChanged();
                                    presenter.setGroupList(story, scene, scene.getIconGroups());
                                }
                            } else {
                                // If the dragged row was part of the selection, the unmodified
                                // copy is shown and saved.
                                if (groupAdapter.getSelectedPositions() != null && groupAdapter.getSelectedPositions().size() > 0) {
                                    groupAdapter.setData(adapterData);
                                    groupAdapter.resetRightOrder();
                                    groupAdapter.notifyDataSetChanged();
                                    presenter.setGroupList(story, scene, adapterData);
                                } else {
                                    groupAdapter.setData(scene.getIconGroups());
                                    groupAdapter.resetRightOrder();
                                    groupAdapter.notifyDataSetChanged();
                                    presenter.setGroupList(story, scene, scene.getIconGroups());
                                }

                            }
                        }
                    }
            );
            // Dragging only works after the helper is attached. onGroupLongClick relies on
            // itemTouchHelper being set here.
            itemTouchHelper = new ItemTouchHelper(callback);

            itemTouchHelper.attachToRecyclerView(mRecycleView);

        }
    }

    private void updateKeyboardControlBackground() {
        // The flag is read from the first icon of the currently selected group.
        Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
        if (icon.getIsKeyboardControl() == 0) {
            selectorKeyboardControl.setBackgroundResource(R.drawable.keyboard_type1_im);
        } else {
            selectorKeyboardControl.setBackgroundResource(R.drawable.keyboard_type0_im);
        }
    }

    /**
     * -1 shows the same drawable as 0. Other values must lie from 0 to drawableIds.length - 1, and
     * counts at or past the length leave the background unchanged.
     */
    private void setStarBackground(View view, int lightCount) {
        if (lightCount == -1) {
            view.setBackgroundResource(StarDrawables.drawableIds[0]);
        } else {
            if (lightCount < StarDrawables.drawableIds.length)
                view.setBackgroundResource(StarDrawables.drawableIds[lightCount]);
        }
    }

    /**
     * A scaled copy goes into both answerRects and the rectangle view's list, and the icon's own
     * RectIcon is not changed. The icon must carry a RectIcon.
     */
    private void addRectIcon(Icon icon) {
        if (answerRects == null) {
            answerRects = new ArrayList<>();
        }
        RectIcon rectIcon = icon.getRectIcon();

        int x = (int) (icon.getX() * fitScale);
        int y = (int) (icon.getY() * fitScale);
        int x1 = (int) (icon.getX1() * fitScale);
        int y1 = (int) (icon.getY1() * fitScale);
        RectIcon newRectIcon = new RectIcon(x, y, x1, y1, rectIcon.getAnswerType(), rectIcon.getOrder());
        answerRects.add(newRectIcon);
        selectRectangleImage.getRectList().add(newRectIcon);
    }

    /**
     * Only index 0, the scene itself, takes a corner style. Other indexes are ignored.
     */
    final void setFourCornersType(int y, FourCornersType fourCornersType) {
        if (isIndexZero(y)) {
            LogUtils.print("开始添加图景四角控件");
            presenter.setSceneCornerStyle(story, scene, fourCornersType);
        }
    }

    /**
     * Index 0 targets the scene. A group with a single icon targets that icon, and any other group
     * targets the group.
     */
    final void setItemVoice(int y, String name, FourCornersType tips) {
        if (isIndexZero(y)) {
            LogUtils.print("开始添加图景语音", name);
            presenter.setSceneCorner(story, scene, name, tips);
        } else {
            IconGroup iconGroup = iconGroupAt(y);
            if (hasSingleIcon(iconGroup)) {
                LogUtils.print("开始添加Icon语音", name);
                Icon icon = firstIconOf(iconGroup);
                presenter.setIconCorner(story, scene, icon, name, tips);
            } else {
                LogUtils.print("开始添加IconGroup语音", name);
                presenter.setGroupCorner(story, scene, iconGroup, name, tips);
            }
        }

    }

    /**
     * Tips are written through the session's temp data source and then saved. The last clicked
     * view's tip background is refreshed to match.
     */
    final void setItemTip(int y, String name) {
        if (isIndexZero(y)) {
            LogUtils.print("开始添加图景提示", name);
            SessionManager.getInstance().getTempDataSource().setSceneTip(scene, name);
            saveScene();
        } else {
            LogUtils.print("开始添加Icon组提示", name);
            IconGroup iconGroup = iconGroupAt(y);
            SessionManager.getInstance().getTempDataSource().setGroupTip(iconGroup, name);
            saveScene();
        }
        if (currentTargetView != null) {
            updateTipsBackground(currentTargetView, getTipVoice(y));
        }
    }

    /**
     * This follows the same scene, icon or group split as setItemVoice.
     */
    private void setItemText(int y, String name) {
        if (isIndexZero(y)) {
            LogUtils.print("开始添加或修改Background文字，内容为", name);
            presenter.showSceneTip(story, scene, name);
        } else {
            IconGroup iconGroup = iconGroupAt(y);
            if (hasSingleIcon(iconGroup)) {
                LogUtils.print("开始添加或修改Icon文字，内容为", name);
                Icon icon = firstIconOf(iconGroup);
                presenter.setIconName(story, scene, icon, name);
            } else {
                LogUtils.print("开始添加或修改IconGroup文字，内容为", name);
                presenter.setGroupName(story, scene, iconGroup, name);
            }
        }

    }

    private void showItemName(int y) {
        String fileName = getItemName(y);
        text.setText(fileName);

    }

    private void showItemContent(int y) {

        if (isIndexZero(y)) {
            showBackground(scene.getBackground());
        } else {
            IconGroup iconGroup = iconGroupAt(y);
            if (hasSingleIcon(iconGroup)) {
                showIconGroup3(iconGroup);
            } else {
                showIconGroup2(iconGroup);
            }
        }
    }

    /**
     * Playing video is released first so it stops before the next item's content loads.
     */
    private void showItem(int y) {
        Jzvd.releaseAllVideos();

        showItemName(y);
        showItemContent(y);
        refreshSceneBackground(y);
    }
}
