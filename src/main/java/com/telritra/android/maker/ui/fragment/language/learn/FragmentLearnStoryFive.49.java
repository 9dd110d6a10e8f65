package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.ScenePlayModeType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.data.bean.SingleChoiceViewDatas;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.RoundedCornerBitmapTransform;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.MakeDragImageView;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.telritra.android.util.AudioPlayer;
import com.zhy.android.percent.support.PercentRelativeLayout;
import java.util.ArrayList;
import java.util.List;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter,
SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener,
ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.drag_icon_shower)
    FrameLayout dragIconShower;
    LearnElementGroupAdapter elementGroupAdapter;
    AudioPlayer audioPlayer;
    DragChildScene dragScene;
    @BindView(R.id.guide_bar)
    GuideBar guideBar;
    private List<IconViewPair> iconViewPairs;  // 存在与新生成View的配对

    int correctCount;
    int selectedIndex = -1;
    int lastIndex = -1;

    int stepIndex = 0;
    int wrongCount2 = 0;
    int counterQ = 0;
    int tapCount = 0;
    int errorCount = 0;
    int offsetX = 0;

    static float iconScale;

    int displayMode = 1;

    boolean useChildScene = false;

    List<DragPitDatas> dragPits = new ArrayList<>();
    private boolean pitEntered = false;
    private int originX;
    private int lastOutputSeconds;
    private int lastParentSeconds;
    private int touchDownY;
    private int currentIndex;
    private static class IconViewPair {
        private View view;
        private Icon icon;
    }

    private int topOffset = 0;
    private List<TextView> numberLabelsFour = new ArrayList<>();
    private List<TextView> numberLabelsFour2 = new ArrayList<>();
    List<SingleChoiceViewDatas> choiceDatas4 = new ArrayList<>();
    private List<View> dragViews = new ArrayList<>();
    @BindView(R.id.click_board)
    ClickSceneView clickBoard;
    @BindView(R.id.progress_container)
    View progressContainer;
    @BindView(12139)
    View vMask;

    /**
     * Builds one tappable view per icon group inside dragIconShower. The four lists and the busy
     * flag are cleared first, so repeated calls do not keep stale views. A null or empty list
     * leaves everything cleared. Any exception silently ends the loop, and views added before it
     * stay in place.
     */
    private void buildDragIconViews(final List<IconGroup> iconGroups) {
        choiceDatas4.clear();
        numberLabelsFour.clear();
        dragViews.clear();
        numberLabelsFour2.clear();
        group1Slot4Busy = false;
        if (iconGroups != null) {
            try {
                if (iconGroups.size() > 0) {

                    for (int ss = 0; ss < iconGroups.size(); ss++) {
                        List<Icon> icons = iconGroups.get(ss).getIcons();
                        // Only the first icon positions and represents the group; the other icons
                        // are dispatched on tap. A group with no icons throws here and stops the
                        // build.
                        final Icon icon = icons.get(0);  // 只关心第一个Icon
                        final IconGroup group = iconGroups.get(ss);

                        View view = View.inflate(getContext(), R.layout.item_right_error_icon, null);
                        View spotView = view.findViewById(R.id.bg_spot);
                        final TextView orderText = (TextView) view.findViewById(R.id.tv_order);
                        PercentRelativeLayout rl = (PercentRelativeLayout) view.findViewById(R.id.rl);
                        final TextView numView = (TextView) view.findViewById(R.id.tv_num);
                        final View bgRect = view.findViewById(R.id.bg_rect);
                        ImageView status = (ImageView) view.findViewById(R.id.answer_status_id);
                        numView.setTextSize(7);
                        spotView.setVisibility(View.GONE);
                        orderText.setVisibility(View.GONE);
                        rl.setVisibility(View.GONE);
                        numView.setVisibility(View.GONE);
                        // The number label carries the group id as its tag.
                        numView.setTag(group.getId());
                        bgRect.setVisibility(View.GONE);
                        View containerView = view.findViewById(R.id.container);
                        final ImageView url = (ImageView) view.findViewById(R.id.player);
                        SingleChoiceViewDatas singleChoiceViewDatas = new SingleChoiceViewDatas();
                        singleChoiceViewDatas.setBgRect(bgRect);
                        singleChoiceViewDatas.setSelect(false);
                        singleChoiceViewDatas.setTvNumView(numView);
                        singleChoiceViewDatas.setPlayer(url);
                        singleChoiceViewDatas.setRlView(rl);
                        singleChoiceViewDatas.setSpotOrder(orderText);
                        singleChoiceViewDatas.setSpotView(spotView);
                        singleChoiceViewDatas.setAnswerStatus(status);
                        singleChoiceViewDatas.setContentView(view);
                        choiceDatas4.add(singleChoiceViewDatas);

                        ClickSceneView.ClickRect rect = this.buildClickRegion(icon, this.createIconBounds(), this.iconScale, false);
                        // topOffset is subtracted from x, and only when it is positive.
                        if (topOffset > 0) {
                            rect.setX(rect.getX() - topOffset);
                        }
                        // The width gets 30 dp extra. The same 30 dp is added to rect before
                        // applyLayoutBounds, so the layout params and the bounds agree. For
                        // example, 100 px at density 2 becomes 160 px.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rect.getWidth() + dpToPx(getActivity(), 30), rect.getHeight());
                        view.setLayoutParams(layoutParams);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The scene is reset before any sound, so every tap starts from a
                                // cleared state.
                                prepareScene();
                                resetViews();
                                resetClickState();
                                Resource speechResource=group.getVoice();;
                                // In rating mode a tap only plays a sound and returns, leaving the
                                // selection unchanged. The group voice is used only for groups
                                // with more than one icon. Otherwise the icon's own voice plays,
                                // or the default raw clip if that is empty.
                                if (guideBar.getDragSiteRatingStart().isSelected()){

                                    if (group.getIcons() != null && group.getIcons().size()>1 && speechResource!=null && speechResource.getSrcPath().length() >0){
                                        audioPlayer.stop();
                                        audioPlayer.play(speechResource.getSrcPath(),null,true);
                                    }else {
                                        if (icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
                                            audioPlayer.stop();
                                            audioPlayer.play(icon.getVoice().getSrcPath(), null, true);

                                        }else {
                                            audioPlayer.stop();
                                            audioPlayer.playRaw(R.raw.drag_click_right_and_err, 1, null,false);
                                        }
                                    }
                                    return;
                                }else {
                                    // Outside rating mode, a non-empty group voice is used even
                                    // for single-icon groups.
                                    if (speechResource!=null && speechResource.getSrcPath().length() >0){
                                        audioPlayer.stop();
                                        audioPlayer.play(speechResource.getSrcPath(),null,true);
                                    }else {
                                        if (icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
                                            audioPlayer.stop();
                                            audioPlayer.play(icon.getVoice().getSrcPath(), null, true);
                                        }else {
                                            audioPlayer.stop();
                                            audioPlayer.playRaw(R.raw.drag_click_right_and_err, 1, null,false);
                                        }
                                    }
                                }

                                // The busy flag is checked after the sound, so a tap still gets
                                // audio while selection is blocked.
                                if (group1Slot4Busy) return;
                                // The tag holds the group id while the group is selected. It stays
                                // empty when the view has no tag, because toString on a null tag
                                // throws and the exception is caught.
                                String tag = "";
                                try {
                                    tag = v.getTag().toString();
                                } catch (Exception e) {
                                }
                                DragAnimPaths.toggleChoiceSelect(choiceDatas4,v);
                                // In single-choice mode, a tap replaces any earlier choice instead
                                // of toggling it.
                                if (DragAnimPaths.hasSingleDragClickRight(iconGroups)){
                                    // 单选拖拽
                                    if (DragAnimPaths.hasDragClickErrorIcon(iconGroups)){
                                        // 有错误点击 先清除错误点击
                                        try {
                                            // Views dispatched for every group are removed, not
                                            // only those of the tapped group.
                                            for (int i = 0; i < iconGroups.size(); i++) {
                                                removeIconGroupViews(iconGroups.get(i).getId());
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                    // Icon 0 is shown by this view itself, so only icons from
                                    // index 1 on are dispatched, all with the group voice.
                                    if (group.getIcons() != null && group.getIcons().size() >1) {
                                        // 批量拖入
                                        Voice batchVoice=group.getVoice();
                                        for (int i = 0; i < group.getIcons().size(); i++) {
                                            if (i!=0){
                                                Icon iconTemp=group.getIcons().get(i);
                                                dispatchIcon(iconTemp, false,batchVoice,group,false);
                                            }
                                        }
                                    }
                                    // The label lists are emptied so only this choice gets a
                                    // number.
                                    numberLabelsFour.clear();
                                    numberLabelsFour2.clear();
                                    hideOtherChoices(group.getId(),4);
                                    numberLabelsFour.add(numView);
                                    numberLabelsFour2.add(orderText);
                                    refreshNumberLabels2(4);
                                    refreshNumberLabels(4);
                                    // 正确容器
                                    if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.FRAME)) {

                                        if (dragScene != null && dragScene.isOrder4()) {
                                            rl.setVisibility(View.VISIBLE);
                                            numView.setVisibility(View.VISIBLE);
                                        } else {
                                            rl.setVisibility(View.GONE);
                                            numView.setVisibility(View.GONE);
                                        }
                                        bgRect.setVisibility(View.VISIBLE);
                                        bgRect.setBackgroundResource(R.drawable.circular_box_green_05);  // 正确击中框
                                        GradientDrawable myGrad = (GradientDrawable) bgRect.getBackground();
                                        IconStyle iconStyle = icon.getIconStyle();
                                        // Stroke and alpha are set only when non-zero, so 0 keeps
                                        // the drawable's own values. The cast above requires the
                                        // background to be a GradientDrawable.
                                        if (iconStyle.getColor() != 0) {
                                            myGrad.setStroke(iconStyle.getStrokeWidth(), iconStyle.getColor());
                                        }
                                        if (iconStyle.getAlpha() != 0) {
                                            myGrad.setAlpha(iconStyle.getAlpha());
                                        }
                                        // The same radius rounds both the frame and the loaded
                                        // image.
                                        myGrad.setCornerRadius(iconStyle.getCornerRadius());
                                        RoundedCornerBitmapTransform corner = new RoundedCornerBitmapTransform(getContext(), iconStyle.getCornerRadius());
                                        corner.setRoundedCorners(true, true, true, true);

                                        if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                                            Glide.with(getContext())
                                                    .load(icon.getReplacementImage().getSrcPath().toString())
                                                    .g().d0(corner).into(url);
                                        }
                                    } else if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.SPOT)) {
                                        if (dragScene != null && dragScene.isOrder4()) {
                                            spotView.setVisibility(View.VISIBLE);
                                            orderText.setVisibility(View.VISIBLE);
                                        } else {
                                            spotView.setVisibility(View.VISIBLE);
                                            orderText.setVisibility(View.GONE);
                                        }
                                        if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                                            Glide.with(getContext())
                                                    .load(icon.getReplacementImage().getSrcPath().toString())
                                                    .into(url);
                                        }
                                    } else {
                                        if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                                            Glide.with(getContext())
                                                    .load(icon.getReplacementImage().getSrcPath().toString())
                                                    .into(url);
                                        }
                                    }
                                }else {
                                    if (group.getIcons() != null && group.getIcons().size() >1) {
                                        // 批量拖入
                                        Voice batchVoice=group.getVoice();
                                        for (int i = 0; i < group.getIcons().size(); i++) {
                                            if (i!=0){
                                                Icon iconTemp=group.getIcons().get(i);
                                                dispatchIcon(iconTemp, false,batchVoice,group,false);
                                            }
                                        }
                                    }
                                    // In multi-select mode, an empty tag means the group is not
                                    // selected yet: this tap selects it and sets the tag. A
                                    // non-empty tag means this tap deselects it.
                                    if (TextUtils.isEmpty(tag)) {
                                        numberLabelsFour.add(numView);
                                        numberLabelsFour2.add(orderText);
                                        refreshNumberLabels2(4);
                                        refreshNumberLabels(4);
                                        v.setTag(group.getId());
                                        if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                                            url.setVisibility(View.VISIBLE);
                                            Glide.with(getActivity()).load(icon.getReplacementImage().getSrcPath()).into(url);
                                        }
                                        // 正确容器
                                        if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.FRAME)) {

                                            if (dragScene != null && dragScene.isOrder4()) {
                                                rl.setVisibility(View.VISIBLE);
                                                numView.setVisibility(View.VISIBLE);

                                            } else {
                                                rl.setVisibility(View.GONE);
                                                numView.setVisibility(View.GONE);
                                            }

                                            bgRect.setVisibility(View.VISIBLE);
                                            bgRect.setBackgroundResource(R.drawable.circular_box_green_05);  // 正确击中框

                                            GradientDrawable myGrad = (GradientDrawable) bgRect.getBackground();
                                            IconStyle iconStyle = icon.getIconStyle();
                                            if (iconStyle.getColor() != 0) {
                                                myGrad.setStroke(iconStyle.getStrokeWidth(), iconStyle.getColor());
                                            }
                                            if (iconStyle.getAlpha() != 0) {
                                                myGrad.setAlpha(iconStyle.getAlpha());
                                            }
                                            myGrad.setCornerRadius(iconStyle.getCornerRadius());
                                            RoundedCornerBitmapTransform corner = new RoundedCornerBitmapTransform(getContext(), iconStyle.getCornerRadius());
                                            corner.setRoundedCorners(true, true, true, true);

                                            if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                                                Glide.with(getContext())
                                                        .load(icon.getReplacementImage().getSrcPath().toString())
                                                        .g().d0(corner).into(url);
                                            }
                                        } else if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.SPOT)) {
                                            if (dragScene != null && dragScene.isOrder4()) {
                                                spotView.setVisibility(View.VISIBLE);
                                                orderText.setVisibility(View.VISIBLE);
                                            } else {
                                                spotView.setVisibility(View.VISIBLE);
                                                orderText.setVisibility(View.GONE);
                                            }
                                            if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                                                Glide.with(getContext())
                                                        .load(icon.getReplacementImage().getSrcPath().toString())
                                                        .into(url);
                                            }
                                        } else {
                                            spotView.setVisibility(View.GONE);
                                            orderText.setVisibility(View.GONE);
                                            rl.setVisibility(View.GONE);
                                            numView.setVisibility(View.GONE);
                                            bgRect.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // Deselecting undoes the selection. It removes the
                                        // dispatched views, drops both labels, and clears the tag
                                        // so the next tap selects again. The remaining labels are
                                        // then renumbered.
                                        removeIconGroupViews(group.getId());
                                        numberLabelsFour.remove(numView);
                                        numberLabelsFour2.remove(orderText);
                                        v.setTag("");
                                        // Resource 0 clears the image.
                                        url.setImageResource(0);
                                        spotView.setVisibility(View.GONE);
                                        orderText.setVisibility(View.GONE);
                                        bgRect.setVisibility(View.GONE);
                                        rl.setVisibility(View.GONE);
                                        numView.setVisibility(View.GONE);
                                        refreshNumberLabels2(4);
                                        refreshNumberLabels(4);
                                    }
                                }

                            }
                        });
                        dragIconShower.addView(view);
                        dragViews.add(view);
                        containerView.setVisibility(View.VISIBLE);
                        rect.setWidth(rect.getWidth() + dpToPx(getActivity(), 30));
                        applyLayoutBounds(view, rect);
                    }


                }
            } catch (Exception e) {
            }
        }
    }



    boolean group1Slot4Busy = false;

    /**
     * Only tips whose play mode is ClickPlay are brought to the front.
     */
    final void showClickTips(Icon icon) {
        if (icon.getClickTips() != null && icon.getClickTips().getScenePlayModeType() != null && icon.getClickTips().getScenePlayModeType().equals(ScenePlayModeType.ClickPlay)) {
            clickBoard.bringSelectedTipToFront();
        }
    }

    private void showMask() {
        vMask.setVisibility(View.VISIBLE);
    }

    /**
     * The mask is hidden before the progress area is shown, so the two are never visible together
     * here.
     */
    private void showProgressAfterHide() {
        hideMask();
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * After 50 ms, selects item index and shows its scene. For the last item, when not in
     * child-scene mode, it first marks all items visible and updates the completed state.
     */
    private void scheduleShowItem(final int index) {
        runDelayed(new Runnable() {
            @Override
            public void run() {
                if (isLastItem(index) && !useChildScene) {
                    markAllItemsVisible();
                    elementGroupAdapter.setAllCompleted(allItemsCompleted());
                }
                elementGroupAdapter.selectItem(index);
                showGroupScene(index);
            }
        }, 50);
    }

    /**
     * Returns true when any icon in the group is an InlayImageIcon, VideoIcon or ShotIcon. Returns
     * false for a null group or an empty icon list.
     */
    private boolean hasMediaIcon(IconGroup group) {
        if (group != null) {
            if (group.getIcons() != null && group.getIcons().size() > 0) {
                for (Icon icon : group.getIcons()) {
                    if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                        return true;
                    }
                    if (icon.getIconType().equals(IconType.VideoIcon)) {
                        return true;
                    }
                    if (icon.getIconType().equals(IconType.ShotIcon)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the view of the first pair whose icon has the given type, and removes that pair so
     * each view is handed out once. Returns null when the list is null or no type matches.
     * Removing inside the loop works only because the method returns right after.
     */
    private View takePairView(IconType iconType) {
        if (iconViewPairs != null)
            for (IconViewPair pair : iconViewPairs) {
                if (pair.icon.getIconType().equals(iconType)) {
                    iconViewPairs.remove(pair);
                    return pair.view;
                }
            }
        return null;
    }

    /**
     * Moves a dragged view by how far the pointer moved since the previous call. It keeps the view
     * inside the parent and updates whether it is over a pit. lastParentSeconds and touchDownY
     * hold the previous pointer x and y. originX and lastOutputSeconds act as the right and bottom
     * limits. The view must be a MakeDragImageView, or the cast below throws.
     */
    private void moveDragView(int ax, int ay, View view) {
        int dx = ax - lastParentSeconds;
        int dy = ay - touchDownY;
        int l = view.getLeft() + dx;
        int b = view.getBottom() + dy;
        int r = view.getRight() + dx;
        int t = view.getTop() + dy;
        // 保持拖拽的View在父布局范围内
        if (l < 0) {
            // Both edges shift together so the width is kept. For example, l=-12 and r=88 become
            // l=0 and r=100.
            r += -l;
            l = 0;
        }
        if (t < 0) {
            b += -t;
            t = 0;
        }
        if (r > originX) {
            // A right overflow moves the view left by the excess. For example, r=530 with
            // originX=500 lowers l by 30 and sets r to 500. The left check has already run, so a
            // view wider than the limit ends with a negative l.
            l -= r - originX;
            r = originX;
        }
        if (b > lastOutputSeconds) {
            // The same rule applies at the bottom: t is lowered by the overflow, and b is pinned
            // to lastOutputSeconds.
            t -= b - lastOutputSeconds;
            b = lastOutputSeconds;
        }
        view.layout(l, t, r, b);
        MakeDragImageView v = (MakeDragImageView) view;
        // The pit rect records the view's position after clamping.
        Rect currentDragRect = new Rect();
        currentDragRect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        v.setPit(currentDragRect);
        v.bringToFront();
        Rect rect = DragAnimPaths.getPointRect(v);
        boolean isEnterPit = false;
        int pitTotal = 0;
        // Counts every pit that overlaps the view's point rect. A count above 1 means the view is
        // between pits, and that counts as not entered.
        for (int i = 0; i < dragPits.size(); i++) {
            if (rectsOverlap(dragPits.get(i).getRect(), rect)) {
                isEnterPit = true;
                pitTotal++;
            }
        }
        if (isEnterPit && pitTotal == 1) {// 拖拽只有在一个坑的时候才会生效
            // The 200 ms vibration fires only on the first move into a pit, not on every move
            // inside it.
            if (!v.isPitEntry()) {
                v.setPitEntry(true);
                pitEntered = true;
                ((Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE)).vibrate(200);
            }
        } else {
            // A 100 ms vibration marks leaving. pitEntered is one flag for the whole fragment, not
            // one per view.
            if (pitEntered) {
                ((Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE)).vibrate(100);
                pitEntered = false;
            }
            v.setPitEntry(false);
        }
        // Stores this position so the next call moves the view by the delta only.
        lastParentSeconds = ax;
        touchDownY = ay;
    }

}
