package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.recylerview.LearnStoryIconLayoutManager;
import com.telritra.android.ui.fragment.BasePresenterFragment;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {
    int stepIndex = 0;
    int selectedIndex = -1;
    int lastIndex = -1;
    int wrongCount2 = 0;
    LearnElementGroupAdapter elementGroupAdapter;
    @BindView(R2.id.container_icon)
    RecyclerView mRecycleView;
    @BindView(12140)
    View vIconGroupScrollLimitMask;
    private LearnStoryIconLayoutManager iconLayoutManager;

    // Scrolls the icon list so that the target group and the group after it are shown
    private void scrollItemIntoView(int targetPosition) {
        final int nextPosition = nextGroupIndex(targetPosition);
        // For the last item, auto-scrolling is set and an icon group realigns the first groups,
        // and the checks below still run.
        if (targetPosition == elementGroupAdapter.getItemCount() - 1) {
            iconLayoutManager.setAutoScrolling(true);
            IconGroup iconGroup = (IconGroup) elementGroupAdapter.getData().get(targetPosition);
            if (iconGroup.getItemType().equals(ItemType.IconGroup)) {
                alignFirstGroups();
            }
        }
        // With one item there is nothing to scroll, so it is only rebound with the new selection
        // and completion state.
        if (1 == elementGroupAdapter.getItemCount()) {
            elementGroupAdapter.setAllCompleted(allItemsCompleted());//是否全部完成
            elementGroupAdapter.setSelectedPosition(targetPosition);// 设置选中的下标
            elementGroupAdapter.notifyDataSetChanged();
            return;
        }
        int W = mRecycleView.getWidth();
        int visibleSize = mRecycleView.getChildCount();
        View firstView = null;
        View secondView = null;

        final int itemWidth = getItemWidth(targetPosition);
        final int nextItemWidth = getItemWidth(nextPosition);
        int firstItemAdapterPosition = -1;
        for (int i = 0; i < visibleSize; i++) {
            View childAt = mRecycleView.getChildAt(i);
            int adapterPosition = mRecycleView.getChildAdapterPosition(childAt);
            // Only attached children are searched, so firstView and secondView stay null for
            // groups off screen. This ends holding the adapter position of the last child in child
            // order, or -1 when none is attached.
            if (i == visibleSize - 1) {
                firstItemAdapterPosition = adapterPosition;
            }
            if (adapterPosition == targetPosition) {//已经存在
                firstView = childAt;
            } else if (nextPosition == adapterPosition) {
                secondView = childAt;
            }
        }
        if (firstView == null) {
            // Each programmatic scroll first marks the layout manager as auto-scrolling and shows
            // the scroll-limit mask.
            iconLayoutManager.setAutoScrolling(true);
            vIconGroupScrollLimitMask.setVisibility(View.VISIBLE);
            // The target is not attached, so scroll toward the next group when it is also
            // unattached and lies past the last attached child, otherwise toward the target.
            if (secondView == null && nextPosition > firstItemAdapterPosition) {
                mRecycleView.smoothScrollToPosition(nextPosition);
            } else {
                mRecycleView.smoothScrollToPosition(targetPosition);
            }
            return;
        }
        int dx = 0;
        // nextGroupIndex may return a position not after the target, and only then is the next
        // group aligned beside it.
        if (nextPosition > targetPosition) {
            if (secondView == null) {
                iconLayoutManager.setAutoScrolling(true);
                vIconGroupScrollLimitMask.setVisibility(View.VISIBLE);
                // When the two groups together are at least as wide as the list, both cannot be
                // fully shown, so only the target is positioned.
                if (itemWidth + nextItemWidth >= W) {
                    int left = firstView.getLeft();
                    mRecycleView.smoothScrollBy(-left, 0);
                } else {
                    mRecycleView.smoothScrollToPosition(nextPosition);
                }

            } else if (isInside(firstView) && isFullyVisible(firstView) &&
                    isInside(secondView) && isFullyVisible(secondView)) {
                // both groups are already shown, nothing to scroll
            } else {
                if (itemWidth + nextItemWidth >= W) {
                    iconLayoutManager.setAutoScrolling(true);
                    vIconGroupScrollLimitMask.setVisibility(View.VISIBLE);
                    mRecycleView.smoothScrollToPosition(targetPosition);
                } else {

                    int left = firstView.getLeft();
                    int right = secondView.getRight();
                    // Example: W = 1000 and the next group's right edge at 1200 give dx = 200,
                    // bringing that edge to the list's right edge.
                    if (left >= 0) {
                        dx = right - W;
                    } else {
                        iconLayoutManager.setAutoScrolling(true);
                        vIconGroupScrollLimitMask.setVisibility(View.VISIBLE);
                        mRecycleView.smoothScrollBy(left, 0);
                    }
                }
            }
            // dx is set only by the right-edge alignment above, and every other branch leaves it
            // 0.
            if (dx != 0) {
                iconLayoutManager.setAutoScrolling(true);
                vIconGroupScrollLimitMask.setVisibility(View.VISIBLE);
                mRecycleView.smoothScrollBy(dx, 0);
            } else {
                vIconGroupScrollLimitMask.setVisibility(View.GONE);
            }
        } else {
            // A target whose right edge sits exactly on the list's right edge needs no scroll.
            if (firstView.getRight() == W) {
                vIconGroupScrollLimitMask.setVisibility(View.GONE);
            } else if (secondView != null && secondView.getLeft() >= 0) {
                if (isInside(firstView) && isFullyVisible(firstView)) {
                    vIconGroupScrollLimitMask.setVisibility(View.GONE);
                } else {
                    iconLayoutManager.setAutoScrolling(true);
                    vIconGroupScrollLimitMask.setVisibility(View.VISIBLE);
                    mRecycleView.smoothScrollToPosition(targetPosition);
                }
            } else {
                iconLayoutManager.setAutoScrolling(true);
                vIconGroupScrollLimitMask.setVisibility(View.VISIBLE);
                mRecycleView.smoothScrollToPosition(targetPosition);
            }
        }
    }
}
