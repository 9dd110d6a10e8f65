/*
 * Binds SpeckProspect items into fixed-width cells of a horizontal RecyclerView row, where each
 * cell shows its number, a cover picture, a lock and, once reachable, a score and a play button. A
 * cell is reachable only when the row is not locked and its position is at most sceneProgress;
 * unreachable cells show the lock and get no click handlers. Taps on cover, score and play go to
 * the SpeckEventListener with the cell's current adapter position. setLocked, setConfirmed and
 * setProspectClickTime only store state, which shows after the next bind.
 */
package com.telritra.android.maker.adpater.language;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.SpeckProspect;
import com.telritra.android.maker.widget.ChildScoreView;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a student's speak-story row: one cell per prospect, drawn with the T5 scene cell.
 * Cells after sceneProgress are not reachable yet; the whole row is locked while its scene group is
 * unfinished.
 */
public class AsrSpeckStoryListForStudentAdapter extends BaseAdapter<SpeckProspect, AsrSpeckStoryListForStudentAdapter.ProspectViewHolder> {

    private Context context;
    private List<SpeckProspect> prospects;
    /**
     * Cell width in pixels, written into each container's layout params on bind.
     */
    private int itemWidth;
    /**
     * Highest reachable position; with sceneProgress 2, cells 0, 1 and 2 open and cell 3 onward
     * shows the lock.
     */
    private int sceneProgress;
    private boolean locked;
    /**
     * When true, scored prospects not yet counted in the statistics pulse and take taps.
     */
    private boolean confirmed;
    // Until when (ms) a prospect's voice button stays hidden after it was played
    private SparseArray<Long> clickTimes = new SparseArray<>();
    private SpeckEventListener speckEventListener;

    public interface SpeckEventListener {
        void onProspectReset(int prospectIndex);

        void onChildScoreClicked(ChildScoreView view, int prospectIndex);

        void onSceneSelected(int sceneIndex);
    }

    public AsrSpeckStoryListForStudentAdapter(Context context, List<SpeckProspect> prospects, int itemWidth, int sceneProgress) {
        this.context = context;
        this.prospects = prospects;
        this.itemWidth = itemWidth;
        this.sceneProgress = sceneProgress;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void setProspectClickTime(int prospectIndex, long clickTime) {
        // Keyed by adapter position, so the entry applies to whatever prospect sits at that index.
        clickTimes.put(prospectIndex, clickTime);
    }

    public void setSpeckEventListener(SpeckEventListener speckEventListener) {
        this.speckEventListener = speckEventListener;
    }

    /**
     * Index of the first prospect without a score, or -1 when every prospect has one.
     */
    public int findFirstUnselectedProspect() {
        for (int i = 0; i < getItemCount(); i++) {
            // A score of zero or below counts as unscored; getItemCount returning 0 for a null
            // list keeps this loop from reading it.
            if (prospects.get(i).score <= 0) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void setData(List<SpeckProspect> list) {
        this.prospects = list;
        notifyDataSetChanged();
    }

    @Override
    public void addData(List<SpeckProspect> list) {
        if (list != null && list.size() > 0) {
            if (this.prospects == null) {
                this.prospects = new ArrayList<>();
            }
            this.prospects.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return prospects == null ? 0 : prospects.size();
    }

    @NonNull
    @Override
    public ProspectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_asr_story_for_student_line_item_t5, null);
        return new ProspectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProspectViewHolder holder, int position) {
        holder.bind(prospects.get(position), position);
    }

    class ProspectViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private ImageView cover;
        private TextView indexText;
        private View resultContainer;
        private ImageView lockerView;
        private ChildScoreView scoreView;
        private ImageView playView;

        ProspectViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rl_container);
            cover = itemView.findViewById(R.id.iv_cover);
            indexText = itemView.findViewById(R.id.tv_index);
            resultContainer = itemView.findViewById(R.id.rl_result_container);
            lockerView = itemView.findViewById(R.id.v_locker);
            scoreView = itemView.findViewById(R.id.scoreView);
            playView = itemView.findViewById(R.id.v_play);
        }

        void bind(final SpeckProspect prospect, final int position) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.width = itemWidth;
            container.setLayoutParams(params);

            indexText.setText(String.valueOf(position + 1));
            // Clearing first keeps a recycled cell from showing an old cover while Glide loads, or
            // when neither source is set.
            cover.setImageDrawable(null);
            if (prospect.story != null && prospect.story.getBackground() != null) {
                // The story's background takes precedence over the prospect's own path.
                Glide.with(context).load(prospect.story.getBackground().getSrcPath()).into(cover);
            } else if (!TextUtils.isEmpty(prospect.path)) {
                Glide.with(context).load(prospect.path).into(cover);
            }
            // Holders are reused, so every listener and visibility is reset before the branches
            // below set only the ones that apply.
            cover.setOnClickListener(null);
            scoreView.setOnClickListener(null);
            playView.setOnClickListener(null);
            playView.setVisibility(View.INVISIBLE);
            scoreView.setVisibility(View.INVISIBLE);
            scoreView.setHeartbeat(false);

            boolean reachable = !locked && position <= sceneProgress;
            lockerView.setVisibility(reachable ? View.INVISIBLE : View.VISIBLE);
            // The result area is hidden only for a reachable, unscored cell; an unreachable cell
            // keeps it visible under the lock.
            resultContainer.setVisibility(reachable && prospect.score <= 0 ? View.INVISIBLE : View.VISIBLE);
            if (!reachable) {
                // Returning here leaves cover, score and play without listeners, so unreachable
                // cells do not react to taps.
                return;
            }

            cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (speckEventListener != null) {
                        speckEventListener.onSceneSelected(getAdapterPosition());
                    }
                }
            });

            if (prospect.score > 0) {
                scoreView.setVisibility(View.VISIBLE);
                scoreView.setSpeakScore(prospect.score);
                // Stars can be sent to the statistics once the score is confirmed and not yet counted
                final boolean selectable = confirmed && !prospect.statistics;
                scoreView.setHeartbeat(selectable);
                if (selectable) {
                    scoreView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (speckEventListener != null) {
                                speckEventListener.onChildScoreClicked(scoreView, getAdapterPosition());
                            }
                        }
                    });
                }
            }

            // clickTimes holds an end time: with a stored value of now plus 3000 ms the play
            // button stays hidden for binds within the next three seconds and appears on the first
            // bind after that.
            Long clickTime = clickTimes.get(position);
            boolean waiting = clickTime != null && clickTime > System.currentTimeMillis();
            // A prospect can be played when it has a voice URL or a story sentence.
            boolean hasVoice = !TextUtils.isEmpty(prospect.voiceUrl) || (prospect.story != null && prospect.story.getSentence() != null);
            if (hasVoice && !waiting) {
                playView.setVisibility(View.VISIBLE);
                playView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (speckEventListener != null) {
                            speckEventListener.onProspectReset(getAdapterPosition());
                        }
                    }
                });
            }
        }
    }
}
