package com.telritra.android.maker.ui.fragment.language.learn;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.zhy.android.percent.support.PercentRelativeLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView>
        implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.Callback, SceneEditPresenter,
                   SpeechManager.Listener, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener,
                   LearnStoryVideoPlayer.VideoListener, ClickSceneView.OnSceneClickListener,
                   ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener{
    @BindView(R2.id.scene_container)
    RelativeLayout sceneContainer;
    @BindView(R2.id.guide_bar)
    GuideBar guideBar;
    @BindView(R2.id.btn_click_commit)
    Button btnClickCommit;
    @BindView(R2.id.click_board)
    ClickSceneView clickBoard;
    @BindView(R2.id.icon_drag_shower)
    FrameLayout dragIconShower;

    @BindView(R2.id.drag_icon_lin)
    LinearLayout dragIconLin;

    ChildScene childScene;
    Story story;




    static float scaleFactor;

    List<IconGroup> iconGroups;
    int selectedIndex = -1;
    int lastIndex = -1;

    int stepIndex = 0;
    int wrongCount2 = 0;
    int wrongCount3 = 0;
    int currentGroupIndex = -1;

    List<View> backIconViews = new ArrayList<>();
    LearnElementGroupAdapter elementGroupAdapter;
    IconGroup currentIconGroup3;
    private IconGroup currentIconGroup4; // 当前画线ICON组

    private Map<IconGroup, List<IconGroup>> iconGroupMap;
    boolean useChildScene = false;
    //当前是否为最后一个元素组
    private boolean iconsLocked = false;

    boolean sceneReady2 = true;
    private boolean childSceneActive = false;

    private List<Rect> rectList = new ArrayList<>();

    private int topOffset = 0; //横向偏移量

    private int extraType = 1;
    private int itemType37 = 1;
    private int itemType38 = 1;
    private int itemType39 = 1;
    private int itemType40 = 1;
    private int itemType41 = 1;
    private int itemType42 = 1;
    private int itemType43 = 1;
    private int itemType44 = 1;
    private int itemType45 = 1;
    private int itemType46 = 1;
    private int itemType47 = 1;
    private int itemType48 = 1;
    private int itemType49 = 1;
    private int itemType50 = 1;
    private int itemType51 = 1;
    private int itemType52 = 1;
    private int itemType53 = 1;
    private int itemType54 = 1;
    private int itemType55 = 1;

    private UploadChildScene uploadChildScene;

    interface CompletionCallback {
        void onComplete();
    }

    /**
     * 提交图片
     */
     private void commitImageResponse(int checkIndex,int taskIndex,boolean withAnim){
         //提交按钮不可点击
         btnClickCommit.setEnabled(false);

         updateCommitAnimation(btnClickCommit);

         playByType(IconType.ImageResponseIcon,new ScoreDelayCallback2(this,checkIndex,taskIndex,withAnim));

     }


    /**
     * childScene and uploadChildScene are set from the same call. The group map is built before
     * the refresh so the refresh sees the new scene. refreshRightAndErrorIcons reads
     * useChildScene, which this method leaves unchanged.
     */
    final void enterChildScene(IconGroup group, int index){
        this.currentGroupIndex = index;
        this.sceneReady2 = false;
        this.childScene = group.getUploadChildScene();
        this.uploadChildScene = group.getUploadChildScene();
        this.iconGroupMap = buildIconGroupMap(childScene.getIconGroups());
        clickBoard.setClickLock(false);
        clickBoard.setOrder(false);
        guideBar.setAbandonVisible(uploadChildScene.isAbandon());
        guideBar.setScoreTypeVisible(false);
        sceneContainer.setBackgroundColor(getResources().getColor(R.color.white));
        restartGroupTimer(group);
        refreshRightAndErrorIcons(false);
        refreshScene();
    }

    /**
     * Rebuilds the click regions on clickBoard from the current scene's groups. Child-scene groups
     * are skipped.
     */
    final void refreshRightAndErrorIcons(boolean isMain){

        System.out.println("--------dealRightOrErrorIcon--------1");
        ClickSceneView.ScreenPoint pt = createIconBounds();
        List<Icon> checkIconList = new ArrayList<>();

        // The board is cleared before regions are added again. rectList is only appended to here.
        clickBoard.clearAll();

        List<IconGroup> iconGroups = useChildScene ? childScene.getIconGroups() : story.getIconGroups();
        for (IconGroup iconGroup : iconGroups){


            if (!iconGroup.isChildScene()){

                for (Icon icon : iconGroup.getIcons()){

                    IconType type = icon.getIconType();
                    if (IconType.DragIcon.equals(type) || IconType.RightIcon.equals(type)
                            || IconType.ErrorIcon.equals(type) || IconType.CheckIcon.equals(type)
                            || IconType.ClickToSee.equals(type)|| IconType.AlipayPaymentIcon.equals(type)){
                        ClickSceneView.ClickRect rect = buildClickRegion(icon, pt, scaleFactor, isMain);
                        if (rect != null){
                            switch (type){
                                case RightIcon:
                                    clickBoard.putRightRect(rect, iconGroup);
                                    break;
                                case ErrorIcon:
                                    clickBoard.putWrongRect(rect, iconGroup);
                                    break;
                                case CheckIcon:
                                case ClickToSee:
                                case AlipayPaymentIcon:
                                    clickBoard.putReplacementRect(rect,iconGroup);
                                    break;
                                // Drag icons also keep a plain Rect copy in rectList for press
                                // hit-testing.
                                case DragIcon:
                                    clickBoard.putReplacementRect(rect,iconGroup);
                                    // 添加按下的区域判定
                                    Rect rect2 = new Rect();
                                    rect2.set(rect.getX(),rect.getY(),rect.getRight(),rect.getBottom());
                                    rectList.add(rect2);
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // The drag icon strip is shown only in the main scene, and only when back icon views
        // exist. bringToFront keeps it above views added later.
        if (!useChildScene){
            if (backIconViews != null && backIconViews.size() >0){
                dragIconLin.setVisibility(View.VISIBLE);
                dragIconLin.bringToFront();
            }
        }
    }

    /**
     * Splits the flat group list into sections keyed by each single-icon group of
     * ItemType.IconGroup. Check, click-to-see and payment groups collected before a key belong to
     * the previous key, or to a new MainPage group if no key has been seen yet. An empty list
     * returns an empty map.
     */
    private Map<IconGroup, List<IconGroup>> buildIconGroupMap(List<IconGroup> list){
        Map<IconGroup,List<IconGroup>> iconGroupMap = new HashMap<>();

        IconGroup key = null;
        List<IconGroup> checkList = new ArrayList<>();
        List<IconGroup> rightAndErrorList = new ArrayList<>();
        for (IconGroup group : list){
            if (1 == group.getIcons().size()){
                IconType type = group.getIcons().get(0).getIconType();
                if (!type.equals(IconType.ImageResponseIcon) && !type.equals(IconType.TipsIcon) &&
                        !type.equals(IconType.AsrContentIcon)  && !type.equals(IconType.ErrorImageResponseIcon)){
                    if (type.equals(IconType.RightIcon)||type.equals(IconType.ErrorIcon)){
                        rightAndErrorList.add(group);
                    }else if (type.equals(IconType.CheckIcon) || type.equals(IconType.ClickToSee) || type.equals(IconType.AlipayPaymentIcon)){
                        checkList.add(group);
                    }else {
                        // A new section key flushes the check groups gathered so far to the
                        // previous key, then starts collecting again. Single-icon groups of any
                        // other item type map to an empty list.
                        if (group.getItemType().equals(ItemType.IconGroup)){
                            if (key != null){
                                iconGroupMap.put(key,mergeIconGroups(checkList));
                            }else {
                                IconGroup mainIconGroup = new IconGroup(ItemType.MainPage);
                                iconGroupMap.put(mainIconGroup,mergeIconGroups(checkList));

                            }
                            checkList.clear();
                            key = group;
                        }else {
                            iconGroupMap.put(group,new ArrayList<IconGroup>());
                        }
                    }
                }

            }else{
                if (hasCheckIcon(group) || hasClickToSeeIcon(group)){
                    checkList.add(group);
                }else if (hasAnswerIcon(group)){
                    rightAndErrorList.add(group);
                } else if (!group.getItemType().equals(ItemType.IconGroup)){
                    iconGroupMap.put(group,new ArrayList<IconGroup>());
                }
            }

            // Compared by identity with the last element, so the final flush still runs when the
            // last group is an ignored type. Right and error groups are only attached here, all of
            // them to the last key.
            if (group == list.get(list.size() - 1)){

                if (key != null){
                    iconGroupMap.put(key,mergeIconGroups(checkList,rightAndErrorList));
                }else {
                    IconGroup mainIconGroup = new IconGroup(ItemType.MainPage);
                    iconGroupMap.put(mainIconGroup,mergeIconGroups(checkList,rightAndErrorList));
                }
            }
        }
        return iconGroupMap;
    }



    /**
     * A null curtain counts as off. For a child-scene group, the curtain is read from its child
     * group at answerIndex3, using 0 while answerIndex3 is -1.
     */
    private boolean isCurtainOn(IconGroup group){
        if (group.isChildScene()){
            IconGroup iconGroup = group.getChildScene().getIconGroups().get(answerIndex3 == -1 ? 0 : answerIndex3);
            return iconGroup.getCurtain() != null ? iconGroup.getCurtain() : false;
        }else {
            return group.getCurtain()!= null ? group.getCurtain() : false;
        }
    }

    List<String> pendingIds = new ArrayList<>();
    List<View> iconViews3 = new ArrayList<>();
    int dragIconCount = 0;
    boolean answerLocked3 = false;
    int answerIndex3 = -1;

    /**
     * 初始化拖拽ICON
     */
    final void buildDragIcons(final List<IconGroup> group){
        // Clears the previous drag state so repeated calls do not stack views in iconViews3. The
        // views already added to dragIconShower are not removed here.
        pendingIds.clear();
        iconViews3.clear();
        dragIconCount = 0;

        if (group != null && group.size() > 0){
            for (int i = 0; i<group.size(); i++){
                // Only the first icon of each group sets the bounds and is passed to the click
                // listener.
                final Icon icon = group.get(i).getIcons().get(0);
                final IconGroup iconGroup = group.get(i);
                View view = View.inflate(getContext(), R.layout.item_right_error_icon,null);
                final View bgSpot = view.findViewById(R.id.bg_spot);
                final TextView tvOrder = (TextView) view.findViewById(R.id.tv_order);
                final PercentRelativeLayout rl = (PercentRelativeLayout) view.findViewById(R.id.rl);
                final TextView tvNum = (TextView) view.findViewById(R.id.tv_num);
                final View bgRect = view.findViewById(R.id.bg_rect);
                final ImageView answerStatusId = (ImageView) view.findViewById(R.id.answer_status_id);
                tvNum.setTextSize(7.0f);
                bgSpot.setVisibility(View.GONE);
                tvOrder.setVisibility(View.GONE);
                rl.setVisibility(View.GONE);
                tvNum.setVisibility(View.GONE);
                tvNum.setTag(iconGroup.getId());
                bgRect.setVisibility(View.GONE);

                final View containerView = view.findViewById(R.id.container);
                final ImageView playerView = (ImageView) view.findViewById(R.id.player);

                ClickSceneView.ScreenPoint iconPoint = createIconBounds();

                final ClickSceneView.ClickRect rect = buildClickRegion(icon,iconPoint, scaleFactor,false);
                // The region is moved left by topOffset only when the offset is positive.
                if (topOffset > 0){
                    rect.setX(rect.getX() - topOffset);
                }
                // The width is right plus 30dp. The rect's right edge is widened by the same 30dp
                // before applyLayoutBounds.
                RelativeLayout.LayoutParams iconParams =
                        new RelativeLayout.LayoutParams(rect.getRight()+dpToPx(getActivity(),30),rect.getBottom());
                        view.setLayoutParams(iconParams);
                final int duration;
                // Multi-icon groups use the group voice and single-icon groups use the icon voice.
                // Either falls back to 650 when no voice is set.
                if (group.get(i).getIcons().size() > 1){
                    duration =  group.get(i).getVoice() != null?AudioUtils.getFileDuration(group.get(i).getVoice().getSrcPath()):650;
                }else {
                   duration = icon.getVoice() != null?AudioUtils.getFileDuration(icon.getVoice().getSrcPath()):650;
                }

                final boolean isDynamic = icon.getReplacementImage()!= null &&
                        icon.getReplacementImage().getElementType() != null && icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC);

                // This Handler is created without a Looper, so it binds to the calling thread's
                // Looper. 0x1235 clears the order and number badges, and 0x1236 clears the player
                // image and highlight rect. Exceptions in both are swallowed.
                final Handler handler = new Handler(){
                    public void handleMessage(Message msg) {
                        switch (msg.what){
                            case 0x1235: {
                                try {
                                    rl.setVisibility(View.GONE);
                                    tvNum.setVisibility(View.GONE);
                                    tvNum.setText("");
                                    bgSpot.setVisibility(View.GONE);
                                    tvOrder.setVisibility(View.GONE);
                                    tvOrder.setText("");
                                }catch (Exception e){
                                }
                            }
                            break;

                            case 0x1236: {
                                try {
                                    playerView.setImageResource(0);
                                    bgRect.setVisibility(View.GONE);
                                }catch (Exception e){
                                }
                            }
                            break;

                            default:
                                break;
                        }
                    }
                };

                // The duration is passed twice.
                view.setOnClickListener(new IconClickListener4(this,iconGroup,icon,handler,rl,tvNum,bgRect,bgSpot,tvOrder,isDynamic,duration,playerView,duration));

                dragIconShower.addView(view);

                iconViews3.add(view);
                containerView.setVisibility(View.VISIBLE);
                rect.setRight(rect.getRight() + dpToPx(getActivity(),30));
                applyLayoutBounds(view,rect);

            }
        }
    }


    /**
     * 下一组元素
     */
    private void loadNextGroup() {
        clickBoard.clearState();
        refreshNavigationButtons(false);
        // The filtered list is built once and cached in iconGroups. If filtering throws, the next
        // group is selected instead of this child scene.
        if (iconGroups == null) {
            try {
                //过滤并返回处理后的iconGroupList组合
                iconGroups = filterIconGroups(childScene.getIconGroups());
            } catch (Exception e) {
                selectGroup(nextGroupIndex(currentGroupIndex), false);
                return;
            }
        }
        if (iconGroups.size() == 0) {
            return;
        }
        // 返回可显示的元素组的下标
        int showItemIndex = nextRotationIndex(iconGroups);
        // -1 from nextRotationIndex restarts the rotation at group 0 and resets answerIndex3 to 0.
        if (showItemIndex == -1){
            answerIndex3 = 0;
            showItemIndex = 0;
        }

        // Only the last group in the list marks the child scene active. In a DrawChildScene, that
        // group becomes the current line-drawing group.
        if (showItemIndex == iconGroups.size()-1){
            childSceneActive = true;
        }else {
            childSceneActive = false;
        }

        // 如果当前有正在画线的ICON 重置为空
        if (currentIconGroup4 != null){
                currentIconGroup4 = null;
        }

        if (showItemIndex >= 0 && iconGroups.size() > 0) {
          currentIconGroup3 = iconGroups.get(showItemIndex);
        if (childSceneActive){
            if (childScene instanceof DrawChildScene){
                currentIconGroup4 = iconGroups.get(showItemIndex); //当前正在画线的ICON
            }
        }
        }

        elementGroupAdapter.selectItem(currentGroupIndex, showItemIndex); // 子场景的adapter列表选择
        // The adapter is updated before this check, so -2 still changes the selection but skips
        // playback.
        if (showItemIndex == -2) {
            return;
        }


      // These values are captured now, so the delayed callback uses the scene and group chosen
      // here even if the fields change before it runs.
      final ChildScene scene = childScene;
      final IconGroup group = iconGroups.get(showItemIndex);
      final int index = showItemIndex;
        runAfterDelay(true,true,new CompletionCallback() {
            @Override
            public void onComplete() {
                if (scene.getIconGroups() == null || scene.getIconGroups().size() == 0) {
                    return;
                }

                // Reaching the last group counts the click and locks answering. Any earlier group
                // unlocks it.
                iconsLocked =  (index == iconGroups.size() - 1); // 判断当前是否是最后一个元素

                if (iconsLocked) {
                    countIconClick();
                    answerLocked3 = true;
                } else {
                    answerLocked3 = false;
                }
                // 语音引导组件
                showIconTips(group.getTips());
                playGroup(group, answerIndex3, true);
            }
        });
    }

    /**
     * Index 0 sets extraType, and 1 to 19 set itemType37 to itemType55 in order, for example index
     * 5 sets itemType41. Other indices are ignored, and untouched fields keep the default of 1.
     */
    final void setItemType(int index, int type){
       if (index == 0) {
           extraType = type;
       }else if (index == 1){
           itemType37 = type;
       }else if (index == 2){
           itemType38 = type;
       }else if (index == 3){
           itemType39 = type;
       }else if (index == 4){
           itemType40 = type;
       }else if (index == 5){
           itemType41 = type;
       }else if (index == 6){
           itemType42 = type;
       }else if (index == 7){
           itemType43 = type;
       }else if (index == 8){
           itemType44 = type;
       }else if (index == 9){
           itemType45 = type;
       }else if (index == 10){
           itemType46 = type;
       }else if (index == 11){
           itemType47 = type;
       }else if (index == 12){
           itemType48 = type;
       }else if (index == 13){
           itemType49 = type;
       }else if (index == 14){
           itemType50 = type;
       }else if (index == 15){
           itemType51 = type;
       }else if (index == 16){
           itemType52 = type;
       }else if (index == 17){
           itemType53 = type;
       }else if (index == 18){
           itemType54 = type;
       }else if (index == 19){
           itemType55 = type;
       }

    }



}
