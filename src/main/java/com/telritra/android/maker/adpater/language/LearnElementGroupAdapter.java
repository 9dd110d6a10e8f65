/*
 * Binds each IconGroup to a thumbnail cell and turns taps into listener calls, keeping all
 * selection and progress state in this adapter's fields. The host pushes state in through the
 * setters. The selection, played and completed setters redraw the row; the lock, playing, enabled
 * and limit setters only change what canOperate answers when a tap arrives. The click handlers
 * read those fields at tap time, so the gates take effect without a redraw. The listener then
 * decides what the tap leads to.
 */
package com.telritra.android.maker.adpater.language;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.maker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The learn player's row of icon groups: one cell per group, the selected one masked, finished
 * groups marked. A tap selects a group, the selected cell's next arrow (once the group has been
 * played) moves on, and the last cell's score button shows the score once every group is done.
 * With the operate limit on, only finished groups, the current one and the next played one can
 * be tapped.
 */
public class LearnElementGroupAdapter extends RecyclerView.Adapter<LearnElementGroupAdapter.GroupViewHolder> {

    private Activity activity;
    private List<IconGroup> datas;
    private ElementGroupListener listener;

    /**
     * -1 means no cell is selected, so no mask or next arrow shows. Under the operate limit, only
     * finished groups can then be tapped, plus position 0 once groupPlayed is set.
     */
    private int selectedIndex = -1;
    private boolean allCompleted = false;
    /**
     * Whether the selected group has been played through. It shows that cell's next arrow and,
     * under the operate limit, opens the following cell. setSelectedIndex clears it whenever the
     * selection moves.
     */
    private boolean groupPlayed = false;
    /**
     * These four gates are read only inside canOperate at tap time, which is why their setters
     * don't redraw.
     */
    private boolean itemsEnabled = true;
    private boolean locked = false;
    private boolean operateLimit = false;
    private boolean playing = false;

    public LearnElementGroupAdapter(Activity activity, List<IconGroup> datas, ElementGroupListener listener) {
        this.activity = activity;
        // A null list becomes an empty one so getItemCount and binding never see null.
        this.datas = datas != null ? datas : new ArrayList<IconGroup>();
        this.listener = listener;
    }

    public List<IconGroup> getData() {
        return datas;
    }

    public void setDatas(List<IconGroup> datas) {
        this.datas = datas != null ? datas : new ArrayList<IconGroup>();
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        // A newly selected group has not been played yet.
        if (index != selectedIndex) {
            this.groupPlayed = false;
        }
        this.selectedIndex = index;
        // Redraws every cell because the mask and the next arrow both move with the selection.
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        setSelectedIndex(position);
    }

    public void selectItem(int index) {
        setSelectedIndex(index);
    }

    // Child-scene selection: the row lists groups, so the group holding the child scene stays the
    // selected cell whichever of its child groups is shown.
    public void selectItem(int index, int childIndex) {
        setSelectedIndex(index);
    }

    public void setAllCompleted(boolean allCompleted) {
        this.allCompleted = allCompleted;
        notifyDataSetChanged();
    }

    /**
     * setCompleted and setAllFinished both only forward to setAllCompleted.
     */
    public void setCompleted(boolean completed) {
        setAllCompleted(completed);
    }

    public void setAllFinished(boolean finished) {
        setAllCompleted(finished);
    }

    public void setGroupPlayed(boolean groupPlayed) {
        this.groupPlayed = groupPlayed;
        notifyDataSetChanged();
    }

    public void setItemsEnabled(boolean enabled) {
        this.itemsEnabled = enabled;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setOperateLimit(boolean operateLimit) {
        this.operateLimit = operateLimit;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /**
     * A group with no status counts as unfinished, as does NORMAL; any other status counts as
     * finished, whether or not it is RIGHT or OK.
     */
    private boolean isFinished(IconGroup group) {
        return group.getStatus() != null && group.getStatus() != ItemStatus.NORMAL;
    }

    private boolean canOperate(int position) {
        if (locked || playing || !itemsEnabled) {
            return false;
        }
        if (!operateLimit) {
            return true;
        }
        // Under the limit a cell is open if it is at or before the selection, already finished, or
        // the one right after a played selection. With selectedIndex 2 and groupPlayed true, cells
        // 0 to 3 are open and cell 4 only if finished. With groupPlayed false, cell 3 is also
        // closed unless finished.
        return position <= selectedIndex || isFinished(datas.get(position))
                || (position == selectedIndex + 1 && groupPlayed);
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_learn_icon_group, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        final int index = position;
        final IconGroup group = datas.get(position);
        // Thumbnail source is the first icon's image, else the child scene's background, else an
        // empty string handed to Glide.
        String path = "";
        if (group.getIcons() != null && group.getIcons().size() > 0) {
            path = group.getIcons().get(0).getSrcPath();
        } else if (group.getChildScene() != null && group.getChildScene().getBackground() != null) {
            path = group.getChildScene().getBackground().getSrcPath();
        }
        Glide.with(activity).load(path).into(holder.thumbnail);
        // INVISIBLE keeps the mask and status views' layout space whether or not they show.
        holder.maskView.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
        holder.statusView.setVisibility(isFinished(group) ? View.VISIBLE : View.INVISIBLE);
        // Activated is set only for RIGHT and OK, so other finished statuses show the status icon
        // unactivated.
        holder.statusView.setActivated(group.getStatus() == ItemStatus.RIGHT || group.getStatus() == ItemStatus.OK);
        // The arrow shows only on the selected, played cell and never on the last one. This keeps
        // datas.get(index + 1) in the arrow's handler within range.
        holder.nextView.setVisibility(position == selectedIndex && groupPlayed && position < datas.size() - 1
                ? View.VISIBLE : View.GONE);
        // The score button appears on the last cell only, and only once allCompleted is set.
        holder.scoreView.setVisibility(allCompleted && position == datas.size() - 1 ? View.VISIBLE : View.GONE);
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the cell that is already selected does nothing; any other tap must pass
                // the gate before the listener hears of it.
                if (listener != null && index != selectedIndex && canOperate(index)) {
                    listener.onIconGroupSelected(group, index);
                }
            }
        });
        holder.nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gate is checked for the following cell. Past the lock, playing and enabled
                // checks, it passes under the limit because that cell is selectedIndex + 1 and
                // groupPlayed was true when the arrow was drawn.
                if (listener != null && canOperate(index + 1)) {
                    // currentPos is the index of the group being moved to, and positionCount is
                    // the total number of groups.
                    listener.onNextGroup(datas.get(index + 1), index + 1, datas.size());
                }
            }
        });
        holder.scoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && allCompleted) {
                    listener.showScore();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface ElementGroupListener {
        void onNextGroup(IconGroup group, int currentPos, int positionCount);

        void onIconGroupSelected(IconGroup group, int index);

        void showScore();
    }

    /**
     * Looks up the five views of item_learn_icon_group once per holder, so binding doesn't search
     * the view tree.
     */
    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private View maskView;
        private ImageView statusView;
        private ImageView nextView;
        private ImageView scoreView;

        public GroupViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_thumb);
            maskView = itemView.findViewById(R.id.v_mask);
            statusView = itemView.findViewById(R.id.iv_status);
            nextView = itemView.findViewById(R.id.iv_next);
            scoreView = itemView.findViewById(R.id.iv_score);
        }
    }
}
