/*
 * Builds a fixed 3 by 4 grid of square cells inside this vertical LinearLayout, each a white tile
 * holding a hidden green status overlay and a hidden rounded portrait. Cells are keyed row*4+col
 * in cellHolders. When cards are present, each cell is bound to cards.get(position): Glide loads
 * the card icon, and cells whose card has an icon go into animatedHolders, which the fade, status
 * and animation methods walk. The mode field, set by resetCards, setEditMode and setMoreMode,
 * decides visibility on binding and where a click is forwarded.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnOneAdapter;
import com.telritra.android.maker.data.bean.local.Card;

import java.util.List;

public class MyGridView extends LinearLayout {

    private LinearLayout rootLayout;
    private Context context;

    /**
     * Views of one cell: the clickable tile, the green overlay and the portrait that the fade
     * methods show and hide.
     */
    public class CellHolder {
        public ImageView statusView;
        public ImageView photoView;
        public View cellLayout;
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyGridView(Context context) {
        super(context);
        init(context);
    }

    public MyGridView(Context context, List<Card> cards, int cardHeight, ItemClickListener listener, LearnOneAdapter.MoreClickListener moreListener) {
        super(context);
        // Data, height and listeners are set before init because init builds and binds the cells
        // at once; the other constructors run init with cardHeight 0 and no cards, so their cells
        // are 0 px squares left unbound.
        setData(cards);
        setCardHeight(cardHeight);
        setListener(listener);
        setMoreListener(moreListener);
        init(context);
    }

    /**
     * 封面卡片高度
     */
    private int cardHeight;
    private void setCardHeight(int cardHeight) {
        this.cardHeight = cardHeight;
    }

    private List<Card> cards;
    private void setData(List<Card> cards) {
        this.cards = cards;
    }

    public List<Card> getData() {
        return this.cards;
    }

    /**
     *  按位置存放格子的UI辅助类对象。<br>
     *  key：索引位置
     */
    private SparseArray<CellHolder> cellHolders;
    /**
     * Holds only cells whose card has an icon; showCellStatus, animateCell and the fade methods
     * reach cells only through this map.
     */
    private SparseArray<CellHolder> animatedHolders;//有封面图标的格子，用于播放动画

    /**
     * 加载3行格子。
     * @param context 上下文
     */
    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        cellHolders = new SparseArray<>();
        animatedHolders = new SparseArray<>();

        LayoutInflater inflater = LayoutInflater.from(context);
        // With a non-null root, inflate attaches my_grid to this view and returns this view
        // itself, so rows are added straight to the grid.
        rootLayout = (LinearLayout) inflater.inflate(R.layout.my_grid, this);
        this.context = context;
        for (int row = 0; row <  3; row++) {
            addRow(rootLayout, row, cardHeight);
        }
    }
    /**
     * 存放所有单元格对象的容器视图
     * 多行组成线性布局
     * @param linearLayout 容器主view
     * @param row  行数
     */
    private void addRow(LinearLayout linearLayout, int row, int cardHeight) {
        LinearLayout rLayout = new LinearLayout(context);
        rLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Row height is the card height; the top row gets margin M46 above it, later rows M15.
        LinearLayout.LayoutParams rLParams = new LayoutParams(LayoutParams.WRAP_CONTENT, cardHeight);

        // 4 cells per row
        for (int col = 0; col < 4; col++) {
            addCell(rLayout, row, col, cardHeight);
        }
        if (row == 0) {
            // top
            rLParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.M46), 0, 0);
        } else {
            rLParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.M15), 0, 0);
        }
        linearLayout.addView(rLayout, rLParams);
    }

    private ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    private LearnOneAdapter.MoreClickListener moreListener;

    public void setMoreListener(LearnOneAdapter.MoreClickListener moreListener) {
        this.moreListener = moreListener;
    }

    /**
     * 格子里面的两层容器（两个layout重叠）,一个用于头像图片，一个用于显示对勾
     * @param layout 该格子父布局（行）
     * @param row 第几行
     * @param column 第几列
     * @param cardHeight 格子区域（即卡片的高宽）
     */
    private void addCell(LinearLayout layout, int row, int column,
                         int cardHeight) {
        RelativeLayout regionLayout = new RelativeLayout(context);
        regionLayout.setBackgroundResource(R.mipmap.zuoti_gongge_white);
        // background
        ImageView statusIv = new ImageView(context);
        statusIv.setBackgroundResource(R.mipmap.zuoti_gongge_green);
        statusIv.setScaleType(ImageView.ScaleType.FIT_XY);
        statusIv.setVisibility(View.GONE);
        regionLayout.addView(statusIv, new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
        );
        // protrait of photoView.

        RoundedImageView portraitIv = new RoundedImageView(context);
        portraitIv.setScaleType(ImageView.ScaleType.FIT_XY);
        portraitIv.setBorderWidth(0f);
        portraitIv.mutateBackground(true);

        portraitIv.setTileModeX(Shader.TileMode.CLAMP);
        portraitIv.setTileModeY(Shader.TileMode.CLAMP);
        portraitIv.setOval(false);
        // Insets scale with the card height in integer arithmetic, e.g. cardHeight 316 gives top
        // 12, left and right 22, bottom 32, leaving a 272 px tall portrait whose corner radius
        // works out to 272*32/272 = 32.
        int imgMarginBottom = cardHeight*32/316;
        int imgMarginRight = cardHeight*22/316;
        int imgMarginTop = cardHeight*12/316;
        int imgMarginLeft = cardHeight*22/316;
        portraitIv.setCornerRadius((cardHeight - imgMarginTop - imgMarginBottom) *32f/272f);
        portraitIv.setBackgroundColor(getResources().getColor(R.color.white));
        portraitIv.setVisibility(View.GONE);
        RelativeLayout.LayoutParams rLParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rLParams.setMargins(imgMarginLeft, imgMarginTop, imgMarginRight, imgMarginBottom);
        regionLayout.addView(
                portraitIv,
                rLParams
        );
        // Each cell is a cardHeight square; every column except the first gets an M11 left gap.
        RelativeLayout.LayoutParams eachCellLayoutParams = new RelativeLayout.LayoutParams(cardHeight, cardHeight);
        if (column != 0) { // Add space between two cells.
            eachCellLayoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.M11), 0, 0, 0);
        }

        layout.addView(regionLayout, eachCellLayoutParams);

        CellHolder holder = new CellHolder();
        holder.cellLayout = regionLayout;
        holder.statusView = statusIv;
        holder.photoView = portraitIv;

        // Row-major index, e.g. row 2, column 1 is 9; cards.get uses the same index, so a bound
        // grid reads positions 0 to 11 and needs at least 12 cards.
        int position = (row * 4) + column;
        cellHolders.put(position, holder); // 存到SparseArray里
        if (cards != null) {
            bindCell(holder, position);
        }
    }

    /**
     * 1 is the default that resetCards restores; bindCell also handles 0, and clicks act only in 2
     * and 3.
     */
    private int mode = 1; // 2：编辑模式，3：更多模式
    /** 替换卡片数据并刷新所有格子 */
    public void resetCards(List<Card> cards) {
        this.cards = cards;
        mode = 1;
        // Cleared so holders of cards that no longer have an icon drop out; refreshCells alone
        // never removes entries.
        animatedHolders.clear();
        refreshCells();
    }

    /**
     * Does not rebind; the click handler reads mode when tapped, so the new mode applies to the
     * next tap.
     */
    public void setEditMode() {
        mode = 2;
    }

    public void setMoreMode() {
        mode = 3;
    }
    /**
     * 绑定操作：<br>
     * 1.用Glide加载图片;
     * 2.点击事件
     * 3.动画holder（待动画封面）的存储
     * @param holder 格子的UI辅助类对象
     * @param position 格子索引（头像序号）
     */
    private void bindCell(final CellHolder holder, final int position) {
        final Card card = cards.get(position);
        Glide.with(context).load(card.icon ==null? "":card.icon.getSrcPath()).into(holder.photoView);

        /** Store cell holder */
        if (card.icon != null && animatedHolders.get(position) == null) {
            // Added only if the position has no holder yet, so rebinding keeps one entry per cell.
            animatedHolders.put(position, holder);
        }
        // Mode 0 shows the portrait, mode 1 hides both layers, and modes 2 and 3 keep whatever
        // visibility the fade and status methods left.
        if (0 == mode) {
            holder.photoView.setVisibility(VISIBLE);
            holder.statusView.setVisibility(GONE);
        } else if (1 == mode) {
            holder.photoView.setVisibility(GONE);
            holder.statusView.setVisibility(GONE);

        }
        /** Set click listener. */
        holder.cellLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No click is forwarded without the item listener, even in mode 3, which calls
                // moreListener.
                if (listener != null) {
                    if (2 == mode) { // Edit Recording Mode.
                        // In edit mode a cell whose portrait is already shown ignores the tap.
                        if (holder.photoView.getVisibility() == View.VISIBLE) { // photo already shown, no need to edit again.
                            return;
                        }
                        listener.onItemClick((ViewGroup) holder.cellLayout.getParent(), holder.cellLayout, position, card);
                    } else if (3 == mode) {
                        if (moreListener != null) {
                            final ViewGroup grid = (ViewGroup) holder.cellLayout.getParent();
                            moreListener.onMoreClick(grid, holder.cellLayout, position, card);
                        }
                    }
                }
            }
        });
    }

    /** 重新绑定所有格子 */
    public void refreshCells() {
        int size = cellHolders.size();
        // Walks by index so each holder is rebound with its own key as the card position.
        for (int pos = 0; pos < size; pos++) {
            int position = cellHolders.keyAt(pos);
            bindCell(cellHolders.valueAt(pos), position);
        }
    }
    /** 清除封面动画 */
    public void clearCellAnimations() {
        int size = animatedHolders.size();
        for (int pos = 0; pos < size; pos++) {
            animatedHolders.valueAt(pos).photoView.clearAnimation();
        }
    }

    /** 显示选中对钩 */
    public void showCellStatus(int position) {
        // Positions whose card has no icon are not in animatedHolders, so nothing is shown for
        // them.
        CellHolder holder = animatedHolders.get(position);
        if (holder != null && holder.statusView != null) {
            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setBackgroundResource(R.mipmap.zuoti_gongge_green);
        }
    }

    /** 隐藏所有封面 */
    public void fadeOutAll(boolean fade, int speed, LearnOneAdapter.AnimationDoneCallback callback) {
        int size = animatedHolders.size();
        for (int pos = 0; pos < size; pos++) { // Animate each photoview
            ImageView status = animatedHolders.valueAt(pos).photoView;
            if(fade) {
                // Only the last holder carries the callback, so it fires at most once per call;
                // with fade it fires only if that last portrait was visible and animates, and
                // never when animatedHolders is empty.
                animateVisibility(status, false, speed, (pos + 1) == size ? callback : null);
            } else {
                status.setVisibility(GONE);
                if((pos + 1) == size && callback != null) {
                    callback.onAnimationDone();
                }
            }
        }
    }
    /** 显示所有封面 */
    public void fadeInAll(boolean fade, int speed, LearnOneAdapter.AnimationDoneCallback callback) {
        int size = animatedHolders.size();
        for (int i = 0; i < size; i++) { // Animate each photoview
            ImageView presence = animatedHolders.valueAt(i).photoView;
            if (fade) {
                // Same pattern as fadeOutAll: the last portrait carries the callback, which fires
                // only if that portrait was gone.
                animateVisibility(presence, true, speed, (i + 1) == size ? callback : null);
            } else {
                presence.setVisibility(VISIBLE);
                if((i + 1) == size && callback != null) {
                    callback.onAnimationDone();
                }
            }
        }
    }

    /**
     *  Fades the view in or out and calls back when the animation ends.
     * @param imageView view to animate
     * @param visible whether the view should become visible
     * @param speed animation duration
     * @param callback called when the animation ends, may be null
     */
    private void animateVisibility(final ImageView imageView, boolean visible,
                                   int speed, final LearnOneAdapter.AnimationDoneCallback callback) {
        // Fade out and hide

        if (!visible && imageView.getVisibility() == VISIBLE) {
            // Each branch runs only when the view starts in the opposite state, so a view already
            // in the target state gets no animation and its callback is not called.
            AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0f);
            fadeOut.setDuration(speed);
            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) { }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (callback != null) {
                        callback.onAnimationDone();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) { }
            });
            imageView.startAnimation(fadeOut);
            // Visibility is set right after starting, so callers see the final state before
            // onAnimationEnd runs.
            imageView.setVisibility(GONE);
        }
        // Fade in and show
        else if (visible && imageView.getVisibility() == GONE) {
            // Fade-in starts from half opacity rather than fully transparent.
            AlphaAnimation fadeIn = new AlphaAnimation(0.5f, 1.0f);
            fadeIn.setDuration(speed);
            fadeIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) { }
                @Override
                public void onAnimationEnd(Animation animation) {
                    if (callback != null) {
                        callback.onAnimationDone();
                    }
                }
                @Override
                public void onAnimationRepeat(Animation animation) { }
            });
            imageView.startAnimation(fadeIn);
            imageView.setVisibility(VISIBLE);
        }
    }


    public void animateCell(int position, boolean fade, int speed,
                            final LearnOneAdapter.AnimationDoneCallback callback) {
        CellHolder holder = animatedHolders.get(position);
        // Returns without calling the callback for positions missing from animatedHolders.
        if (holder == null || holder.statusView == null) {
            return;
        }

        // The portrait view, not the status overlay, is what this method shows.
        ImageView status = holder.photoView;
        if (fade) {
            animateVisibility(status, true, speed, callback);
        } else {
            // Without fade the callback runs at once, even if the portrait was already visible.
            status.setVisibility(VISIBLE);
            if (callback != null) {
                callback.onAnimationDone();
            }
        }
    }
}
