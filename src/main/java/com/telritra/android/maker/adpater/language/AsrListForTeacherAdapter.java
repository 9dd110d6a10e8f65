/*
 * Maps each adapter position to a slot type (scene or speak) and a data index. The view holder
 * then fills the cover, status, score, tags and age from those two values. Each bind also builds a
 * fresh nested adapter that shows one row of four cells per page, with a page indicator. The
 * caller must set the lists and the interleave flag and then refresh the adapter itself, because
 * none of the setters notifies. Clicks on rows and nested cells go to one AsrItemListener. Each
 * cell click checks clickEnabled at click time.
 */
package com.telritra.android.maker.adpater.language;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.google.gson.Gson;
import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.bean.Language;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Story;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.SceneResult;
import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.maker.data.bean.SpeckStoryResultGroup;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.indicator.CirclePageIndicator;
import com.telritra.android.maker.widget.recylerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Teacher-facing list of story rows. Each row is either a scene group or a speak group, with a
 * cover, status icon, score, tags and a paged strip of four cells per page. Scene and speak lists
 * are set separately, and the item count is their sum when interleaved, else the scene count.
 */
public class AsrListForTeacherAdapter extends BaseAdapter<SceneResultsGroup, AsrListForTeacherAdapter.ViewHolder> {

    /**
     * Used for the cover image loads and passed to every nested adapter.
     */
    private final Context context;
    /**
     * Null is treated as empty by getItemCount and getData, but the bind helpers index into it
     * directly.
     */
    private List<SceneResultsGroup> sceneGroups;
    /**
     * Counted only when interleaved is true; a null list adds no rows.
     */
    private List<SpeckStoryResultGroup> speckGroups;
    /**
     * When true, even positions are scene rows and odd positions are speak rows, with both sharing
     * the index position / 2.
     */
    private boolean interleaved;
    /**
     * Pixel width given to each of the four nested cells, computed once in the constructor from
     * the screen width at that time.
     */
    private int cellWidth;
    /**
     * Starts true; nested cell callbacks drop clicks while it is false.
     */
    private boolean clickEnabled = true;
    private AsrItemListener listener;
    private boolean isTeacherMode;
    private boolean isReviewMode;
    private boolean showBonusStars;

    /**
     * Returns a new empty list when none is set, so adding to that result does not reach the
     * adapter.
     */
    public List<SceneResultsGroup> getData() {
        return sceneGroups == null ? new ArrayList<>() : sceneGroups;
    }

    @Override
    public void addData(List<SceneResultsGroup> data) {
    }

    @Override
    public void setData(List<SceneResultsGroup> data) {
    }

    /**
     * Returns 1 (speak) only for odd positions in interleaved mode, else 0 (scene); for example,
     * interleaved positions 0,1,2,3 give 0,1,0,1.
     */
    private int getSlotType(int position) {
        return this.interleaved && (position % 2 != 0) ? 1 : 0;
    }

    private boolean isClickEnabled() {
        return clickEnabled;
    }

    public AsrListForTeacherAdapter(Context context, String mode, boolean isTeacherMode, boolean isReviewMode, boolean showBonusStars) {
        super();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        Resources resources = context.getResources();
        int cPx = resources.getDimensionPixelSize(R.dimen.M416);
        int dPx = resources.getDimensionPixelSize(R.dimen.M60);
        // Screen width minus two fixed dimensions, split into four equal cells. For example, a
        // 1600-pixel screen with the dimensions summing to 400 gives (1600 - 400) / 4 = 300
        // pixels.
        cellWidth = (width - cPx - dPx) / 4;
        this.context = context;
        this.interleaved = false;
        this.isTeacherMode = isTeacherMode;
        this.isReviewMode = isReviewMode;
        this.showBonusStars = showBonusStars;
    }

    @Override
    public int getItemCount() {
        // For example, 3 scene groups and 2 speak groups give 5 rows when interleaved, but only 3
        // when not.
        int count = sceneGroups == null ? 0 : this.sceneGroups.size();
        count += (!this.interleaved || this.speckGroups == null ? 0 : this.speckGroups.size());
        return count;
    }

    public List<SpeckStoryResultGroup> getSpeckData() {
        return this.speckGroups == null ? new ArrayList<>() : this.speckGroups;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder gets the data index, not the adapter position. Interleaved position 3 becomes
        // index 1 of the speak list, and position 2 becomes index 1 of the scene list.
        holder.bind(this.interleaved ? position / 2 : position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_asr_story_line_for_teacher, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Clears the old cover so a reused row shows no previous image before its next load
        // finishes.
        holder.coverImage.setImageDrawable(null);
        super.onViewRecycled(holder);
    }

    /**
     * Takes effect on the next click without a rebind, because the nested listeners read it each
     * time.
     */
    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    /**
     * Changes both the row count and the position mapping. The caller must refresh the adapter so
     * existing rows are rebound.
     */
    public void setInterleaved(boolean interleaved) {
        this.interleaved = interleaved;
    }

    public void setListener(AsrItemListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the reference only; no notify is issued.
     */
    public void setSceneGroups(List<SceneResultsGroup> sceneGroups) {
        this.sceneGroups = sceneGroups;
    }

    public void setSpeckGroups(List<SpeckStoryResultGroup> speckGroups) {
        this.speckGroups = speckGroups;
    }

    /**
     * Each helper decides the slot type from getAdapterPosition() and picks list entries by the
     * data index passed to bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverImage;
        private ImageView statusIcon;
        private TextView scoreText;
        private ImageView scoreLevelIcon;
        private TextView levelText;
        private LinearLayout languageLayout;
        private LinearLayout trainLayout;
        private View frameView;
        private CirclePageIndicator pageIndicator;
        private XRecyclerView recyclerView;
        private View videoPlayView;

        /**
         * Reports unit type 1 for a scene slot or 2 for a speak slot, plus the group's
         * sceneGroupIndex and the row's data index. Nothing happens when no listener is set.
         */
        private void onSceneStatusClick(SceneResultsGroup sceneGroup, final int position, View cover) {
            if (AsrListForTeacherAdapter.this.listener != null) {
                //scene单元
                final int unitType = AsrListForTeacherAdapter.this.getSlotType(getAdapterPosition()) == 0 ? 1 : 2;
                System.out.println("-2--------mStatusIcon---------" + unitType + "--" + sceneGroup.sceneGroupIndex + "--" + position);
                AsrListForTeacherAdapter.this.listener.onStatusIconClick(unitType, sceneGroup.sceneGroupIndex, position);
            }
        }

        private void onSpeckStatusClick(SpeckStoryResultGroup sceneGroup, final int position, View cover) {
            if (AsrListForTeacherAdapter.this.listener != null) {
                //speak单元
                final int unitType = AsrListForTeacherAdapter.this.getSlotType(getAdapterPosition()) == 0 ? 1 : 2;
                System.out.println("-3--------mStatusIcon---------" + unitType + "--" + sceneGroup.sceneGroupIndex + "--" + position);
                AsrListForTeacherAdapter.this.listener.onStatusIconClick(unitType, sceneGroup.sceneGroupIndex, position);
            }
        }

        /**
         * The frame background tells the two slot types apart: the asr background for scene slots
         * and the speck background for speak slots.
         */
        private void applyCoverBackground() {
            this.frameView.setBackgroundResource(
                    AsrListForTeacherAdapter.this.getSlotType(getAdapterPosition()) == 0 ?
                            R.mipmap.icon_scene_cover_asr_bg :
                            R.mipmap.icon_scene_cover_speck_bg
            );
        }

        /**
         * Loads the scene group's background path into the cover through Glide, so the image
         * arrives after bind returns.
         */
        private void bindCover(@IntRange(from = 0) int position) {
            SceneResultsGroup sceneGroup = AsrListForTeacherAdapter.this.sceneGroups.get(position);
            String srcPath = sceneGroup.background.getSrcPath();
            Glide.with(AsrListForTeacherAdapter.this.context).load(srcPath).into(this.coverImage);

            Resource video = sceneGroup.video;
            // The play overlay is shown only when the group has a video with a non-empty path.
            if (video != null && !TextUtils.isEmpty(video.getSrcPath())) {
                this.videoPlayView.setVisibility(View.VISIBLE);
            } else {
                this.videoPlayView.setVisibility(View.GONE);
            }
            // Reset on every bind so the callback carries this row's sceneGroupIndex and data
            // index.
            videoPlayView.setOnClickListener((view) -> {
                listener.onCoverClick(sceneGroup.sceneGroupIndex,position);
            });
        }

        private void bindLanguages(int position) {
            SceneResultsGroup sceneGroup = AsrListForTeacherAdapter.this.sceneGroups.get(position);
            List<Language> langs = sceneGroup.languages;
            // No languages: clear languageLayout and return early.
            if (langs == null || langs.isEmpty()) {
                languageLayout.removeAllViews();
                return;
            }
            // Each language code is turned into an icon resource id in list order, and the whole
            // list is handed to addIcons for languageLayout.
            List<Integer> languageCodes = new ArrayList<>();
            for (Language language : sceneGroup.languages) {
                int code = RawResourceUtils.getLanguageIconRes(language.getCode());
                languageCodes.add(code);
            }
            RawResourceUtils.addIcons(itemView.getContext(),languageLayout,languageCodes);
        }

        private void bindAgeRange(int position) {
            SceneResultsGroup sceneGroup = AsrListForTeacherAdapter.this.sceneGroups.get(position);
            int minAge = sceneGroup.minAge;
            int maxAge = sceneGroup.maxAge;
            // Formats the range with the device locale; for example, minAge 3 and maxAge 6 give "3
            // - 6".
            this.levelText.setText(String.format(Locale.getDefault(), "%d - %d", minAge, maxAge));
        }

        /**
         * Builds a new nested adapter on every bind from the group's scene results, global T1–T3
         * result, modes, cell width and progress. Its callbacks capture this row's data index and
         * group.
         */
        private void bindSceneList(@IntRange(from = 0) int position) {
            final SceneResultsGroup sceneGroup = AsrListForTeacherAdapter.this.sceneGroups.get(position);
            System.out.println("--setSceneAsr--" + new Gson().toJson(sceneGroup.sceneResults));
            // The nested adapter is locked only when nextIconIsLocked equals exactly 1.
            boolean isLocked = AsrListForTeacherAdapter.this.sceneGroups.get(position).nextIconIsLocked == 1;
            AsrSceneListForTeacherAdapter adapter = new AsrSceneListForTeacherAdapter(
                    AsrListForTeacherAdapter.this.context,
                    sceneGroup.sceneResults, sceneGroup.globalT1ToT3Result,
                    AsrListForTeacherAdapter.this.isTeacherMode, AsrListForTeacherAdapter.this.isReviewMode,
                    AsrListForTeacherAdapter.this.cellWidth,sceneGroup.sceneProgress,isLocked);
            // A confirmed group makes the nested cells read-only.
            adapter.setReadOnly(sceneGroup.isConfirm);
            // Without an outer listener, no action listener is set on the nested adapter. Each
            // callback that is set forwards only while clicks are enabled.
            if (AsrListForTeacherAdapter.this.listener != null) {
                adapter.setActionListener(new AsrSceneListForTeacherAdapter.SceneActionListener() {
                    @Override
                    public void onItemClicked(int sceneIndex, int itemIndex) {
                        if (AsrListForTeacherAdapter.this.isClickEnabled()) {
                            AsrListForTeacherAdapter.this.listener.onSceneItemClick(position, sceneIndex, itemIndex);
                        }
                    }

                    @Override
                    public void onMoreClicked(SceneResult<Story> sceneResult, int sceneResultPosition) {
                        if (AsrListForTeacherAdapter.this.isClickEnabled()) {
                            AsrListForTeacherAdapter.this.listener.onSceneResultSelect(sceneGroup.sceneGroupIndex, sceneResult, sceneResultPosition);
                        }
                    }

                    @Override
                    public void onLockIconClicked(int sceneIndex, int itemIndex) {
                        if (AsrListForTeacherAdapter.this.isClickEnabled()) {
                            AsrListForTeacherAdapter.this.listener.onSceneGroupResultChange(sceneGroup,sceneGroup.sceneGroupIndex,sceneIndex,itemIndex);
                        }
                    }

                    @Override
                    public void onPlayClicked(int sceneIndex, int itemIndex) {
                        if (AsrListForTeacherAdapter.this.isClickEnabled()) {
                            AsrListForTeacherAdapter.this.listener.onSceneSubItemClick(position, sceneIndex, itemIndex);
                        }
                    }
                });
            }
            // one row of four cells per page
            PagerGridLayoutManager pagerGridLayoutManager = new PagerGridLayoutManager(1, 4, 1);
            this.recyclerView.setLayoutManager(pagerGridLayoutManager);
            // Ceiling division by four cells per page. For example, 9 cells give (9 + 3) / 4 = 3
            // pages, 4 cells give 1 page and 0 cells give 0 pages. The indicator is hidden for 0
            // or 1 page.
            final int pagerCount = (adapter.getItemCount() + 4 - 1) / 4;
            if (pagerCount == 0 || 1 == pagerCount) {
                this.pageIndicator.setVisibility(View.GONE);
            } else {
                this.pageIndicator.setVisibility(View.VISIBLE);
                this.pageIndicator.setPageCount(pagerCount);
            }
            // Keeps the indicator in step with paging. A page change moves its dot, and a change
            // in the page total re-applies the same hide rule as above.
            pagerGridLayoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
                @Override
                public void onPageSelect(int pageIndex) {
                    ViewHolder.this.pageIndicator.setCurrentPage(pageIndex);
                }

                @Override
                public void onPageSizeChanged(int totalPageCount) {
                    int pagerCount = totalPageCount;
                    if (pagerCount == 0 || 1 == pagerCount) {
                        ViewHolder.this.pageIndicator.setVisibility(View.GONE);
                    } else {
                        ViewHolder.this.pageIndicator.setVisibility(View.VISIBLE);
                        ViewHolder.this.pageIndicator.setPageCount(totalPageCount);
                    }
                }
            });
            PagerGridSnapHelper pagerGridSnapHelper = new PagerGridSnapHelper();

            // Any exception while attaching the snap helper is swallowed, so the adapter is still
            // set when the RecyclerView is rebound.
            try {
                pagerGridSnapHelper.attachToRecyclerView(this.recyclerView);
            } catch (Exception e) {

            }
            // Set last, after the layout manager, page listener and snap helper are in place.
            this.recyclerView.setAdapter(adapter);
        }

        /**
         * Picks the nested list type from the slot type, so one row view shows either scene cells
         * or speak cells.
         */
        private void bindList(int position) {
            if (AsrListForTeacherAdapter.this.getSlotType(getAdapterPosition()) == 0) {
                bindSceneList(position);
            } else {
                bindSpeckList(position);
            }
        }

        /**
         * Follows the same steps as the scene list. It uses the speak group's prospects and passes
         * the row's data index with each prospect index.
         */
        private void bindSpeckList(@IntRange(from = 0) int position) {
            SpeckStoryResultGroup sceneGroup = AsrListForTeacherAdapter.this.speckGroups.get(position);
            AsrSpeckStoryListForTeacherAdapter adapter = new AsrSpeckStoryListForTeacherAdapter(
                    AsrListForTeacherAdapter.this.context,
                    sceneGroup.prospects, AsrListForTeacherAdapter.this.cellWidth);
            // A confirmed speak group makes its prospect cells read-only.
            adapter.setReadOnly(sceneGroup.isConfirm);
            if (AsrListForTeacherAdapter.this.listener != null) {
                adapter.setActionListener(new AsrSpeckStoryListForTeacherAdapter.SpeckStoryListListener() {
                    @Override
                    public void onItemClicked(int prospectIndex) {
                        if (AsrListForTeacherAdapter.this.isClickEnabled()) {
                            AsrListForTeacherAdapter.this.listener.onSpeckItemClick(position, prospectIndex);
                        }
                    }

                    @Override
                    public void onProspectClicked(int prospectIndex) {
                        if (AsrListForTeacherAdapter.this.isClickEnabled()) {
                            AsrListForTeacherAdapter.this.listener.onProspectClick(position, prospectIndex);
                        }
                    }
                });
            }
            // one row of four cells per page
            PagerGridLayoutManager pagerGridLayoutManager = new PagerGridLayoutManager(1, 4, 1);
            this.recyclerView.setLayoutManager(pagerGridLayoutManager);
            // Same ceiling division and hide rule as the scene list.
            final int pagerCount = (adapter.getItemCount() + 4 - 1) / 4;
            if (pagerCount == 0 || 1 == pagerCount) {
                this.pageIndicator.setVisibility(View.GONE);
            } else {
                this.pageIndicator.setVisibility(View.VISIBLE);
                this.pageIndicator.setPageCount(pagerCount);
            }
            pagerGridLayoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
                @Override
                public void onPageSelect(int pageIndex) {
                    ViewHolder.this.pageIndicator.setCurrentPage(pageIndex);
                }

                @Override
                public void onPageSizeChanged(int totalPageCount) {
                    int pagerCount = totalPageCount;
                    if (pagerCount == 0 || 1 == pagerCount) {
                        ViewHolder.this.pageIndicator.setVisibility(View.GONE);
                    } else {
                        ViewHolder.this.pageIndicator.setVisibility(View.VISIBLE);
                        ViewHolder.this.pageIndicator.setPageCount(totalPageCount);
                    }
                }
            });
            PagerGridSnapHelper pagerGridSnapHelper = new PagerGridSnapHelper();

            try {
                pagerGridSnapHelper.attachToRecyclerView(this.recyclerView);
            } catch (Exception e) {

            }
            this.recyclerView.setAdapter(adapter);
        }

        /**
         * Status icon precedence: finished beats confirmed, which beats locked or open. For
         * example, a locked and confirmed group that is not finished shows the star icon.
         */
        private void bindStatusIcon(int position) {
            if (AsrListForTeacherAdapter.this.getSlotType(getAdapterPosition()) == 0) {
                final SceneResultsGroup sceneGroup = AsrListForTeacherAdapter.this.sceneGroups.get(position);
                System.out.println(new Gson().toJson(sceneGroup.isConfirm) + "--" + sceneGroup.isFinish + "-----------onClickSceneItem------------" + 792);
                int mockRes = sceneGroup.isLock ? R.mipmap.icon_scene_cover_status_lock : R.mipmap.icon_scene_cover_status_open;
                mockRes = sceneGroup.isConfirm ? R.mipmap.icon_scene_cover_status_star : mockRes;
                mockRes = sceneGroup.isFinish ? R.mipmap.icon_scene_cover_status_done : mockRes;
                this.statusIcon.setImageResource(mockRes);
                // Reassigned on every bind so the click uses this row's group and data index.
                this.statusIcon.setOnClickListener((cover) -> {
                    onSceneStatusClick(sceneGroup,position,cover);
                });
            } else {
                // A speak slot reads the speak list at the same data index.
                final SpeckStoryResultGroup sceneGroup = AsrListForTeacherAdapter.this.speckGroups.get(position);
                System.out.println(new Gson().toJson(sceneGroup.isConfirm) + "--" + sceneGroup.isFinish + "-----------onClickSceneItem------------" + 791);
                int mockRes = sceneGroup.isLock ? R.mipmap.icon_scene_cover_status_lock : R.mipmap.icon_scene_cover_status_open;
                mockRes = sceneGroup.isConfirm ? R.mipmap.icon_scene_cover_status_star : mockRes;
                mockRes = sceneGroup.isFinish ? R.mipmap.icon_scene_cover_status_done : mockRes;
                this.statusIcon.setImageResource(mockRes);
                this.statusIcon.setOnClickListener((cover) -> {
                   onSpeckStatusClick(sceneGroup,position,cover);
                });
            }
        }

        /**
         * Builds the "score/total" text. For a scene slot the score is a T3 base plus the T5 sums,
         * and the total is the star count. For a speak slot the score is the sum of prospect
         * scores.
         */
        private void bindScore(int position) {
            int score = 0, sumScore = 0;
            if (AsrListForTeacherAdapter.this.getSlotType(getAdapterPosition()) == 0) {
                SceneResultsGroup sceneGroup = AsrListForTeacherAdapter.this.sceneGroups.get(position);
                SceneResult<List<Story>> globalT1ToT3Result = sceneGroup.globalT1ToT3Result;
                if (globalT1ToT3Result != null) {

                    // The manual T3 score replaces the auto T3 score when it is positive. When
                    // neither is positive, the base stays 0.
                    if (sceneGroup.globalT1ToT3Result.getAutoScoreForT3()>0) {
                        score = sceneGroup.globalT1ToT3Result.getAutoScoreForT3();
                    }

                    if (sceneGroup.globalT1ToT3Result.getManualScoreForT3()>0) {
                        score = sceneGroup.globalT1ToT3Result.getManualScoreForT3();
                    }

                }
                // For each scene result, adds each of the seven T5 sums unless it equals the fixed
                // constant. sumScore is only a temporary here and is overwritten below.
                for (int i = 0; i < sceneGroup.sceneResults.size(); i++) {
                    if(sceneGroup.sceneResults.get(i).getSumAutoScoreForT5()!=-299999192) {
                        sumScore = sceneGroup.sceneResults.get(i).getSumAutoScoreForT5();
                        score += sumScore;
                    }
                    if(sceneGroup.sceneResults.get(i).getSumManualScoreForT5()!=-299999192) {
                        sumScore = sceneGroup.sceneResults.get(i).getSumManualScoreForT5();
                        score += sumScore;
                    }
                    if(sceneGroup.sceneResults.get(i).getSumDirectManualScoreForT5()!=-299999192) {
                        sumScore = sceneGroup.sceneResults.get(i).getSumDirectManualScoreForT5();
                        score += sumScore;
                    }
                    if(sceneGroup.sceneResults.get(i).getSumPurpleDirectManualScoreForT5()!=-299999192) {
                        sumScore = sceneGroup.sceneResults.get(i).getSumPurpleDirectManualScoreForT5();
                        score += sumScore;
                    }
                    if(sceneGroup.sceneResults.get(i).getSumOrangeManualScoreForT5()!=-299999192) {
                        sumScore = sceneGroup.sceneResults.get(i).getSumOrangeManualScoreForT5();
                        score += sumScore;
                    }
                    if(sceneGroup.sceneResults.get(i).getSumCyanDirectManualScoreForT5()!=-299999192) {
                        sumScore = sceneGroup.sceneResults.get(i).getSumCyanDirectManualScoreForT5();
                        score += sumScore;
                    }
                    if(sceneGroup.sceneResults.get(i).getSumGreenDirectManualScoreForT5()!=-299999192) {
                        sumScore = sceneGroup.sceneResults.get(i).getSumGreenDirectManualScoreForT5();
                        score += sumScore;
                    }
                }
                // The total is starsCount, plus 3 when bonus stars are shown and the group has a
                // global T1–T3 result. For example, a T3 auto score of 5 and one T5 sum of 2, with
                // 10 stars and the bonus, give "7/13".
                sumScore = AsrListForTeacherAdapter.this.showBonusStars && sceneGroup.globalT1ToT3Result != null ? sceneGroup.starsCount + 3 : sceneGroup.starsCount;
            } else {
                SpeckStoryResultGroup sceneGroup = AsrListForTeacherAdapter.this.speckGroups.get(position);
                for (int i = 0; i < sceneGroup.prospects.size(); i++) {
                    // The speak score adds every prospect score with no constant check; the total
                    // is the group's starsCount.
                    score += sceneGroup.prospects.get(i).score;
                }
                sumScore = sceneGroup.starsCount;
            }
            // A negative total score is shown as 0; the total after the slash is not clamped.
            score = score < 0 ? 0 : score;
            this.scoreText.setText(String.format(Locale.getDefault(), "%d/%d", score, sumScore));
            // The level icon is hidden on every bind.
            this.scoreLevelIcon.setVisibility(View.GONE);
        }

        private void bindTrainTypes(int position) {
            SceneResultsGroup sceneGroup = AsrListForTeacherAdapter.this.sceneGroups.get(position);
            // Copied into a new list before use; an empty list clears trainLayout and returns
            // early.
            List<String> trainTypes = new ArrayList<>(sceneGroup.sceneGroup.getTrainType());
            if(trainTypes.size() == 0){
                trainLayout.removeAllViews();
                return;
            }
            // Each train type string is turned into an icon resource id in order and passed to
            // addIcons for trainLayout.
            List<Integer> resouces = new ArrayList<>();
            for (String trainType : trainTypes) {
                int code = RawResourceUtils.getTrainTypeIconRes(trainType);
                resouces.add(code);
            }
            RawResourceUtils.addIcons(itemView.getContext(),trainLayout,resouces);
        }

        /**
         * Binds every part of the row in a fixed order, and ends by building the nested paged
         * list.
         */
        void bind(@IntRange(from = 0) int position) {
            applyCoverBackground();
            bindStatusIcon(position);
            bindCover(position);
            bindScore(position);
            bindLanguages(position);
            bindTrainTypes(position);
            bindAgeRange(position);
            bindList(position);
        }

        private ViewHolder(View itemView) {
            super(itemView);
            this.scoreText = itemView.findViewById(R.id.holder_asr_story_score_txt);
            this.scoreLevelIcon = itemView.findViewById(R.id.holder_asr_story_score_level);
            this.statusIcon = itemView.findViewById(R.id.include_holder_story_cover_status_img);
            this.levelText = itemView.findViewById(R.id.holder_asr_story_level_txt);
            this.languageLayout = itemView.findViewById(R.id.holder_asr_story_language_layout);
            this.trainLayout = itemView.findViewById(R.id.holder_asr_story_train_layout);
            this.coverImage = itemView.findViewById(R.id.iv_cover);
            this.frameView = itemView.findViewById(R.id.v_frame);
            this.recyclerView = itemView.findViewById(R.id.rv_list);
            this.pageIndicator = itemView.findViewById(R.id.page_indicator);
            this.videoPlayView = itemView.findViewById(R.id.holder_asr_story_video_play);

        }
    }

    /**
     * Receives every click from rows and their nested cells. Position parameters are data indexes
     * or sceneGroupIndex values, depending on the caller, as noted at each call.
     */
    public interface AsrItemListener {
        void onSpeckItemClick(int position, int prospectIndex);

        void onProspectClick(int position, int prospectIndex);

        /**
         * currentType is 1 for a scene slot and 2 for a speak slot; position carries the group's
         * sceneGroupIndex and subPosition carries the row's data index.
         */
        void onStatusIconClick(int currentType, int position, int subPosition);

        void onSceneSubItemClick(int position, int sceneIndex, int subSceneIndex);

        void onSceneItemClick(int position, int sceneIndex, int subSceneIndex);

        void onSceneResultSelect(int sceneGroupIndex, SceneResult<Story> sceneResult, int sceneResultIndex);

        void onCoverClick(int sceneGroupIndex, int sceneIndex);

        void onSceneGroupResultChange(SceneResultsGroup group, int sceneGroupIndex, int sceneIndex, int resultIndex);
    }
}
