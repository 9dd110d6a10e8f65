/*
 * Binds a RecyclerView of scene results for a student: each row shows a cover, an index and a mix
 * of lock, key, status, play and star-score overlays. The overlays are chosen from the scene's
 * scores, its finish state and the adapter's mode. Rows map onto scenes through getSceneIndex,
 * which skips an optional header row and, in paired mode, points two consecutive rows at one
 * scene: the even row is drawn by CompactSceneViewHolder and the odd row by SceneViewHolder. Each
 * holder resets before binding and again in onViewRecycled, so listeners and scores from an
 * earlier scene do not carry over into reused views. The mode, currentPosition, showLock and
 * allFinished values are shared by all rows, and taps go to an OnSceneClickListener with the row's
 * adapter position and scene index.
 */
package com.telritra.android.maker.adpater.language;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.PageType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.SceneResult;
import com.telritra.android.maker.data.bean.Score;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.utils.SceneScoreUtils;
import com.telritra.android.maker.widget.ChildScoreView;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are SceneResult<Story>, but the header is a SceneResult<List<Story>> held outside the list
 * and passed to the compact holder through the raw SceneResult type.
 */
public class AsrSceneListForStudentAdapter extends BaseAdapter<SceneResult<Story>, RecyclerView.ViewHolder> {
    // Indexed by view type: header (0) and paired rows (1) use the T3 layout, the rest the T5 layout
    private final static int[] ITEM_LAYOUT_IDS = new int[] {
            R.layout.item_asr_story_for_student_line_item_t3,
            R.layout.item_asr_story_for_student_line_item_t3,
            R.layout.item_asr_story_for_student_line_item_t5
    };

    /**
     * Applied to each row's container width on every bind, in place of the width the inflated
     * layout declares.
     */
    private int itemWidth;
    private OnSceneClickListener listener;
    private boolean hasHeader;
    /**
     * Shown at adapter position 0 when non-null; hasHeader is derived from it alone.
     */
    private SceneResult<List<Story>> headerScene;
    private List<SceneResult<Story>> scenes;
    private Context context;
    /**
     * When true, every scene takes two rows, so row counts, view types and scene indexes are all
     * halved or doubled around this flag.
     */
    private boolean paired;
    /**
     * When true, the row at currentPosition in a full-row holder shows a lock icon instead of its
     * normal status, unless the adapter is in preview mode.
     */
    private boolean showLock;
    /**
     * An adapter position, header row included, compared directly with getAdapterPosition(); rows
     * after it count as not yet reached and can show the locker.
     */
    private int currentPosition;
    /**
     * Set by checkAllFinished and never cleared here; it gates selectable stars in compact rows.
     */
    private boolean allFinished;
    /**
     * Maps adapter positions to a selected flag, filled by initSelection and read by
     * findFirstUnselected.
     */
    private SparseBooleanArray selectedPositions;

    /**
     * The callbacks receive the row's adapter position and its scene index from getSceneIndex,
     * which is -1 for the header row; viewType is the value from getItemViewType.
     */
    public interface OnSceneClickListener {
        void onItemClick(int position, int sceneIndex, int viewType, int total);
        void onScoreClick(ChildScoreView statusView, int position, int sceneIndex, int viewType);
        void onVoiceClick(int position, int sceneIndex, int viewType);
        void onResultClick(SceneResult<Story> data, int position, int sceneIndex);
    }

    /**
     * All fields that getItemCount reads are assigned before initSelection, because initSelection
     * sizes the selection map from the item count. scenes must be non-null here because
     * checkAllFinished iterates it. The header exists exactly when headerScene is non-null.
     */
    public AsrSceneListForStudentAdapter(Context context, List<SceneResult<Story>> scenes,
                                         SceneResult<List<Story>> headerScene, boolean paired, boolean hasHeader, int itemWidth,
                                         int currentPosition, boolean showLock) {
        this.context = context;
        this.scenes = scenes;
        this.headerScene = headerScene;
        this.hasHeader = headerScene != null;
        this.paired = paired;
        this.itemWidth = itemWidth;
        this.showLock = showLock;
        this.currentPosition = currentPosition;
        initSelection(this.currentPosition);
        checkAllFinished();
    }

    // 1 = preview, 2 = answer, 3 = review
    private int mode = 1;

    /**
     * Only stores the value; rows already on screen keep their overlays until they are bound
     * again, for example after notifyDataSetChanged.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setListener(OnSceneClickListener listener) {
        this.listener = listener;
    }

    /**
     * Appends to the current list, creating one if there is none; a null or empty argument changes
     * nothing and triggers no refresh. allFinished and the selection map are not recomputed for
     * the added scenes.
     */
    @Override
    public void addData(List<SceneResult<Story>> scenes) {
        if (scenes != null && scenes.size() > 0) {
            if (this.scenes == null) {
                this.scenes = new ArrayList<>();
            }
            this.scenes.addAll(scenes);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list reference outright; with a null list the count falls to zero scene rows,
     * leaving only the header if there is one.
     */
    @Override
    public void setData(List<SceneResult<Story>> scenes) {
        this.scenes = scenes;
        this.notifyDataSetChanged();
    }

    /**
     * Paired mode doubles the rows, so 3 scenes give 6 rows. A header adds one row, so 3 scenes
     * give 4 unpaired and 7 paired.
     */
    @Override
    public int getItemCount() {
        int count = scenes == null ? 0 : scenes.size();
        if (paired) {
            count += count;
        }
        if (hasHeader) {
            count++;
        }
        return count;
    }

    /**
     * Type 0 is the header, type 1 the even row of a paired scene, and type 2 every other row;
     * onCreateViewHolder uses the type both as a layout index and to choose the holder class.
     */
    @Override
    public int getItemViewType(int position) {
        if (hasHeader) {
            if (position == 0) {
                return 0;
            }
            position--;
        }

        // With a header in paired mode, position 3 becomes 2, which is even, so it gets type 1;
        // position 4 becomes 3 and gets type 2. Without pairing every scene row is type 2.
        return paired && position % 2 == 0 ? 1 : 2;
    }

    /**
     * The cast follows the holder's view type, which matches the class that onCreateViewHolder
     * built for that type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
            case 1:
                ((CompactSceneViewHolder) holder).bind(getSceneAt(position));
                break;
            default:
                ((SceneViewHolder) holder).bind(getSceneAt(position));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type indexes ITEM_LAYOUT_IDS directly, so only 0, 1 and 2 are valid. Inflating
        // with a null parent drops the root's layout params, so each bind sets the container width
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(ITEM_LAYOUT_IDS[viewType], null);
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 0:
            case 1:
                holder = new CompactSceneViewHolder(view);
                break;
            default:
                holder = new SceneViewHolder(view);
                break;
        }
        return holder;
    }
    /**
     * Resets the holder before RecyclerView pools it, so a recycled view holds no listeners or
     * scores from its last scene.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        switch (holder.getItemViewType()) {
            case 0:
            case 1:
                ((CompactSceneViewHolder) holder).reset();
                break;
            default:
                ((SceneViewHolder) holder).reset();
                break;
        }
        super.onViewRecycled(holder);
    }

    /**
     * Used for the header and for the even row of each paired scene. It reads T3 scores and shows
     * only a tappable cover, a lock or key icon and the star view.
     */
    private class CompactSceneViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private View cover;
        private View resultContainer;
        private ImageView lockerView;
        private ImageView keyView;
        private ChildScoreView scoreView;

        private CompactSceneViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rl_container);
            cover = itemView.findViewById(R.id.v_cover);
            resultContainer = itemView.findViewById(R.id.rl_result_container);
            lockerView = itemView.findViewById(R.id.v_locker);
            ImageView statusView = itemView.findViewById(R.id.v_status);
            keyView = itemView.findViewById(R.id.v_key);
            scoreView = itemView.findViewById(R.id.scoreView);
        }
        /**
         * Resets first, then sizes the container to itemWidth, then binds, so each bind starts
         * from cleared scores and listeners.
         */
        public void bind(SceneResult data) {

            reset();
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.width = itemWidth;
            container.setLayoutParams(params);
            bindContent(data);
        }

        private void bindContent(SceneResult<Story> data) {

            final boolean isT3Scene = SceneScoreUtils.isT3Scene(data);
            boolean lockedT3 = data.isLockedT3();

            final int machineScoreForT3 = SceneScoreUtils.getAutoScoreT3(data);
            int teacherScoreForT3 = data.getManualScoreForT3();
            final int manualDirectScoreForT5 = data.getSumDirectManualScoreForT5();
            final int purpleDirectManualScoreForT5 = data.getSumPurpleDirectManualScoreForT5();
            final int orangeDirectManualScoreForT5 = data.getSumOrangeManualScoreForT5();
            final int cyanDirectManualScoreForT5 = data.getSumCyanDirectManualScoreForT5();
            final int greenDirectManualScoreForT5 = data.getSumGreenDirectManualScoreForT5();

            // With a machine score of 2 and a teacher score of 0 the sum is 2, so the stars can
            // become selectable; when both are 0 they stay static.
            final boolean notZeroScore = machineScoreForT3 + teacherScoreForT3 > 0;
            final boolean scored = data.isStatisticsScoreForT3();
            // Stars pulse and take taps only when every scene is finished, this scene is not yet
            // counted in statistics, the adapter is in review mode and the T3 sum is positive.
            final boolean showStars = allFinished && (!scored) && isReviewMode() && notZeroScore;
            System.out.println("-1-------setStatus----------" + machineScoreForT3 +
                    "--" + teacherScoreForT3 + "--" + manualDirectScoreForT5 + "--" + purpleDirectManualScoreForT5 + "--" + orangeDirectManualScoreForT5
                    + "--" + cyanDirectManualScoreForT5 + "--" + greenDirectManualScoreForT5);
            // Listeners, the key icon and the locker are cleared first, so each branch below only
            // has to switch on what it needs.
            scoreView.setOnClickListener(null);
            cover.setOnClickListener(null);
            keyView.setVisibility(View.INVISIBLE);
            keyView.setOnClickListener(null);
            System.out.println("---------onRecycled---------"+lockedT3);
            lockerView.setVisibility(View.INVISIBLE);
            // The branches are tried in order. Preview mode locks every compact row; then a T3
            // lock shows the key; then a T3 scene shows its stars; then the current row becomes
            // tappable; and any other row gets the locker.
            if (isPreviewMode()) {
                lockerView.setVisibility(View.VISIBLE);
            } else if (lockedT3) {
                resultContainer.setVisibility(View.VISIBLE);
                System.out.println("-3------------showParentPlayButton------------1-");
                scoreView.setVisibility(View.INVISIBLE);
                lockerView.setVisibility(View.INVISIBLE);
                keyView.setVisibility(View.VISIBLE);
                System.out.println("-------请联系家长或老师解锁-------" + lockedT3);
                // Tapping the key only shows a toast; nothing is forwarded to the listener.
                keyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.show(context, "请联系家长或老师解锁！");
                    }
                });
            } else if (isT3Scene) {
                resultContainer.setVisibility(View.VISIBLE);
                System.out.println("----setStars()---2-" );
                scoreView.setVisibility(View.VISIBLE);
                lockerView.setVisibility(View.INVISIBLE);
                // The T3 machine and teacher scores fill the first two of the star view's seven
                // slots, followed by the five T5 sums.
                bindStars(scoreView, showStars, machineScoreForT3, teacherScoreForT3,
                        manualDirectScoreForT5, purpleDirectManualScoreForT5, orangeDirectManualScoreForT5,
                        cyanDirectManualScoreForT5, greenDirectManualScoreForT5);

                if (showStars) {
                    // The position and scene index are read at tap time, so the callback reports
                    // where the row is when tapped, not where it was when bound.
                    scoreView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onScoreClick(scoreView, getAdapterPosition(), getSceneIndex(getAdapterPosition()),
                                        getItemViewType());
                            }
                        }
                    });
                }
            } else if (getAdapterPosition() == currentPosition) {
                if (!isPreviewMode()) {
                    resultContainer.setVisibility(View.INVISIBLE);
                    System.out.println("-5------------showParentPlayButton------------1-");
                    if (listener != null) {
                        System.out.println("---------onRecycled---------3");
                        cover.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onItemClick(getAdapterPosition(), getSceneIndex(getAdapterPosition()), getItemViewType(),
                                        scoreView.getTotal());
                            }
                        });
                    }
                }
            } else {
                // Rows that are neither current nor T3 show the locker with the score hidden.
                resultContainer.setVisibility(View.VISIBLE);
                scoreView.setVisibility(View.INVISIBLE);
                lockerView.setVisibility(View.VISIBLE);
            }

        }
        /**
         * Zeroes all seven score slots and drops the score and cover listeners; visibility is left
         * for bindContent to set.
         */
        protected void reset() {
            scoreView.setScores(0, 0, 0, 0, 0,0, 0);
            scoreView.setOnClickListener(null);
            cover.setOnClickListener(null);
            System.out.println("---------onRecycled---------");
        }
    }

    /**
     * Shared by both holders. It always makes the star view visible, loads the seven values in the
     * order given, and turns the heartbeat on only when the stars are selectable.
     */
    private void bindStars(ChildScoreView scoreView, boolean selectable, int machineScoreForT3, int teacherScoreForT3,
                           int manualDirectScoreForT5,int purpleDirectManualScoreForT5,
                           int orangeDirectManualScoreForT5, int cyanDirectManualScoreForT5,
                           int greenDirectManualScoreForT5) {
        scoreView.setVisibility(View.VISIBLE);
        scoreView.setScores(machineScoreForT3, teacherScoreForT3, manualDirectScoreForT5,
                purpleDirectManualScoreForT5,orangeDirectManualScoreForT5,cyanDirectManualScoreForT5,greenDirectManualScoreForT5);
        scoreView.setHeartbeat(selectable);
    }

    /**
     * The full row, used for unpaired scenes and for the odd row of each paired scene. It has a
     * cover image, a one-based index, and status, play and score icons, all driven by T5 scores
     * and the scene's detail list.
     */
    private class SceneViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private ImageView cover;
        private TextView indexText;
        private View resultContainer;
        private ImageView lockerView;
        private ChildScoreView scoreView;
        private ImageView statusView;
        private ImageView playView;
        private ImageView scoreIconView;

        private SceneViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rl_container);
            cover = itemView.findViewById(R.id.iv_cover);
            indexText = itemView.findViewById(R.id.tv_index);
            resultContainer = itemView.findViewById(R.id.rl_result_container);
            lockerView = itemView.findViewById(R.id.v_locker);
            scoreView = itemView.findViewById(R.id.scoreView);
            statusView = itemView.findViewById(R.id.v_status);
            playView = itemView.findViewById(R.id.v_play);
            scoreIconView = itemView.findViewById(R.id.v_score);
        }

        /**
         * Computes every display flag first, then applies them in a fixed order: preview mode, the
         * showLock override, result container visibility, cover tap, star score, and finally
         * plain-scene icons, finished-scene status icons or the locker for unfinished rows.
         */
        private void bindContent(SceneResult<Story> data) {
            boolean finished = data.isFinished();
            boolean isPlainScene = RawResourceUtils.isPlainScene(data);
            final boolean isT5Scene = SceneScoreUtils.isT5Scene(data);

            final int manualDirectScoreForT5 = SceneScoreUtils.getSumDirectManualScoreT5(data);
            final int purpleDirectManualScoreForT5 = SceneScoreUtils.getSumPurpleDirectManualScoreT5(data);
            final int orangeDirectManualScoreForT5 = SceneScoreUtils.getSumOrangeManualScoreT5(data);
            final int cyanDirectManualScoreForT5 = SceneScoreUtils.getSumCyanDirectManualScoreT5(data);
            final int greenDirectManualScoreForT5 = SceneScoreUtils.getSumGreenDirectManualScoreT5(data);
            final int blueDirectManualScoreForT5 = SceneScoreUtils.getBlueDirectManualScoreForT5(data);
            final int redDirectManualScoreForT5 = SceneScoreUtils.getRedDirectManualScoreForT5(data);
            final boolean scored = data.isStatisticsScoreForT5();
            boolean hasFinishedContent = hasFinishedContent(data);
            // These compare adapter positions, header included, not scene indexes. In paired mode
            // the two rows of a scene differ by one, so at most one of them can equal
            // currentPosition.
            final boolean isCurrentUnfinished = !finished && currentPosition == getAdapterPosition();
            final boolean afterCurrent = currentPosition < getAdapterPosition();

            // -299999192 marks a colour without any score
            final boolean notZeroScore = manualDirectScoreForT5 != -299999192 || purpleDirectManualScoreForT5 != -299999192 ||
                    orangeDirectManualScoreForT5 != -299999192 || cyanDirectManualScoreForT5 != -299999192
                    || greenDirectManualScoreForT5 != -299999192 || blueDirectManualScoreForT5 != -299999192
                    || redDirectManualScoreForT5 != -299999192;
            System.out.println("-----------notZeroScore-----------"+ isT5Scene + "--" + manualDirectScoreForT5 + "--" + purpleDirectManualScoreForT5 + "--" + orangeDirectManualScoreForT5
                    + "--" + cyanDirectManualScoreForT5 + "--" + greenDirectManualScoreForT5 + "--" + blueDirectManualScoreForT5 + "--" + redDirectManualScoreForT5);
            // notZeroScore holds as soon as any one of the seven colour sums differs from the
            // marker, so it is false only when all seven equal it.
            boolean hasScoreForT5 = data.hasScoreForT5();
            // In full rows the stars become selectable without the allFinished check that compact
            // rows apply. They also need a T5 scene that is not yet counted in statistics and has
            // at least one colour score.
            final boolean showStars = !scored && isReviewMode()
                    && isT5Scene  && notZeroScore;

            // Plain scenes use the child button, driven by hasFinishedContent. The timeout,
            // give-up and lock flags that follow apply only to scenes that are not plain.
            final boolean showChildButton = isPlainScene && hasFinishedContent;
            final boolean showInputTimeout = !isPlainScene && data.isInputTimeout();
            final boolean showOutputTimeout = !isPlainScene && data.isOutputTimeout();
            final boolean showGiveUp = !isPlainScene && data.isGiveUp();
            // showLockedNoScore is showUnlock with isLockedT5 added, so whenever it holds,
            // showUnlock holds too; the finished branch tests it first, so the locked icon wins.
            final boolean showLockedNoScore = !isPlainScene && data.isLockedT5() && !isCurrentUnfinished && (!notZeroScore);
            final boolean showUnlock = !isPlainScene && (!notZeroScore) && !isCurrentUnfinished;
            System.out.println(afterCurrent + "---" + showUnlock + "-----------data.isLockedT5()------------" + (!isPlainScene) + "--" + data.isLockedT5() + "--" + (!isCurrentUnfinished) + "--" + (!notZeroScore));

            final boolean showLockedMore = isPlainScene && hasLockedDetail(data);
            // A row gets the locker when it lies after the current row, or when it is the
            // unfinished current row of a non-T5 scene in preview mode.
            final boolean showLocker = afterCurrent || (isCurrentUnfinished
                    && !  isT5Scene && isPreviewMode());
            // The play button needs a finished, non-plain scene with a non-empty voice URI.
            final boolean showPlayVoice = !isPlainScene && finished && !TextUtils.isEmpty(data.getVoiceUri());

            // Shows the scene index plus one, so the first scene reads 1; in paired mode this row
            // shows the same number as its scene.
            indexText.setText(String.valueOf(getSceneIndex(getAdapterPosition()) + 1));
            // Clearing the drawable before Glide loads keeps a reused row from showing the
            // previous scene's cover while the new image arrives.
            cover.setImageDrawable(null);
            Glide.with(context).load(data.getData().getBackground().getSrcPath()).into(cover);

            statusView.setOnClickListener(null);
            cover.setOnClickListener(null);

            System.out.println("---------onRecycled---------1");
            statusView.setVisibility(View.INVISIBLE);
            lockerView.setVisibility(View.INVISIBLE);
            playView.setVisibility(View.INVISIBLE);
            // In preview mode only the locker is decided, hidden when the child button applies,
            // and binding stops before any score, status or tap handler is set.
            if (isPreviewMode()) {
                System.out.println("--------vLocker--------3");
                if (!showChildButton) {
                    lockerView.setVisibility(View.VISIBLE);
                }
                return;
            }
            System.out.println(isPlainScene + "--" + showChildButton + "--" + showLock + "------------getAdapterPosition-----------" + new Gson().toJson(data.getDetail()));
            // The current row with showLock set shows a lock icon whose tap shows a toast.
            // Non-plain scenes stop here and keep that icon; plain scenes carry on, and the later
            // step that hides scoreIconView removes it again.
            if (showLock && getAdapterPosition() == currentPosition) {
                scoreIconView.setVisibility(View.VISIBLE);
                scoreIconView.setImageResource(R.mipmap.icon_scene_child_lock);
                scoreIconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.show(context, "题目已锁定，请联系家长或老师解锁题目");
                    }
                });
                if (!isPlainScene) {
                    return;
                }
            }
            System.out.println("-99------------showParentPlayButton------------1-" + hasScoreForT5 + "--" + showChildButton + "--" + showInputTimeout + "--"
                    + showOutputTimeout + "--" + showGiveUp + "--" + showLockedNoScore + "--" + showLockedMore + "--" + showLocker);
            // The result container shows if any overlay could appear. When none applies, it is
            // hidden so the bare cover is all that shows.
            if (hasScoreForT5 || showChildButton || showInputTimeout || showOutputTimeout || showGiveUp || showLockedNoScore ||
                    showUnlock || showLockedMore || showLocker) {
                resultContainer.setVisibility(View.VISIBLE);
                System.out.println("-9------------showParentPlayButton------------1-");
            } else {
                resultContainer.setVisibility(View.INVISIBLE);
                System.out.println("-10------------showParentPlayButton------------1-");
            }
            // True when some icon group has at least two icons and the first is ClickToSee; such
            // scenes accept cover taps whenever they are unfinished, in any non-preview mode.
            boolean click = hasClickToSeeIcon(data.getData().getIconGroups());
            int childCount = filterChildScenes(data.getData().getIconGroups()).size() + 1;  // 显示的小题数量
            int detailCount = 0;   // 已经做完的小题数量
            if (data.getDetail() != null && data.getDetail().size() > 0) {
                detailCount = data.getDetail().size();
            }
            System.out.println(isPreviewMode() + "--" + isAnswerMode() + "--" + (!finished) + "--" + isCurrentUnfinished + "-----------onRecycled---------3" + click + "--" + childCount + "--" + detailCount);
            // For example, in answer mode an unfinished scene on the current row gets a cover tap.
            // A click-to-see scene that is unfinished gets one even when it is not the current
            // row.
            if ((isAnswerMode() && (!finished) && isCurrentUnfinished) || (click && !finished)) {
                cover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(getAdapterPosition(), getSceneIndex(getAdapterPosition()), getItemViewType(),
                                    scoreView.getTotal());
                        }
                    }
                });
            }
            // Stars appear only when the scene reports a T5 score; bindScore still hides them if
            // the scene is not T5.
            if (hasScoreForT5) {
                bindScore(data, showStars);
            } else {
                scoreView.setVisibility(View.INVISIBLE);
            }
            // Hidden here so that only the finished branch below can show the lock, unlock or page
            // icon.
            scoreIconView.setVisibility(View.INVISIBLE);

            if (isPlainScene) {
                // A plain scene with a locked detail shows the locked-more status icon, and
                // tapping it sends the scene to onResultClick.
                if (showLockedMore) {
                    System.out.println(showLockedMore + "------------getAdapterPosition-----------");
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setImageResource(R.mipmap.icon_scene_child_more_lock);
                    statusView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onResultClick(data, getAdapterPosition(), getSceneIndex(getAdapterPosition()));
                            }
                        }
                    });
                }

                // The locker shows only when no score is displayed, so stars and the locker never
                // overlap on a plain scene.
                if (showLocker && (!hasScoreForT5)) {
                    lockerView.setVisibility(View.VISIBLE);
                }
                System.out.println("------------getAdapterPosition----------qq1-" + getAdapterPosition() + "-----" + currentPosition);
                // This comes after the locker step. The child button sets the locker to GONE and
                // replaces any locked-more icon, so it wins when several apply.
                if (showChildButton) {
                    System.out.println("------------getAdapterPosition----------qq-" + getAdapterPosition() + "-----" + currentPosition);
                    showChildButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                System.out.println("----------showChildButton---------");
                                listener.onResultClick(data, getAdapterPosition(), getSceneIndex(getAdapterPosition()));
                            }
                        }
                    });
                }
                LogUtils.logDebug("当前题目情况------"+showChildButton+"--锁定---"+showLockedMore);
            } else if (finished) {
                System.out.println("-55------------showParentPlayButton--------------" + showPlayVoice);
                if (showGiveUp) {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setImageResource(R.mipmap.icon_scene_child_give_up);
                } else if (showInputTimeout) {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setImageResource(R.mipmap.icon_scene_chlid_input_timeout);
                } else if (showOutputTimeout) {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setImageResource(R.mipmap.icon_scene_child_output_timeout);
                }  else if (showLockedNoScore) {
                    statusView.setVisibility(View.INVISIBLE);
                    scoreIconView.setVisibility(View.VISIBLE);
                    // Page-down scenes show a page icon with no tap handler, in place of the lock.
                    if (data.getData().getPageType() == PageType.PAGE_DOWN) {
                        scoreIconView.setImageResource(R.drawable.icon_page);
                    } else {
                        scoreIconView.setImageResource(R.mipmap.icon_scene_child_lock);
                        scoreIconView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtils.show(context, "请联系家长或老师解锁！");
                            }
                        });
                    }
                } else if (showUnlock) {
                    statusView.setVisibility(View.INVISIBLE);
                    scoreIconView.setVisibility(View.VISIBLE);
                    if (data.getData().getPageType() == PageType.PAGE_DOWN) {
                        scoreIconView.setImageResource(R.drawable.icon_page);
                    } else {
                        // This reads the first detail. A null or empty detail list gets the
                        // lock icon. Score types 3
                        // and 4 get the unlock icon, and all others get the lock icon.
                        if (data.getDetail() != null && !data.getDetail().isEmpty()
                                && (data.getDetail().get(0).asr_score_type == 3 || data.getDetail().get(0).asr_score_type == 4)) {
                            scoreIconView.setImageResource(R.mipmap.icon_scene_child_unlock);
                        } else {
                            scoreIconView.setImageResource(R.mipmap.icon_scene_child_lock);
                        }
                        scoreIconView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtils.show(context, "请联系家长或老师解锁！");
                            }
                        });
                    }
                }
                System.out.println("-1------------showParentPlayButton--------------" + showPlayVoice);
                // The voice button goes on top of whichever status icon was chosen and reports
                // taps through onVoiceClick.
                if (showPlayVoice) {
                    playView.setVisibility(View.VISIBLE);
                    showVoiceButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onVoiceClick(getAdapterPosition(), getSceneIndex(getAdapterPosition()),
                                        getItemViewType());
                            }
                        }
                    });
                }
            } else if (showLocker) {
                lockerView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Also sets the locker to GONE rather than INVISIBLE, so it takes no space until a later
         * bind makes it visible.
         */
        private void showChildButton(View.OnClickListener listener) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setImageResource(R.mipmap.icon_scene_child_has_son);
            lockerView.setVisibility(View.GONE);
            statusView.setOnClickListener(listener);
        }

        private void showVoiceButton(View.OnClickListener listener) {
            playView.setVisibility(View.VISIBLE);
            playView.setOnClickListener(listener);
        }


        /**
         * Reads the seven T5 colour sums again and fills the star view only for T5 scenes, hiding
         * it otherwise; the tap handler is attached only when selectable.
         */
        private void bindScore(SceneResult data, boolean selectable) {
            int manualDirectScoreForT5 = SceneScoreUtils.getSumDirectManualScoreT5(data);
            final int purpleDirectManualScoreForT5 = SceneScoreUtils.getSumPurpleDirectManualScoreT5(data);
            final int orangeDirectManualScoreForT5 = SceneScoreUtils.getSumOrangeManualScoreT5(data);
            final int cyanDirectManualScoreForT5 = SceneScoreUtils.getSumCyanDirectManualScoreT5(data);
            final int greenDirectManualScoreForT5 = SceneScoreUtils.getSumGreenDirectManualScoreT5(data);
            final int blueDirectManualScoreForT5 = SceneScoreUtils.getBlueDirectManualScoreForT5(data);
            final int redDirectManualScoreForT5 = SceneScoreUtils.getRedDirectManualScoreForT5(data);

            System.out.println("-6-------setStatus----------" + manualDirectScoreForT5 + "--" + purpleDirectManualScoreForT5 + "--" + orangeDirectManualScoreForT5
                    + "--" + cyanDirectManualScoreForT5 + "--" + greenDirectManualScoreForT5 + "--" + blueDirectManualScoreForT5 + "--" + redDirectManualScoreForT5);
            if (SceneScoreUtils.isT5Scene(data)) {
                System.out.println("----setStars()---1-" );
                bindStars(scoreView, selectable, manualDirectScoreForT5, purpleDirectManualScoreForT5,
                        orangeDirectManualScoreForT5,cyanDirectManualScoreForT5,greenDirectManualScoreForT5,blueDirectManualScoreForT5,redDirectManualScoreForT5);
                if (selectable) {
                    scoreView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            System.out.println("----------答题--------3--");
                            listener.onScoreClick(scoreView, getAdapterPosition(), getSceneIndex(getAdapterPosition()),
                                    getItemViewType());
                        }
                    });
                }
            } else {
                scoreView.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Resets, applies itemWidth to the container, then binds, the same order as the compact
         * holder.
         */
        public void bind(SceneResult data) {
            reset();
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.width = itemWidth;
            container.setLayoutParams(params);
            bindContent(data);
        }

        /**
         * Clears the play and score listeners, zeroes the scores and removes the cover background;
         * the cover image itself is cleared in bindContent before the new load.
         */
        protected void reset() {
            playView.setOnClickListener(null);
            scoreView.setScores(0, 0, 0, 0, 0,0, 0);
            scoreView.setOnClickListener(null);
            cover.setBackground(null);
            System.out.println("---------onRecycled---------");
        }
    }

    /**
     * Position 0 with a header returns headerScene; every other row resolves to a list entry
     * through getSceneIndex.
     */
    private SceneResult getSceneAt(int position) {
        if (hasHeader && position == 0) {
            return headerScene;
        }

        int index = getSceneIndex(position);
        if (index >= 0) {
            return scenes.get(index);
        }

        return null;
    }

    /**
     * With a header in paired mode, position 4 becomes 3 and then 3 / 2 = 1, the second scene;
     * position 0 returns -1. Without pairing the index is the position less any header.
     */
    private int getSceneIndex(int position) {
        if (hasHeader) {
            if (position == 0) {
                return -1;
            }
            position--;
        }

        return (paired ? position / 2 : position);
    }


    /**
     * The three mode checks compare against the values set through setMode; any other value
     * matches none of them.
     */
    private boolean isReviewMode() {
        return mode == 3;
    }

    private boolean isPreviewMode() {
        return mode == 1;
    }

    private boolean isAnswerMode() {
        return mode == 2;
    }

    /**
     * True when no icon group has the IconGroup item type, so an empty group list counts as
     * child-only.
     */
    private boolean isChildSceneOnly(SceneResult<Story> scene) {
        List<IconGroup> iconGroups = scene.getData().getIconGroups();
        for (IconGroup group : iconGroups) {
            if (group.getItemType().equals(ItemType.IconGroup)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A scene locked at the T5 level returns true at once. Otherwise the first detail that counts
     * as locked decides it.
     */
    private boolean hasLockedDetail(SceneResult<Story> data) {
        boolean locked = data.isLockedT5();
        List<Score.Detail> detailList = data.getDetail();
        if (!locked && detailList != null) {
            for (Score.Detail detail : detailList) {
                // By default a detail counts when is_locked is 1 and score is -1. For child-only
                // scenes it counts when is_locked is 1 and icon_index is not -1, whatever the
                // score.
                boolean result = 1 == detail.is_locked && detail.score == -1;
                if (isChildSceneOnly(data)) {
                    result = detail.icon_index != -1 && 1 == detail.is_locked;
                }
                if (result) {
                    locked = true;
                    break;
                }
            }
        }
        return locked;
    }

    /**
     * True when the scene is finished, or when any detail has is_finish equal to 1; the test is
     * the same whether or not the scene is child-only.
     */
    private boolean hasFinishedContent(SceneResult<Story> data) {
        boolean finished = data.isFinished();
        LogUtils.logDebug("hasFinishedContent-------"+(data.getDetail() == null ? 0 : data.getDetail().size()));
        List<Score.Detail> detailList = data.getDetail();
        if (!finished && detailList != null) {
            for (Score.Detail detail : detailList) {
                boolean result = 1 == detail.is_finish;
                if (isChildSceneOnly(data)) {
                    result = 1 == detail.is_finish;
                }
                if (result) {
                    finished = true;
                    break;
                }
            }
        }
        return finished;
    }

    /**
     * Ids equal positions, so they follow the row, not the scene it shows.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only groups with two or more icons are checked, and only their first icon; a lone ClickToSee
     * icon does not count.
     */
    private boolean hasClickToSeeIcon(List<IconGroup> iconGroups) {
     if (iconGroups != null && iconGroups.size() > 0) {
         for (int i = 0; i < iconGroups.size(); i++) {
             if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() >= 2) {
                 if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ClickToSee)) {
                     return true;
                 }
             }
         }
     }
     return false;
    }

    /**
     * Sets allFinished only when every scene is finished; an empty list also sets it, and a single
     * unfinished scene returns early and leaves it unchanged.
     */
    public void checkAllFinished() {
        for (SceneResult scene : scenes) {
            if (!scene.isFinished()) {
                return;
            }
        }
        allFinished = true;
    }

    /**
     * Returns a new list of the groups whose item type is one of the nine child-scene types, in
     * their original order; null or empty input gives an empty list.
     */
    private List<IconGroup> filterChildScenes(List<IconGroup> iconGroups) {
        List<IconGroup> childScens = new ArrayList<>();
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups.get(i).getItemType().equals(ItemType.ClickChildScene) ||
                        iconGroups.get(i).getItemType().equals(ItemType.DrawChildScene) ||
                        iconGroups.get(i).getItemType().equals(ItemType.DragChildScene) ||
                        iconGroups.get(i).getItemType().equals(ItemType.ASRChildScene) ||
                        iconGroups.get(i).getItemType().equals(ItemType.FlyGophersChildScene) ||
                        iconGroups.get(i).getItemType().equals(ItemType.UploadChildScene) ||
                        iconGroups.get(i).getItemType().equals(ItemType.BalanceChildScene) ||
                        iconGroups.get(i).getItemType().equals(ItemType.HamsterChildScene) ||
                        iconGroups.get(i).getItemType().equals(ItemType.TypingChildScene)) {
                    childScens.add(iconGroups.get(i));
                }
            }
        }
        return childScens;
    }

    /**
     * Positions absent from the map read as false, so rows added after construction count as
     * unselected. If position 0 was selected at construction, this returns 1; otherwise it returns
     * 0.
     */
    public int findFirstUnselected() {
        for (int i = 0; i < getItemCount(); i++) {
            if (selectedPositions != null && !selectedPositions.get(i)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Marks every row except the given one as false, then marks that one true, even when it lies
     * outside the current item count.
     */
    private void initSelection(int position) {
        selectedPositions = new SparseBooleanArray();
        int itemCount = getItemCount();

        for (int i = 0; i < itemCount; i++) {
            if (i != position) {
                selectedPositions.put(i, false);
            }
        }

        selectedPositions.put(position, true);
    }

}
