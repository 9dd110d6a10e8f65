/*
 * Binds SpeckProspect items into fixed-width cells for a teacher's horizontal row: number, cover
 * and a score view that every cell shows. No cell is ever locked; a cover tap always reaches
 * onItemClicked, and a score tap reaches onProspectClicked only while readOnly is false.
 * setReadOnly only stores the flag, so the change shows on the next bind, while the action
 * listener is read at tap time.
 */
package com.telritra.android.maker.adpater.language;

import android.content.Context;
import android.text.TextUtils;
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
 * Adapter for a teacher's speak-story row: one T5 cell per prospect. The cover plays the
 * prospect; the score opens the star scoring unless the group is already confirmed (read only).
 */
public class AsrSpeckStoryListForTeacherAdapter extends BaseAdapter<SpeckProspect, AsrSpeckStoryListForTeacherAdapter.ProspectViewHolder> {

    private Context context;
    private List<SpeckProspect> prospects;
    private int cellWidth;
    /**
     * When true the score neither pulses nor takes taps.
     */
    private boolean readOnly;
    private SpeckStoryListListener actionListener;

    public interface SpeckStoryListListener {
        void onItemClicked(int prospectIndex);

        void onProspectClicked(int prospectIndex);
    }

    public AsrSpeckStoryListForTeacherAdapter(Context context, List<SpeckProspect> prospects, int cellWidth) {
        this.context = context;
        this.prospects = prospects;
        this.cellWidth = cellWidth;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setActionListener(SpeckStoryListListener actionListener) {
        this.actionListener = actionListener;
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_asr_story_for_teacher_line_item_t5, null);
        return new ProspectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProspectViewHolder holder, int position) {
        holder.bind(prospects.get(position), position);
    }

    class ProspectViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private ImageView coverView;
        private TextView indexText;
        private ImageView lockIcon;
        private ChildScoreView scoreView;

        ProspectViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rl_container);
            coverView = itemView.findViewById(R.id.iv_cover);
            indexText = itemView.findViewById(R.id.tv_index);
            lockIcon = itemView.findViewById(R.id.v_locker);
            scoreView = itemView.findViewById(R.id.scoreView);
        }

        void bind(SpeckProspect prospect, int position) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            // cellWidth is in pixels and overrides the layout's width for every cell.
            params.width = cellWidth;
            container.setLayoutParams(params);

            indexText.setText(String.valueOf(position + 1));
            // The lock is hidden on every bind; this row has no locked state.
            lockIcon.setVisibility(View.INVISIBLE);
            coverView.setImageDrawable(null);
            // The story's background is preferred and the prospect's path is the fallback; with
            // neither, the cleared cover stays empty.
            if (prospect.story != null && prospect.story.getBackground() != null) {
                Glide.with(context).load(prospect.story.getBackground().getSrcPath()).into(coverView);
            } else if (!TextUtils.isEmpty(prospect.path)) {
                Glide.with(context).load(prospect.path).into(coverView);
            }
            coverView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        // The position is read from the holder at tap time, so it follows inserts
                        // and removals made after binding.
                        actionListener.onItemClicked(getAdapterPosition());
                    }
                }
            });

            scoreView.setVisibility(View.VISIBLE);
            // Negative scores are shown as 0: -1 displays as 0, while 3 stays 3.
            scoreView.setSpeakScore(Math.max(prospect.score, 0));
            scoreView.setHeartbeat(!readOnly);
            // Passing null clears a listener left from an earlier bind of this recycled holder
            // when the row is read only.
            scoreView.setOnClickListener(readOnly ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onProspectClicked(getAdapterPosition());
                    }
                }
            });
        }
    }
}
