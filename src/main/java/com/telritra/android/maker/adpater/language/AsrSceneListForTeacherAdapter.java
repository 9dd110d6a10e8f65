/*
 * Builds a RecyclerView of per-scene result cards for a teacher screen, with an optional first
 * cell for a separate header scene. getItemViewType gives each position a type: 0 for the header,
 * 1 for the even cell of a pair in two-per-row mode, and 2 otherwise. Types 0 and 1 are bound by
 * ScoreOnlyViewHolder, which shows a T3 score, a lock or a key; type 2 is bound by
 * StoryViewHolder, which shows a cover, status icons and T5 scores. Both holders turn an adapter
 * position into a scene through toSceneIndex and report clicks to the SceneActionListener as scene
 * indices. The interactive flag and highlightedPosition are fixed at construction and decide which
 * story cell gets the special interactive layout.
 */
package com.telritra.android.maker.adpater.language;

import android.content.Context;
import android.net.Uri;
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
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.PageType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.BgmPlayer;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.SceneResult;
import com.telritra.android.maker.data.bean.Score;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.utils.SceneScoreUtils;
import com.telritra.android.maker.widget.ChildScoreView;

import java.util.ArrayList;
import java.util.List;

public class AsrSceneListForTeacherAdapter extends BaseAdapter<SceneResult<Story>, RecyclerView.ViewHolder> {

    /**
     * Indexed directly by view type (0, 1 or 2), so it must hold at least three entries in that
     * order; types 0 and 1 inflate the same layout.
     */
    private static final int[] layoutIds;
    static {
        layoutIds = new int[] {
        		R.layout.item_asr_story_for_teacher_line_item_t3,
                R.layout.item_asr_story_for_teacher_line_item_t3,
                R.layout.item_asr_story_for_teacher_line_item_t5};
    }

    /**
     * Callbacks from the cells. Position arguments are scene indices from toSceneIndex, not
     * adapter positions, and the header cell reports -1; onMoreClicked passes the scene object
     * instead.
     */
    public interface SceneActionListener {
        void onItemClicked(int position, int viewType);

        void onPlayClicked(int position, int viewType);
        void onLockIconClicked(int position, int viewType);
        void onMoreClicked(SceneResult<Story> story, int viewType);
    }

    private Context context;
    /**
     * Scenes behind the non-header cells. setData can replace it, including with null.
     */
    private List<SceneResult<Story>> items;
    /**
     * Scene for position 0; whether it exists is captured once in hasHeader by the constructor.
     */
    private SceneResult<List<Story>> headerScene;
    private boolean hasHeader;
    private SceneActionListener listener;
    /**
     * When true, each scene takes two adjacent positions: a score-only cell followed by a story
     * cell.
     */
    private boolean towPerRow;
    /**
     * Width in pixels written into each cell's container layout params on every bind.
     */
    private int itemWidth;
    /**
     * Compared with getAdapterPosition(), so it is an adapter position that counts the header and
     * both cells of a pair, not a scene index.
     */
    private int highlightedPosition;
    /**
     * Together with highlightedPosition, selects the interactive branch in
     * StoryViewHolder.bindStory.
     */
    private boolean interactive;

    public AsrSceneListForTeacherAdapter(Context context, List<SceneResult<Story>> items, SceneResult<List<Story>> headerScene, boolean towPerRow, boolean isReadonly, int itemWidth, int highlightedPosition, boolean interactive) {
        this.context = context;
        this.items = items;
        this.headerScene = headerScene;
        // Computed once here, so getItemCount and the position mapping keep the same header layout
        // for the adapter's lifetime.
        this.hasHeader = headerScene != null;
        this.towPerRow = towPerRow;
        this.itemWidth = itemWidth;
        this.highlightedPosition = highlightedPosition;
        this.interactive = interactive;
        // The list passed in must be non-null here, because skipFinishedScenes iterates it
        // directly.
        skipFinishedScenes();
    }

    /**
     * Returns the header scene for position 0 when there is a header; otherwise it returns the
     * items entry at toSceneIndex. For example, with a header and two per row, position 4 becomes
     * 3, then index 1. The raw return type lets the header's SceneResult<List<Story>> be returned
     * from the same method.
     */
    private SceneResult getSceneAt(int position) {
        if(hasHeader && position == 0) {
            return headerScene;
        }

        int index = toSceneIndex(position);
        // toSceneIndex only returns -1 for the header position, which the check above already
        // handles.
        if(index < 0) {
            return null;
        }

        return items.get(index);
    }

    // Maps an adapter position to an index in items; with two cells per row each scene takes two positions
    private int toSceneIndex(int position) {
        if (hasHeader) {
            if (position == 0) {
                return -1;
            }
            position -= 1;
        }
        if (towPerRow) {
            // Integer division folds each pair together: positions 4 and 5 both map to scene 2.
            return position / 2;
        }
        return position;
    }

    /**
     * Makes the view visible before filling it, so a view that an earlier bind set to INVISIBLE
     * shows again once scores are set.
     */
    private void bindScoreView(ChildScoreView scoreView, int autoScore, int manualScore, int directManualScore,
                               int purple, int orange, int cyan, int green) {
        scoreView.setVisibility(View.VISIBLE);
        scoreView.setScores(autoScore, manualScore, directManualScore, purple, orange, cyan, green);
    }

    @Override
    public void addData(List<SceneResult<Story>> data) {
        // A null or empty batch is ignored and no refresh is sent.
        if(data == null || data.size() <= 0) {
            return;
        }

        // Recreates the list when setData was last given null.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.addAll(data);
        // Redraws every cell instead of notifying an inserted range, so positions and view types
        // are recomputed from scratch.
        notifyDataSetChanged();
    }

    @Override
    public void setData(List<SceneResult<Story>> data) {
        // Keeps the caller's list as is; null is allowed and counts as zero scenes.
        items = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. With two cells per row every scene takes two positions; the
        // header adds one position in either mode.
        int count = items == null ? 0 : items.size();
        if (towPerRow) {
            // Doubling the count, for example 3 scenes become 6 cells, or 7 with a header.
            count += count;
        }
        return hasHeader ? count + 1 : count;
    }

    /**
     * Worked example with a header and two per row: position 0 gives 0, position 1 shifts to 0 and
     * gives 1, and position 2 shifts to 1 and gives 2. Without two per row, every non-header cell
     * is type 2.
     */
    @Override
    public int getItemViewType(int position) {
        if(hasHeader) {
            if(position == 0) {
                return 0;
            }else {
                position -= 1;
            }
        }
        if(towPerRow && position % 2 == 0) {
            return 1;
        }else {
            return 2;
        }
    }

    public void skipFinishedScenes() {
        // Iterates items directly, so items must be non-null when this is called.
        for(SceneResult<Story> scene : items) {
            if(scene.isFinished()) {
                continue;
            }
            break;
        }
    }

    public void setActionListener(SceneActionListener listener) {
        this.listener = listener;
    }

    public void setReadOnly(boolean isReadOnly) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder cast must match the mapping in onCreateViewHolder; types 0 and 1 always come
        // with a ScoreOnlyViewHolder.
        switch(holder.getItemViewType()){
            case 0:
            case 1:
                ((ScoreOnlyViewHolder)holder).bind(getSceneAt(position));
                break;
            default:
                ((StoryViewHolder)holder).bind(getSceneAt(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type also indexes layoutIds, so only the values 0 to 2 from getItemViewType are
        // valid.
        View card = LayoutInflater.from(parent.getContext()).inflate(layoutIds[viewType], null);
        switch (viewType) {
            case 0:
            case 1:
                return new ScoreOnlyViewHolder(card);
            default:
                return new StoryViewHolder(card);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Clears the scores and some click handlers before a holder is reused, using the same
        // type-to-class mapping as binding.
        switch(holder.getItemViewType()) {
            case 0:
            case 1:
                ((ScoreOnlyViewHolder)holder).resetViews();
                break;
            default:
                ((StoryViewHolder)holder).resetViews();
        }
        super.onViewRecycled(holder);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     *  Story scene view holder
     */
    private class StoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Its width is set to itemWidth on each bind, and bindStory shows or hides it based on the
         * scene's flags.
         */
        private View container;
        private TextView indexText;
        private ImageView coverView;
        private ImageView lockIcon;
        private ImageView statusIcon;
        private ChildScoreView scoreView;
        private ImageView playIcon;
        /**
         * Its click either reports the cell through onStoryClicked or, for finished scenes, plays
         * the scene's sentence audio.
         */
        private View sentenceView;
        /**
         * Shows the lock, unlock or page icon in the interactive and finished-scene branches.
         */
        private ImageView scoreIcon;

        /**
         * True when the scene is finished or when any detail has is_finish equal to 1; both
         * branches apply the same test, so icon groups do not change the result. A null detail
         * list leaves only isFinished.
         */
        private boolean hasFinishedContent(SceneResult<Story> result) {
        	boolean  has = result.isFinished();
        	LogUtils.log("hasFinishedContent-------"+(result.getDetail() == null ? 0 : result.getDetail().size()));
            if(!has && result.getDetail() != null) {
                for(Score.Detail detail : result.getDetail()) {
                	
                    if(lacksIconGroups(result)) {
                        if(1 == detail.is_finish) {
                        	has = true;
                            break;
                        }
                    }else {
	                    if(1 == detail.is_finish) {
	                    	has = true;
	                        break;
	                    }
                    }
                }
            }
            return has;
        }

        /**
         * True when isLockedT5 holds or some detail has is_locked equal to 1. When the scene has
         * no IconGroup item, details with icon_index -1 are skipped; for example, a detail with
         * icon_index -1 and is_locked 1 counts only when an IconGroup item is present.
         */
        private boolean isLockedContent(SceneResult<Story> result) {
            boolean has = result.isLockedT5();
            if(!has && result.getDetail() != null) {
                for(Score.Detail detail : result.getDetail()) {
                    if(lacksIconGroups(result)) {
                        if(detail.icon_index != -1 && 1 == detail.is_locked) {
                            has = true;
                            break;
                        }
                    }else {
                        if(1 == detail.is_locked) {
                            has = true;
                            break;
                        }
                    }
                }
            }
            return has;
        }

        /**
         * Returns false as soon as one icon group has item type IconGroup; an empty list gives
         * true. It is recomputed for each detail in the loops above.
         */
        private boolean lacksIconGroups(SceneResult<Story> result) {
            for(IconGroup group : result.getData().getIconGroups()) {
                if(group.getItemType().equals(ItemType.IconGroup)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Resumes the background music that playSentence paused; the time argument is not used.
         */
        private void onPlayFinished(long time) {
            BgmPlayer.getInstance(itemView.getContext()).resume();
        }

        private void onStoryClicked(View v) {

            if(listener != null) {
                // Reports the scene index of this cell; in two-per-row mode this is the same index
                // that the paired score cell reports.
                listener.onItemClicked(StoryViewHolder.this.getOuter().toSceneIndex(this.getAdapterPosition()), getItemViewType());
            }
        }

        private void playSentence(String voiceUri){
            // A null or empty URI only shows a toast, and the background music keeps playing.
            if (TextUtils.isEmpty(voiceUri)) {
                ToastUtils.show(itemView.getContext(),"无语音播放");
                return;
            }
            // Background music is paused before playback and resumed in onPlayFinished when the
            // clip ends.
            BgmPlayer.getInstance(itemView.getContext()).pause();
            // Each click creates its own player, so repeated taps start separate playbacks.
            AudioPlayer audioPlayer = new AudioPlayer(itemView.getContext());
            audioPlayer.playUri(Uri.parse(voiceUri), time -> onPlayFinished(time), false);
        }

        /**
         * Derives every display flag from the scene first. It then resets the icons, takes either
         * the interactive branch or one of the locked, finished or placeholder branches, and binds
         * scores last.
         */
        private void bindStory(SceneResult<Story> result) {
            boolean isFinished = result.isFinished();

            boolean isLocked = result.isLocked();
            // Sums four T5 totals; the orange, cyan and green totals used by bindScores are not
            // part of this check.
            boolean hasWork = SceneScoreUtils.getSumAutoScoreT5(result) + SceneScoreUtils.getSumManualScoreT5(result)
            		+SceneScoreUtils.getSumDirectManualScoreT5(result) + SceneScoreUtils.getSumPurpleDirectManualScoreT5(result)> 0;
            boolean hasScoreForT5 = result.hasScoreForT5();
            boolean hasLockedContent = isLockedContent(result);
            boolean hasFinishedContent = hasFinishedContent(result);
            // Give-up and timeout states are shown only for unlocked scenes.
            boolean showGiveUp = !isLocked && result.isInputTimeout();
            boolean showOutputTimeout = !isLocked && result.isOutputTimeout();
            boolean showReplaceHolderGiveUp = !isLocked && result.isGiveUp();

            // Lock icon case for a finished, unlocked scene that has T5 lock data and no scored
            // work.
            boolean showParentLock = !isLocked && result.isLockedT5() &&  !hasWork && result.isFinished();
            boolean lockIconWithParent = isLocked && hasLockedContent;
            boolean lockIconWithStar = isLocked && hasFinishedContent;
            // Placeholder only when there is no T5 score and none of the status icons or the star
            // icon applies.
            boolean showReplaceHolder = !hasScoreForT5 && !showReplaceHolderGiveUp && !showGiveUp && !showOutputTimeout && !lockIconWithStar;
            boolean showParentPlayButton = !isLocked && isFinished && !TextUtils.isEmpty(result.getVoiceUri());
            // Compares the adapter position with highlightedPosition; this flag only serves to
            // suppress showDefaultLock.
            boolean showKeyIcon = !isFinished && AsrSceneListForTeacherAdapter.this.highlightedPosition == getAdapterPosition();

            boolean showDefaultLock = !isLocked && !hasWork && !showKeyIcon;

            // A cell with none of these flags becomes INVISIBLE, which keeps its place in the grid
            // but shows nothing.
            if(hasScoreForT5 || isLocked || showGiveUp || showOutputTimeout || showReplaceHolderGiveUp|| hasLockedContent || showReplaceHolder) {
                container.setVisibility(View.VISIBLE);
            }else {
                container.setVisibility(View.INVISIBLE);
            }
            // One-based label from the scene index. With two per row and no header, position 3
            // maps to scene 1 and shows "2".
            indexText.setText(String.valueOf((AsrSceneListForTeacherAdapter.this.toSceneIndex(this.getAdapterPosition()) + 1)));
            // Clears the previous image before the Glide load, so a recycled cell does not show
            // the old cover while the new one loads.
            coverView.setImageDrawable(null);
            Glide.with(AsrSceneListForTeacherAdapter.this.context).load(result.getData().getBackground().getSrcPath()).into(coverView);

            // The branches below only ever switch these views on. Each bind therefore starts from
            // hidden icons, a visible sentence button and the list-click handler.
            statusIcon.setOnClickListener(null);
            sentenceView.setVisibility(View.VISIBLE);
            statusIcon.setVisibility(View.INVISIBLE);
            lockIcon.setVisibility(View.INVISIBLE);
            playIcon.setVisibility(View.INVISIBLE);
            sentenceView.setOnClickListener(this::onStoryClicked);
            scoreIcon.setVisibility(View.INVISIBLE);
            //interactive mode
            if(AsrSceneListForTeacherAdapter.this.interactive && this.getAdapterPosition() == AsrSceneListForTeacherAdapter.this.highlightedPosition) {
                sentenceView.setVisibility(View.GONE);
                scoreIcon.setVisibility(View.VISIBLE);
                scoreView.setVisibility(View.INVISIBLE);
                if(isLocked){
                   scoreIcon.setImageResource(R.mipmap.icon_scene_child_more_lock);
                   scoreIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(listener != null) {
                                listener.onMoreClicked(result,getItemViewType());
                            }
                        }
                    });
                }else{
		        	// The first detail picks the icon, so an unlocked scene here needs at least
		        	// one detail; score types 3 and 4 get the unlock image.
		        	if(result.getDetail().get(0).asr_score_type==3 ||result.getDetail().get(0).asr_score_type==4){
		        		 scoreIcon.setImageResource(R.mipmap.icon_scene_child_unlock);
		            }else{
		            	 scoreIcon.setImageResource(R.mipmap.icon_scene_child_lock);
		            }
                    scoreIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(listener != null) {
                                    listener.onLockIconClicked(getOuter().toSceneIndex(getAdapterPosition()), getItemViewType());
                                }
                            }
                        });
                }
                return;
            }
            //regular mode
            if(isLocked) {
                sentenceView.setVisibility(View.GONE);
                // A placeholder shows only the lock icon. Otherwise the parent-lock icon and the
                // star icon can both apply; setStatusClickListener runs later and then wins the
                // shared statusIcon image and click handler.
                if(showReplaceHolder) {
                    lockIcon.setVisibility(View.VISIBLE);
                }else {
                    if(lockIconWithParent) {
                        statusIcon.setVisibility(View.VISIBLE);
                        statusIcon.setImageResource(R.mipmap.icon_scene_child_more_lock);
                        statusIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(listener != null) {
                                    listener.onMoreClicked(result,getItemViewType());
                                }
                            }
                          });
                    }
                    if(lockIconWithStar) {
                        setStatusClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(listener != null) {
                                    listener.onMoreClicked(result,getItemViewType());
                                }
                            }
                        });
                    }
                }
            }else if(isFinished) {
                sentenceView.setVisibility(View.VISIBLE);
                if(showReplaceHolderGiveUp) {
                    statusIcon.setVisibility(View.VISIBLE);
                    statusIcon.setImageResource(R.mipmap.icon_scene_child_give_up);
                }else if(showGiveUp) {
                    statusIcon.setVisibility(View.VISIBLE);
                    statusIcon.setImageResource(R.mipmap.icon_scene_chlid_input_timeout);
                }else if(showOutputTimeout) {
                    statusIcon.setVisibility(View.VISIBLE);
                    statusIcon.setImageResource(R.mipmap.icon_scene_child_output_timeout);
                }
                else if(showParentLock) {
                    statusIcon.setVisibility(View.GONE);
                    scoreIcon.setVisibility(View.VISIBLE);
                    // Page-down scenes show the page icon and hide the sentence button, and get no
                    // lock click handler.
                    if(result.getData().getPageType() == PageType.PAGE_DOWN){
	                	scoreIcon.setImageResource(R.drawable.icon_page);
	                	sentenceView.setVisibility(View.GONE);
                    }
                    else{
                    	 if(result.getDetail().get(0).asr_score_type==3 ||result.getDetail().get(0).asr_score_type==4){
		                		 scoreIcon.setImageResource(R.mipmap.icon_scene_child_unlock);
		                    }else{
		                    	 scoreIcon.setImageResource(R.mipmap.icon_scene_child_lock);
		                    }
                         scoreIcon.setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 if(listener != null) {
                                     listener.onLockIconClicked(getOuter().toSceneIndex(getAdapterPosition()), getItemViewType());
                                 }
                             }
                         });
                    }
                }
                else if(showDefaultLock) {
                    statusIcon.setVisibility(View.GONE);
                     scoreIcon.setVisibility(View.VISIBLE);
                     if(result.getData().getPageType() == PageType.PAGE_DOWN){
	                	scoreIcon.setImageResource(R.drawable.icon_page);
	                	sentenceView.setVisibility(View.GONE);
                    }else{
                    	 if(result.getDetail().get(0).asr_score_type==3 ||result.getDetail().get(0).asr_score_type==4){
                  		 scoreIcon.setImageResource(R.mipmap.icon_scene_child_unlock);
                          }else{
                         	 scoreIcon.setImageResource(R.mipmap.icon_scene_child_lock);
                          }
                         scoreIcon.setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 if(listener != null) {
                                     listener.onLockIconClicked(getOuter().toSceneIndex(getAdapterPosition()), getItemViewType());
                                 }
                             }
                         });
                    }
                }
                LogUtils.log("showParentPlayButton------"+showParentPlayButton+"---无子题---"+showParentLock);
                // The play button shows only for unlocked, finished scenes with a voice URI, and
                // reports the scene index through onPlayClicked.
                if(showParentPlayButton) {
                    playIcon.setVisibility(View.VISIBLE);
                    setPlayClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(listener != null) {
                                listener.onPlayClicked(getOuter().toSceneIndex(getAdapterPosition()), getItemViewType());
                            }
                        }
                    });
                }

                // Replaces the onStoryClicked handler set earlier, so tapping a finished scene
                // plays its sentence source instead of reporting an item click.
                sentenceView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String path=result.getData().getSentence().getSrcPath();
                        playSentence(path);

                    }
                });

            }else if(showReplaceHolder) {
                lockIcon.setVisibility(View.VISIBLE);
                sentenceView.setVisibility(View.GONE);
            }

            // In regular mode, scores are bound whenever a T5 score exists, whichever status
            // branch ran above.
            if(hasScoreForT5) {
                System.out.println("----setStars()---3-");
                bindScores(result);
            }else {
                scoreView.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Shows the status icon with the image for a scene that has child content, and attaches
         * the given click handler.
         */
        private void setStatusClickListener(View.OnClickListener listener) {
            statusIcon.setVisibility(View.VISIBLE);
            statusIcon.setImageResource(R.mipmap.icon_scene_child_has_son);
            statusIcon.setOnClickListener(listener);

        }
        private void setPlayClickListener(View.OnClickListener listener) {
            playIcon.setVisibility(View.VISIBLE);
            playIcon.setOnClickListener(listener);
        }

        /**
         * Gathers seven T5 totals and checks SceneScoreUtils.hasScoreForT5 again before showing
         * them; if that check fails, the view is hidden.
         */
        private void bindScores(SceneResult result) {
        	int autoScore = SceneScoreUtils.getSumAutoScoreT5(result);
    		int manualScore = SceneScoreUtils.getSumManualScoreT5(result);
    		int directManualScore = SceneScoreUtils.getSumDirectManualScoreT5(result);
    		int purpleScore = SceneScoreUtils.getSumPurpleDirectManualScoreT5(result);
    		int orangeScore = SceneScoreUtils.getSumOrangeManualScoreT5(result);
    		int cyanScore = SceneScoreUtils.getSumCyanDirectManualScoreT5(result);
    		int greenScore = SceneScoreUtils.getSumGreenDirectManualScoreT5(result);
    		System.out.println("-2-------setStatus----------"+(autoScore)+"--"+(manualScore)+"--"+directManualScore+"--"+purpleScore+"--"+orangeScore+"--"+cyanScore+"--"+greenScore);


            if(SceneScoreUtils.hasScoreForT5(result)){
                AsrSceneListForTeacherAdapter.this.bindScoreView(scoreView, autoScore , manualScore, directManualScore,purpleScore,orangeScore, cyanScore, greenScore);
            }else {
                scoreView.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Resets the holder, applies the shared width to the container, then binds. The raw
         * parameter type accepts whatever getSceneAt returns.
         */
        public void bind(SceneResult result) {
            resetViews();
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.width = itemWidth;
            container.setLayoutParams(layoutParams);

            bindStory(result);
        }

        /**
         * Clears only the play handler, the score values and the cover background; bindStory
         * resets the other icons, the cover image and the handlers itself.
         */
        protected void resetViews() {
            playIcon.setOnClickListener(null);
            scoreView.setScores(0, 0, 0,0,0,0,0);
            scoreView.setOnClickListener(null);
            coverView.setBackground(null);
        }

        /**
         * Looks up every view once. The type-2 layout must contain all of these ids.
         */
        private StoryViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rl_container);
            coverView = itemView.findViewById(R.id.iv_cover);
            indexText = itemView.findViewById(R.id.tv_index);
            lockIcon = itemView.findViewById(R.id.v_locker);
            statusIcon = itemView.findViewById(R.id.v_status);
            scoreView = itemView.findViewById(R.id.scoreView);
            playIcon = itemView.findViewById(R.id.v_play);
            sentenceView=itemView.findViewById(R.id.v_play_src_audio);
            scoreIcon = itemView.findViewById(R.id.v_score);
        }

        /**
         * Gives the anonymous click listeners access to the adapter's toSceneIndex.
         */
        private AsrSceneListForTeacherAdapter getOuter() {
            return AsrSceneListForTeacherAdapter.this;
        }
    }

    /**
     * Header and paired cells: T3 score, lock and key only.
     */
    private class ScoreOnlyViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private ImageView lockIcon;
        /**
         * Shown only for T3-locked scenes; its click reports onLockIconClicked.
         */
        private ImageView keyIcon;
        private ChildScoreView scoreView;
        private View sentenceView;

        /**
         * Reports the scene index through onItemClicked; the header cell at position 0 reports -1.
         */
        private void onLockClicked(View v) {
            if(listener != null) {
                listener.onItemClicked(toSceneIndex(this.getAdapterPosition()), getItemViewType());
            }
        }

        /**
         * Three outcomes: a locked scene shows the key icon; an unlocked scene with a T3 score
         * shows the score view; any other scene shows the lock icon. The container stays visible
         * in all three.
         */
        private void bindThreeTier(SceneResult<Story> result) {
        	LogUtils.log("T3分数-------  "+result.getAutoScoreForT3());
            boolean hasScore = result.hasScoreForT3();
            boolean isLocked = result.isLockedT3();
            int autoScoreForT3 = result.getAutoScoreForT3();
    		int manualScoreForT3 = result.getManualScoreForT3();
    		result.isStatisticsScoreForT3();
    		// The T3 auto and manual scores are combined with T5 totals for the remaining five
    		// score values.
    		int directManualScore = result.getSumDirectManualScoreForT5();
    		int purpleScore = result.getSumPurpleDirectManualScoreForT5();
    		int orangeScore = result.getSumOrangeManualScoreForT5();
    		int cyanScore = result.getSumCyanDirectManualScoreForT5();
    		int greenScore = result.getSumGreenDirectManualScoreForT5();
    		System.out.println("-2-------setStatus----------"+(autoScoreForT3)+"--"+(manualScoreForT3)+"--"+directManualScore+"--"+purpleScore+"--"+orangeScore+"--"+cyanScore+"--"+greenScore);

            keyIcon.setVisibility(View.INVISIBLE);
            // This sets back the GONE applied in bind, so the sentence view always ends up visible
            // with the item-click handler.
            sentenceView.setVisibility(View.VISIBLE);
            sentenceView.setOnClickListener(this::onLockClicked);
            if(isLocked) {
                container.setVisibility(View.VISIBLE);
                scoreView.setVisibility(View.INVISIBLE);
                lockIcon.setVisibility(View.INVISIBLE);
                keyIcon.setVisibility(View.VISIBLE);
                keyIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null) {
                            listener.onLockIconClicked(getOuter().toSceneIndex(getAdapterPosition()), getItemViewType());
                        }
                    }
                });
            }else {
                if(hasScore) {
                    container.setVisibility(View.VISIBLE);
                    scoreView.setVisibility(View.VISIBLE);
                    lockIcon.setVisibility(View.INVISIBLE);
                    // bindScoreView makes the view visible again after the INVISIBLE state from
                    // earlier binds.
                    bindScoreView(scoreView, autoScoreForT3, manualScoreForT3, directManualScore,purpleScore,orangeScore,cyanScore,greenScore);
                }else {
                    container.setVisibility(View.VISIBLE);
                    scoreView.setVisibility(View.INVISIBLE);
                    lockIcon.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Resets the holder and width before binding; the header scene also passes through here
         * through the raw getSceneAt result.
         */
        public void bind(SceneResult<Story> result) {
            resetViews();
            sentenceView.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.width = itemWidth;
            container.setLayoutParams(layoutParams);

            bindThreeTier(result);
        }

        /**
         * Zeroes the scores so a recycled cell cannot show values from an earlier scene before it
         * is bound again.
         */
        protected void resetViews() {
            scoreView.setScores(0, 0, 0,0,0,0,0);
            scoreView.setOnClickListener(null);
        }

        /**
         * The layout shared by types 0 and 1 must contain these ids, including v_key.
         */
        private ScoreOnlyViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rl_container);
            lockIcon = itemView.findViewById(R.id.v_locker);
            keyIcon = itemView.findViewById(R.id.v_key);
            scoreView = itemView.findViewById(R.id.scoreView);
            sentenceView = itemView.findViewById(R.id.v_play_src_audio);
        }

        /**
         * Gives the anonymous key-icon listener access to the adapter's toSceneIndex.
         */
        private AsrSceneListForTeacherAdapter getOuter() {
            return AsrSceneListForTeacherAdapter.this;
        }
    }

}
