package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;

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
import com.google.gson.Gson;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.ElementsGroupAdapter;
import com.telritra.android.maker.adpater.make.IconItemTouchCallback;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.DurationUtils;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * 题编辑
 */
public class EditStoryActivity
        extends BasePresenterActivity<StoryEditView>
        implements ElementsGroupAdapter.PositionClickListener, StoryActionView, FragmentDialogSelectIcon.IconSelectListener, ElementsGroupAdapter.GroupLongPressListener, ElementsGroupAdapter.GroupClickListener, View.OnClickListener, View.OnLongClickListener, ElementsGroupAdapter.GroupCheckListener {

    @BindView(R.id.main_icon)
    ImageView imageView;

    @BindView(R.id.crop_image_view)
    CropImageView cropImageView;

    @BindView(R.id.blur_image_view)
    MosaicView blurImageView;

    @BindView(R.id.sentence_text_view)
    TextView text;

    @BindView(R.id.grid_view)
    GridView gridView;

    @BindView(R.id.selectRectangleImage)
    SelectRectangleImg selectRectangleImage;

    @BindView(R.id.mp3_icon2)
    FrameLayout mp3FrameLayout;

    private List<IconGroup> iconGroups;
    private int selectedIndex;

    ItemTouchHelper itemTouchHelper;

    @BindView(R.id.recycle_view2)
    RecyclerView mRecycleView;

    private float scale;
    private int containerWidth;
    private int containerHeight;
    private PopupWindow popupWindow;
    private View currentTargetView;

    Story story;
    SceneGroup sceneGroup;
    ElementsGroupAdapter elementsAdapter;
    private ArrayList<String> pendingIds;

    @BindView(R.id.guide_bar)
    GuideBar guideBar;

    private ArrayList<String> audioPaths2;
    private ArrayList<String> asrPaths;

    private android.widget.PopupWindow colorPopup;

    private ArrayList<String> checkedIds;
    private List<RectIcon> rectIcons2;
    private List<IconGroup> icons2;

    private void addRectIcon(Icon icon) {
        if (rectIcons2 == null) {
            rectIcons2 = new ArrayList<>();
        }
        RectIcon rectIcon = icon.getRectIcon();

        // Icon coordinates are in source units and are scaled to view pixels, truncated toward
        // zero. Example: scale 0.5 turns x = 201 into 100.
        int x = (int) (icon.getX() * scale);
        int y = (int) (icon.getY() * scale);
        int x1 = (int) (icon.getX1() * scale);
        int y1 = (int) (icon.getY1() * scale);

        // The icon must carry a RectIcon. Its answer type and order are copied onto the scaled
        // rectangle.
        RectIcon rectIcon2 = new RectIcon(x, y, x1, y1, rectIcon.getAnswerType(), rectIcon.getOrder());
        rectIcons2.add(rectIcon2);
        // The same scaled rectangle goes into both lists, so rectIcons2 and the view's rect list
        // stay in step.
        selectRectangleImage.getRectList().add(rectIcon2);
    }

    private List<IconGroup> copiedIconGroups;

    private boolean isImageGroup(IconGroup group) {
        // Only a group with exactly one icon counts as an image group. A null group is never one.
        return group != null && 1 == group.getIcons().size();
    }

    private void showImageOnly() {
        if (imageView != null) imageView.setVisibility(View.VISIBLE);
        if (cropImageView != null) cropImageView.setVisibility(View.INVISIBLE);
        if (blurImageView != null) blurImageView.setVisibility(View.INVISIBLE);
        if (gridView != null) gridView.setVisibility(View.INVISIBLE);
    }

    final void addElement(final int type, String voicePath) {
        // When isBlurApplied(type) holds, the voice becomes the story-level tip. Otherwise it is
        // attached to the icon group at type.
        if (isBlurApplied(type)) {
            LogUtils.log("开始添加图景提示", voicePath);
            SessionManager.getInstance().getStoryEditor().setStoryTips(story, voicePath);
            refreshAdapter();
        } else {
            LogUtils.log("开始添加Icon组提示", voicePath);
            IconGroup group = getIconGroupAt(type);
            SessionManager.getInstance().getStoryEditor().setIconGroupTips(group, voicePath);
            refreshAdapter();
        }
        // The tip background is refreshed after the adapter, and only when a target view is set.
        if (currentTargetView != null) setTipsBackground(currentTargetView, getTipsVoiceAt(type));
    }

    private boolean hasMultipleIcons(IconGroup groups) {
        // 判断当前的IconGroup是否有多个Icon
        return 1 < groups.getIcons().size();
    }

    private void showSentence(Story story) {
        text.setText(story.getSentenceText());
    }

    @SuppressLint({"ResourceAsColor", "ResourceType"})
    private void addMp3Icon(Icon icon) {


        // Only one mp3 view is kept. Each call replaces the previous one.
        mp3FrameLayout.removeAllViews();
        int x = (int) (icon.getX() * scale);
        int y = (int) (icon.getY() * scale);
        int x1 = (int) (icon.getX1() * scale);
        int y1 = (int) (icon.getY1() * scale);
        final View layout = android.view.View.inflate(EditStoryActivity.this, R.layout.item_mp3_icon_problem_making, null);

        View contain = layout.findViewById(R.id.container);

        ImageView player = layout.findViewById(R.id.player);
        TextView time_id = layout.findViewById(R.id.time_id);
        LinearLayout lin_id = layout.findViewById(R.id.lin_id);
        ImageView color_mp3_id = layout.findViewById(R.id.color_mp3_id);
        ImageView playback_status_id = layout.findViewById(R.id.playback_status_id);
        // 不让Item响应条目
        MusicSpectrumBar bar = layout.findViewById(R.id.bar_id);
        bar.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("ACETEST","监听");
                // Returning true consumes every touch on the spectrum bar, so it never reaches the
                // bar or its parent.
                return true;
            }
        });


        /**
         * 获取布局属性的高度和宽度，动态设置
         */
        ViewGroup.LayoutParams linearParams = playback_status_id.getLayoutParams(); //取控件当前的布局参数
        ViewGroup.LayoutParams lineparams2= bar.getLayoutParams();;
        // The status icon is a square of 60% of the rectangle height, and the bar takes 40%.
        // Example: a 100 px tall rectangle gives a 60 x 60 icon and a 40 px bar.
        double height = y1 - y;
        linearParams.height = (int) (height * 0.60);
        linearParams.width = (int) (height * 0.60);

        lineparams2.height = (int) (height * 0.40);

        contain.setVisibility(View.VISIBLE);
        // For type 1 the colour string must be one Color.parseColor accepts, such as "#RRGGBB". A
        // parse failure is not caught here.
        if (icon.getMp3Type() == 1) {
            lin_id.setVisibility(View.VISIBLE);
            player.setVisibility(View.GONE);
            String colorStr = icon.getMp3Colour();
            /**
             * 解析传过来的色值
             */
            color_mp3_id.setBackgroundColor(Color.parseColor(colorStr));
        } else {

            // A replacement image is shown only when its path is non-empty. Otherwise the spectrum
            // layout is used.
            if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                lin_id.setVisibility(View.GONE);
                player.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(icon.getReplacementImage().getSrcPath())
                        .apply(new RequestOptions().transform(new i(), new v(20))).into(player);
            }
            else {
                lin_id.setVisibility(View.VISIBLE);
                player.setVisibility(View.GONE);
            }


        }

        // 获取到累计时间总数进行设值
        String length = "";
        long time = 0;
        // Any failure reading the duration is swallowed, leaving length empty and time at 0.
        try {
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            retr.setDataSource(icon.getVoice().getSrcPath());
            length = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retr.release();

            if (!TextUtils.isEmpty(length)) { //避免出现空指针异常
                long musicmillis = Long.parseLong(length);
            }

        } catch (Exception e) {
        }


        if (!TextUtils.isEmpty(length)) { //避免出现空指针异常
            // The duration comes back in milliseconds and is cut to whole seconds. Example:
            // "125000" becomes 125.
            time = (int) (Long.parseLong(length) / 1000);
        }
        try {

            String str = "";
            int acf10000 = 0;
            // The minutes part is added only when it is not "0". acf10000 becomes 1 for two or
            // more minute digits, 2 for one, and stays 0 when minutes are skipped.
            if (!com.telritra.android.maker.utils.DurationUtils.getMinutesPart(time).equals("0")) {
                str += com.telritra.android.maker.utils.DurationUtils.getMinutesPart(time) + "' ";
                if (com.telritra.android.maker.utils.DurationUtils.getMinutesPart(time).length() >= 2) {
                    acf10000 = 1;
                } else {
                    acf10000 = 2;
                }


            }

            if (!com.telritra.android.maker.utils.DurationUtils.getSecondsPart(time).equals("0")) {
                str += com.telritra.android.maker.utils.DurationUtils.getSecondsPart(time) + "''";
                if (acf10000 != 1 && acf10000 != 2) {
                    if (com.telritra.android.maker.utils.DurationUtils.getSecondsPart(time).length() >= 2) {

                    } else {

                    }
                }
            }


            // Parts equal to "0" are left out. With "2" minutes and "5" seconds the label reads 2'
            // 5''. When both are "0" the label is empty.
            time_id.setText(str);
        } catch (Exception e) {

        }

        // The view takes the scaled rectangle's size, x1 - x by y1 - y.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(x1 - x, y1 - y);
        layout.setLayoutParams(layoutParams);
        // Setting a null click listener still makes a View clickable, so taps on this view are
        // consumed and do nothing.
        layout.setOnClickListener(null);
        mp3FrameLayout.addView(layout);

        contain.setOnClickListener(null);
        // Placed with the same scaled rectangle used for its size.
        applyLayoutParams(layout, new ClickSceneView.ClickRect(x, y, x1 - x, y1 - y));
    }


    /**
     * 初始化要素列表
     */

    private void initElementsList() {
        // Runs once. Later calls do nothing while the adapter exists.
        if (elementsAdapter == null) {
            List<IconGroup> groups = filterGroups(story.getIconGroups());
            mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            elementsAdapter = new ElementsGroupAdapter(this, story, groups, selectedIndex, EditStoryActivity.this, EditStoryActivity.this, EditStoryActivity.this, EditStoryActivity.this);
            elementsAdapter.setItemLongClickListener(new ElementsGroupAdapter.ItemLongClickListener() {
                @Override
                public void onItemLongClicked(int position, IconGroup edit, RecyclerView.ViewHolder holder) {

                    if (elementsAdapter != null) {
                        // Entering edit mode by long press hides the function panels, changes the
                        // right button text and stops any playing video.
                        if (elementsAdapter.isEditMode()) {
                            hideAllFunctionContainers();
                            guideBar.setOnRightText("退出编辑");
                            Jzvd.releaseAllVideos();
                        }
                    }


                    // Dragging starts only for a contiguous selection. iconGroups is captured
                    // here, before startDrag, because onItemMoved reads it when the move ends.
                    if (isSelectionNotContiguous()) {
                        System.out.println("---------移动的Icon不是连续的----------");

                    } else {
                        System.out.println("---------移动的Icon是连续的----------");
                        iconGroups = elementsAdapter.getSelectedGroups();
                        //当长点击该Item时就开始拖拽

                        itemTouchHelper.startDrag(holder);

                    }


                }
            });
            mRecycleView.setItemAnimator(new DefaultItemAnimator());
            // The order counter is reset before the adapter is attached, so the first bind starts
            // numbering from a clean state.
            elementsAdapter.resetOrderCounter();
            mRecycleView.setAdapter(elementsAdapter);
            com.telritra.android.maker.adpater.make.IconItemTouchCallback itemTouchCallback = new IconItemTouchCallback(elementsAdapter, new com.telritra.android.maker.adpater.make.IconItemTouchCallback.MoveListener() {
                @Override
                public void onItemMoved(int temp, int temp2, int startIndexs, int endIndexs) {

                    System.out.println(startIndexs + "---" + endIndexs + "---" + temp + "----------开始移动完成----------" + temp2+"----------"+new Gson().toJson(elementsAdapter.getSelectedPositions()));
                    boolean isok = true;
                    // A drop onto a position that is itself selected makes isok false. That path
                    // skips the reorder and writes back the unchanged copy.
                    for (int i1 = 0; i1 < elementsAdapter.getSelectedPositions().size(); i1++) {
                        if (elementsAdapter.getSelectedPositions().get(i1) == endIndexs) {
                            isok = false;
                        }
                        System.out.println("-----------开始选中的下标-----------" + elementsAdapter.getSelectedPositions().get(i1));
                    }
                    // recordDatas is a fresh list holding the same group objects as
                    // copiedIconGroups. Removing or inserting here leaves copiedIconGroups as the
                    // reference order. copiedIconGroups must already be non-null when a move ends.
                    List<IconGroup> recordDatas = new ArrayList<>();
                    new Gson();
                    for (int i1 = 0; i1 < copiedIconGroups.size(); i1++) {
                        recordDatas.add(copiedIconGroups.get(i1));
                    }

                    System.out.println("-----------是否可以拖拽-----------" + isok);

                    if (isok) {
                        List<Integer> temps= new ArrayList<>();

                        if (elementsAdapter.getSelectedPositions() != null && elementsAdapter.getSelectedPositions().size() > 0) {

                            if (!hasIconGroups(story.getIconGroups())) {
                                int mindex3=1;
                                for (int i1 = 0; i1 < elementsAdapter.getSelectedPositions().size(); i1++) {
                                    // Selected positions read as 1-based here, and mindex3 grows
                                    // by one per removal because each removal shifts later items
                                    // left. Example: selected [3, 4] removes index 2, then 4 - 2 =
                                    // 2 again. The Integer minus int is an int, so this is
                                    // remove(int index), not remove(Object).
                                    recordDatas.remove(elementsAdapter.getSelectedPositions().get(i1)-mindex3);
                                    mindex3+=1;
                                }

                            }
                            int mindex = 1;
                            int adapterindex=0;

                            int typeIndex=0;
                            for (int i1 = 0; i1 < elementsAdapter.getSelectedPositions().size(); i1++) {
                                System.out.println("---------插在--------" + (endIndexs > temp));
                                // endIndexs greater than temp means the block was dragged forward,
                                // past where it started.
                                if (endIndexs > temp) {

                                    if (!hasIconGroups(story.getIconGroups())) {
                                        if (  adapterindex==0){
                                            // Once the drop point minus the selection size reaches
                                            // the end of the list, the block is appended instead
                                            // of inserted. While adapterindex is 0 this is checked
                                            // again on each pass.
                                            if (endIndexs-elementsAdapter.getSelectedPositions().size()>=recordDatas.size()) {
                                                adapterindex=1;
                                            }else {
                                                adapterindex=0;
                                            }
                                        }
                                        if (adapterindex>0) {
                                            System.out.println(recordDatas.size() + "--------endIndexs>temp-tr--------" + (endIndexs - temp - 1));
                                            // Takes the item at last selected position minus
                                            // mindex. Example: selected [3, 4] reads
                                            // copiedIconGroups index 3, then index 2.
                                            recordDatas.add(copiedIconGroups.get(elementsAdapter.getSelectedPositions().get(elementsAdapter.getSelectedPositions().size()-1)-mindex) );
                                            mindex+=1;
                                            temps.add(recordDatas.size()-0);
                                        }else {
                                                if (endIndexs>elementsAdapter.getSelectedPositions().size()) {
                                                    System.out.println(recordDatas.size() + "--------endIndexs>temp-fo--------" + (endIndexs - temp - 1));
                                                    // Every item goes in at the same index, endIndexs
                                                    // minus the selection count, taking the last
                                                    // selected item first. Each later insert pushes the
                                                    // earlier one right, so the block keeps its original
                                                    // order.
                                                    recordDatas.add(endIndexs-elementsAdapter.getSelectedPositions().size(), copiedIconGroups.get(elementsAdapter.getSelectedPositions().get(elementsAdapter.getSelectedPositions().size()-1)-mindex) );
                                                    temps.add(endIndexs-elementsAdapter.getSelectedPositions().size()+mindex);
                                                    mindex+=1;
                                                }

                                        }
                                        typeIndex = 1;
                                    } else {
                                        if (  adapterindex==0){
                                            if (endIndexs-elementsAdapter.getSelectedPositions().size()>=recordDatas.size()) {
                                                adapterindex=1;
                                            }else {
                                                adapterindex=0;
                                            }
                                        }
                                        if (adapterindex>0) {
                                            // For stories that keep icon groups, an append selects
                                            // from the end of the adapter data, minus the dragged
                                            // group count, plus mindex.
                                            temps.add(elementsAdapter.getData().size()-iconGroups.size()+mindex);
                                            mindex+=1;
                                            typeIndex = 2;
                                        } else {
                                            temps.add(endIndexs-elementsAdapter.getSelectedPositions().size()+mindex);
                                            mindex+=1;
                                            typeIndex = 1;
                                        }

                                    }
                                } else {
                                    System.out.println(recordDatas.size() + "--------endIndexs>temp-qm--------" + (endIndexs - temp - 1));
                                    if (!hasIconGroups(story.getIconGroups())) {
                                        // A backward move inserts at temp - 1 on each pass, last
                                        // selected item first, so the moved block keeps its order.
                                        // Selections then cover temp, temp + 1, and so on.
                                        recordDatas.add(temp -1, copiedIconGroups.get(elementsAdapter.getSelectedPositions().get(elementsAdapter.getSelectedPositions().size()-1)-mindex) );
                                        temps.add(temp+i1);
                                        mindex+=1;
                                    } else {
                                        for (int i3 = 0; i3 < iconGroups.size(); i3++) {
                                            mindex+=1;
                                            temps.add(temp + i3);
                                        }
                                    }
                                    typeIndex = 0;
                                }

                            }
                            if (hasIconGroups(story.getIconGroups())) {
                                System.out.println(elementsAdapter.getSelectedPositions() + "---" + recordDatas.size() + "---" + "2---------------是否可以拖拽------------------" + temp);;
                                List<IconGroup> iconGroupList;
                                // With more than one selected position, the dragged groups are
                                // taken out and put back at temp before expanding. A single
                                // selection keeps the adapter data as it is.
                                if (elementsAdapter.getSelectedPositions() != null && elementsAdapter.getSelectedPositions().size() > 1) {

                                    List<IconGroup> iconGroupList1 = excludeIconGroups(elementsAdapter.getData(), iconGroups);
                                    iconGroupList = insertIconGroups(iconGroupList1, temp, iconGroups, typeIndex, endIndexs);

                                    iconGroupList = expandIconGroups(iconGroupList);
                                } else {
                                    iconGroupList = elementsAdapter.getData();
                                    iconGroupList = expandIconGroups(iconGroupList);
                                }
                                // Selections are cleared before new data is set and rebuilt from
                                // temps afterwards, so the highlight follows the moved items and
                                // not their old indices.
                                elementsAdapter.clearSelections();
                                elementsAdapter.setHighlightSelected(true);
                                elementsAdapter.setData(iconGroupList);

                                elementsAdapter.setSelections(temps);
                                elementsAdapter.resetOrderCounter();
                                elementsAdapter.notifyDataSetChanged();
                                presenter.showGroupItems(sceneGroup.getResourceFormatVersion(), story, iconGroupList);

                                //重新复制最新的数据
                                copiedIconGroups.clear();
                                if (iconGroupList != null && iconGroupList.size() > 0) {
                                    for (int i1 = 0; i1 < iconGroupList.size(); i1++) {
                                        copiedIconGroups.add(iconGroupList.get(i1));
                                    }
                                }
                            } else {
                                // The same list becomes both the story's groups and the adapter
                                // data. copiedIconGroups gets its own element-wise copy.
                                story.setIconGroups(recordDatas);
                                elementsAdapter.clearSelections();
                                elementsAdapter.setHighlightSelected(true);
                                elementsAdapter.setData(recordDatas);

                                elementsAdapter.setSelections(temps);
                                elementsAdapter.resetOrderCounter();
                                elementsAdapter.notifyDataSetChanged();
                                presenter.showGroupItems(sceneGroup.getResourceFormatVersion(), story, recordDatas);

                                //重新复制最新的数据
                                copiedIconGroups.clear();
                                if (recordDatas.size() > 0) {
                                    for (int i1 = 0; i1 < recordDatas.size(); i1++) {
                                        copiedIconGroups.add(recordDatas.get(i1));
                                    }
                                }
                            }

                        } else {
                            System.out.println("1---------------是否可以拖拽------------------");

                            elementsAdapter.setData(story.getIconGroups());
                            elementsAdapter.resetOrderCounter();
                            elementsAdapter.notifyDataSetChanged();
                            presenter.showGroupItems(sceneGroup.getResourceFormatVersion(), story, story.getIconGroups());

                        }


                    } else {

                        if (elementsAdapter.getSelectedPositions() != null && elementsAdapter.getSelectedPositions().size() > 0) {
                            System.out.println("------------可以移动------------endIndexs:" + endIndexs + "---temp:" + temp + "----:endIndexs-adapter.getEditSelectedItemsIndex().size():" + elementsAdapter.getSelectedPositions().size() + "---recordDatas.size():" + recordDatas.size());
                            // Here recordDatas is still an untouched copy of copiedIconGroups, so
                            // the story goes back to the order from the last completed move.
                            story.setIconGroups(recordDatas);
                            elementsAdapter.setData(recordDatas);
                            elementsAdapter.resetOrderCounter();
                            elementsAdapter.notifyDataSetChanged();
                            presenter.showGroupItems(sceneGroup.getResourceFormatVersion(), story, recordDatas);


                        } else {
                            System.out.println("------------不可以移动------------endIndexs:" + endIndexs + "---temp:" + temp + "----:endIndexs-adapter.getEditSelectedItemsIndex().size():" + elementsAdapter.getSelectedPositions().size() + "---recordDatas.size():" + recordDatas.size());

                            // With no selection, nothing was dragged as a block, and the list is
                            // reloaded from the story.
                            elementsAdapter.setData(story.getIconGroups());
                            elementsAdapter.resetOrderCounter();
                            elementsAdapter.notifyDataSetChanged();
                            presenter.showGroupItems(sceneGroup.getResourceFormatVersion(), story, story.getIconGroups());
                        }
                    }

                }
            });
            // itemTouchHelper is only assigned here, after the adapter. The long-press listener
            // above uses it only when a drag begins.
            itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
            //将RecyclerView和ItemTouchHelper相关联
            itemTouchHelper.attachToRecyclerView(mRecycleView);
        }

    }

}
