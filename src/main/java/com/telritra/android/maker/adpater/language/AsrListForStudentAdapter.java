/*
 * A RecyclerView adapter that turns a list of scene result groups, and optionally a parallel list
 * of speck story groups, into rows. Each row gets a cover, a status icon, a score with a level
 * icon, language and train-type tags, an age range, and a paged nested list that is driven by a
 * new child adapter on every bind. Events from the nested adapters and from the status icon go to
 * one ScoreListener, tagged with the group index. Click times, once-per-group scroll flags and the
 * pending status-click fields are shared across all rows. The setters do not notify the adapter,
 * so a caller must refresh it after changing the lists or the column mode.
 */
package com.telritra.android.maker.adpater.language;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.google.gson.Gson;
import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.bean.Language;
import com.telritra.android.bean.Story;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.data.bean.SceneResult;
import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.maker.data.bean.SpeckStoryResultGroup;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.ChildScoreView;
import com.telritra.android.maker.widget.OnSiteScoringDialog;
import com.telritra.android.maker.widget.indicator.CirclePageIndicator;
import com.telritra.android.maker.widget.recylerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter whose rows show either a scene group or a speck group. In double-column mode, even
 * positions are scene rows and odd positions are speck rows, and rows 2k and 2k+1 both show group
 * k. The item count is the sum of both lists in double-column mode, else the scene count.
 */
public class AsrListForStudentAdapter extends BaseAdapter<SceneResultsGroup, AsrListForStudentAdapter.ViewHolder> {

    /**
     * Used for Glide loads, dialogs, shared preferences and to build the nested adapters.
     */
    private final Context context;
    /**
     * May be null; getItemCount and getData handle null, but binding any row reads this list
     * without a null check.
     */
    private List<SceneResultsGroup> sceneResultGroups;
    /**
     * Only read for odd rows in double-column mode and by the click-time helpers; at group index k
     * it must have an entry whenever the scene list does.
     */
    private List<SpeckStoryResultGroup> speckResultGroups;
    /**
     * Optional; when null, the nested adapters get no event listener and status-icon taps are
     * ignored for unlocked groups.
     */
    private ScoreListener listener;
    private boolean doubleColumn;
    /**
     * Width in pixels given to each nested cell, computed once in the constructor.
     */
    private int itemWidth;
    /**
     * Passed unchanged to every nested scene adapter.
     */
    private boolean practiceMode;

    /**
     * Records which rows have already auto-scrolled to their first unselected entry. Scene rows
     * use key k and speck rows use key -1-k.
     */
    private SparseBooleanArray scrolledFlags;

    /**
     * The fields from here to resetOnRightClick belong to the adapter, not to a row. They describe
     * the status icon tapped last, and a newer tap on any row overwrites them before the delayed
     * message runs.
     */
    private int clickGroupIndex;
    private int clickItemIndex;
    private int clickType;
    private boolean resetOnRightClick;
    /**
     * Handles the delayed message that a status-icon tap sends. It runs 600 ms after the tap,
     * which leaves time for a right-click event to set resetOnRightClick.
     */
    Handler clickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x6666:
                    // A right-click within the delay asks the listener for a reset straight away,
                    // with no confirmation.
                    if (resetOnRightClick) {
                        if (listener != null) {
                            listener.onSceneResultReset(clickType, clickGroupIndex, clickItemIndex);
                        }
                    } else {
                        // A plain tap shows a confirmation dialog first; only confirm calls
                        // onSceneResultReset, and close just dismisses it.
                        OnSiteScoringDialog dialog = new OnSiteScoringDialog(context, 0);
                        dialog.setListener(new OnSiteScoringDialog.OnSiteScoringListener() {
                            @Override
                            public void close() {
                                dialog.dismiss();
                            }

                            @Override
                            public void confirm() {
                                if (listener != null) {
                                    listener.onSceneResultReset(clickType, clickGroupIndex, clickItemIndex);
                                }
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                    // Cleared after each message, so the next tap starts as a plain tap unless
                    // another right-click arrives.
                    resetOnRightClick = false;
                    break;
            }
        }
    };
    /**
     * Maps (groupIndex << 16) + itemIndex to a timestamp in milliseconds.
     */
    private SparseArray<Long> clickTimes;

    /**
     * In this adapter every callback that takes both a group index and a group position receives
     * the same group index for each.
     */
    public interface ScoreListener {
        void onChildScoreChanged(ChildScoreView view, int sceneGroupIndex, int sceneIndex, int groupPosition, int scoreType, int score);

        void onSceneScoreChanged(int sceneGroupIndex, int sceneIndex, int groupPosition, int scoreType, int score, int tag);

        void onSceneResultSelected(SceneResult<Story> sceneResult, int sceneGroupIndex, int sceneIndex, int groupPosition, int resultIndex);

        void onSceneResultReset(int groupType, int sceneGroupIndex, int position);

        void onSceneStarClicked(int sceneGroupIndex, int value, int groupPosition, int type, int result);

        void onChildScoreClicked(ChildScoreView view, int groupIndex, int groupPosition, int prospectIndex);

        void onProspectReset(int groupIndex, int groupPosition, int prospectIndex);

        void onSceneSelected(int groupIndex, int groupPosition, int sceneIndex);
    }

    /**
     * Sets itemWidth to the screen width minus two dimension resources, divided by four. For
     * example, with a 1600 px wide display and dimensions of 300 and 100 px, itemWidth is (1600 -
     * 300 - 100) / 4 = 300.
     */
    public AsrListForStudentAdapter(Context context, String studentId, boolean practiceMode, boolean isHasScore) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        this.itemWidth = (outMetrics.widthPixels - context.getResources().getDimensionPixelSize(R.dimen.M416))
                - context.getResources().getDimensionPixelSize(R.dimen.M60);
        // Four cells share the width because the nested layout managers lay out pages of one row
        // by four columns.
        this.itemWidth /= 4;
        this.context = context;
        this.doubleColumn = false;
        this.practiceMode = practiceMode;
        this.clickTimes = new SparseArray<>();
        this.scrolledFlags = new SparseBooleanArray();
    }

    /**
     * Returns 1 (speck row) only for odd positions in double-column mode; every other row is 0
     * (scene row).
     */
    private int getRowType(int position) {
        return doubleColumn && (position % 2 != 0) ? 1 : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_asr_story_line, null);
        return new ViewHolder(view);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Drops the old bitmap so that a reused row does not show the previous group's cover while
        // Glide loads the new one.
        holder.coverImage.setImageDrawable(null);
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Maps an adapter position to a group index; in double-column mode position 5 binds group
        // 2 as a speck row, and position 4 binds group 2 as a scene row.
        holder.bind(doubleColumn ? position / 2 : position);
    }

    @Override
    public void setData(List<SceneResultsGroup> sceneResultGroups) {
    }

    @Override
    public void addData(List<SceneResultsGroup> items) {
    }

    /**
     * Changes both the item count and the position-to-group mapping, but does not notify
     * observers.
     */
    public void setDoubleColumn(boolean doubleColumn) {
        this.doubleColumn = doubleColumn;
    }

    public void setListener(ScoreListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the caller's list reference; a later change to that list shows only after the adapter
     * is refreshed.
     */
    public void setSceneResultGroups(List<SceneResultsGroup> sceneResultGroups) {
        this.sceneResultGroups = sceneResultGroups;
    }

    /**
     * Stores now plus offset under a packed key. Group 2 with index 5 gives (2 << 16) + 5 =
     * 131077. Keys stay distinct only while the index is below 65536.
     */
    public void recordClickTime(int sceneGroupIndex, int sceneIndex, int offset) {
        clickTimes.put((sceneGroupIndex << 16) + sceneIndex, System.currentTimeMillis() + offset);
    }

    public void setSpeckResultGroups(List<SpeckStoryResultGroup> speckResultGroups) {
        this.speckResultGroups = speckResultGroups;
    }

    public List<SceneResultsGroup> getData() {
        // When no list is set, each call returns a new empty list, so items added to it never
        // reach the adapter.
        return sceneResultGroups != null ? sceneResultGroups : new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // For 3 scene and 3 speck groups this gives 6 rows in double-column mode and 3 in
        // single-column mode.
        int sceneGroupSize = sceneResultGroups == null ? 0 : sceneResultGroups.size();
        int speckGroupSize = !doubleColumn || speckResultGroups == null ? 0 : speckResultGroups.size();
        return sceneGroupSize + speckGroupSize;
    }

    /**
     * Clears isConfirm and sets isFinish on one scene group, then rebinds every row. It throws if
     * the scene list is null or the index is out of range.
     */
    public void markGroupFinished(int currentGroupPosition) {
        sceneResultGroups.get(currentGroupPosition).isConfirm = false;
        sceneResultGroups.get(currentGroupPosition).isFinish = true;
        notifyDataSetChanged();
    }

    public List<SpeckStoryResultGroup> getSpeckResultGroups() {
        return speckResultGroups != null ? speckResultGroups : new ArrayList<>();
    }

    /**
     * Reads the same packed key that recordClickTime writes, and returns 0 when nothing was
     * recorded.
     */
    public long getClickTime(int groupIndex, int prospectIndex) {
        Long time = clickTimes.get((groupIndex << 16) + prospectIndex);
        return time == null ? 0 : time;
    }

    /**
     * Builds a fresh map from prospect index to recorded click time for one speck group.
     * Unrecorded prospects map to 0. The speck list must be set.
     */
    public SparseArray<Long> getProspectClickTimes(int groupIndex) {
        SparseArray<Long> clickTimes = new SparseArray<>();
        SpeckStoryResultGroup speckResultsGroup = speckResultGroups.get(groupIndex);
        for (int i = 0; i < speckResultsGroup.prospects.size(); i++) {
            clickTimes.put(i, getClickTime(groupIndex, i));
        }

        return clickTimes;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView scoreText;
        private ImageView scoreLevelIcon;
        private ImageView statusIcon, onSiteScoringIcon;
        private TextView levelText;
        private LinearLayout languageLayout, trainLayout;
        private ImageView coverImage;
        private View frameView;
        public XRecyclerView recyclerView;
        private CirclePageIndicator pageIndicator;

        /**
         * A negative position, such as the -1 that getAdapterPosition returns for a holder without
         * a position, counts as locked. Otherwise it reads isLock from the speck or scene group
         * that the row maps to.
         */
        private boolean isGroupLocked(int position) {
            if (position < 0) {
                return true;
            }
            int index = doubleColumn ? position / 2 : position;
            boolean isSpeckType = doubleColumn && (position % 2 == 1);
            return isSpeckType ? speckResultGroups.get(index).isLock :
                    sceneResultGroups.get(index).isLock;
        }

        private void updateBackground() {
            // The frame background depends on the row type, scene or speck, and not on any group
            // state.
            int resId = getRowType(getAdapterPosition()) == 0 ? R.mipmap.icon_scene_cover_asr_bg :
                    R.mipmap.icon_scene_cover_speck_bg;
            frameView.setBackgroundResource(resId);
        }

        private void loadCover(int position) {
            // Both scene rows and speck rows show the cover of the scene group at the same index.
            String backgroundUrl = sceneResultGroups.get(position).background.getSrcPath();
            Glide.with(context).load(backgroundUrl).into(coverImage);
        }

        private void bindLanguages(int position) {
            final SceneResultsGroup data = sceneResultGroups.get(position);
            List<Language> srcLanguages = data.languages;
            // The layout is cleared on every bind, because the holder may still carry tags from
            // another group.
            languageLayout.removeAllViews();
            if (srcLanguages != null && !srcLanguages.isEmpty()) {
                List<Integer> languages = new ArrayList<>();
                for (Language language : data.languages) {
                    languages.add(RawResourceUtils.getLanguageId(language.getCode()));
                }
                RawResourceUtils.addTags(itemView.getContext(), languageLayout, languages);
            }
        }

        private void bindAgeRange(int position) {
            final SceneResultsGroup data = sceneResultGroups.get(position);
            int minAge = data.minAge;
            int maxAge = data.maxAge;
            // Shows the range as "min - max", for example "3 - 6" for ages 3 and 6.
            levelText.setText(String.format(Locale.getDefault(), "%d - %d", minAge, maxAge));
        }


        private void bindSceneList(int position) {
            final SceneResultsGroup data = sceneResultGroups.get(position);
            // Locks are checked through the holder's current adapter position; the nested adapter
            // receives the inverse of the result.
            boolean segmentLocked = isGroupLocked(getAdapterPosition());
            boolean mIsLock = sceneResultGroups.get(position).isLock;
            // Only a value of exactly 1 counts as locked.
            boolean mSceneClickLockSatus =sceneResultGroups.get(position).nextIconIsLocked == 1?true:false;
            // Prints the first scene's finished flag, or null when the group has no scenes.
            System.out.println(mSceneClickLockSatus+"学生做题进度-------" + data.sceneProgress + "" + new Gson().toJson(data.sceneResults.isEmpty() ? null : data.sceneResults.get(0).isFinished()));
            AsrSceneListForStudentAdapter sceneAdapter = new AsrSceneListForStudentAdapter(context, data.sceneResults, data.globalT1ToT3Result, practiceMode, !segmentLocked, itemWidth, data.sceneProgress, mSceneClickLockSatus);
            // The checks run in priority order, so a finished group gets mode 4 even when its
            // confirm or lock flags are set, and mode 2 applies only when all three flags are
            // false.
            if (data.isFinish) {
                sceneAdapter.setMode(4);
            } else if (data.isConfirm) {
                sceneAdapter.setMode(3);
            } else if (data.isLock) {
                sceneAdapter.setMode(1);
            } else { //待点评
                sceneAdapter.setMode(2);
            }
            if (listener != null) {
                // Each nested event is forwarded with this row's group index in both the
                // group-index and group-position arguments.
                sceneAdapter.setListener(new AsrSceneListForStudentAdapter.OnSceneClickListener() {
                    @Override
                    public void onItemClick(int childIndex, int type, int result, int id) {
                        listener.onSceneScoreChanged(position, childIndex, position, type, result, id);
                    }

                    @Override
                    public void onResultClick(SceneResult<Story> sceneResult, int sceneIndex, int resultIndex) {
                        listener.onSceneResultSelected(sceneResult, position, sceneIndex, position, resultIndex);
                    }

                    @Override
                    public void onVoiceClick(int value, int type, int result) {
                        listener.onSceneStarClicked(position, value, position, type, result);
                    }

                    @Override
                    public void onScoreClick(ChildScoreView view, int childIndex, int type, int result) {
                        listener.onChildScoreChanged(view, position, childIndex, position, type, result);
                    }
                });
            }
            //根据子布局的个数设置布局管理器和PageInidcator,如果个数为1或0则隐藏PageInidcator
            PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(1, 4, 1);
            layoutManager.setAllowContinuousScroll(false);
            // Each bind installs a new layout manager, snap helper and adapter on the reused
            // nested RecyclerView.
            recyclerView.setLayoutManager(layoutManager);
            // This is a ceiling division by the four cells per page: 9 items give (9 + 3) / 4 = 3
            // pages, 4 items give 1 page and 0 items give 0 pages. The indicator is hidden at one
            // page or fewer.
            int page = (sceneAdapter.getItemCount() + 4 - 1) / 4;
            if (page == 0 || 1 == page) {
                pageIndicator.setVisibility(View.GONE);
            } else {
                pageIndicator.setVisibility(View.VISIBLE);
                pageIndicator.setPageCount(page);
            }
            // Keeps the indicator in step when the user pages, and when the number of pages
            // changes after layout.
            layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
                @Override
                public void onPageSelect(int i) {
                    pageIndicator.setCurrentPage(i);
                }

                @Override
                public void onPageSizeChanged(int totalPage) {
                    if (totalPage == 0 || 1 == totalPage) {
                        pageIndicator.setVisibility(View.GONE);
                    } else {
                        pageIndicator.setVisibility(View.VISIBLE);
                        pageIndicator.setPageCount(totalPage);
                    }
                }
            });
            PagerGridSnapHelper pagerGridSnapHelper = new PagerGridSnapHelper();
            // SnapHelper.attachToRecyclerView throws when the RecyclerView already has a fling
            // listener, and an earlier bind leaves one behind. Clearing it first lets the new
            // helper attach; any exception that still occurs is only printed.
            try {
                recyclerView.setOnFlingListener(null);
                pagerGridSnapHelper.attachToRecyclerView(recyclerView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            recyclerView.setAdapter(sceneAdapter);
            // Auto-scrolls to the first unselected scene once per group and never for a locked
            // group. The post runs it after the new adapter is laid out. The flag is keyed by
            // group index; the speck row of the same group uses a separate negative key.
            if (sceneAdapter.getItemCount() > 0 && !scrolledFlags.get(position) && !mIsLock) {
                // A result of -1 means nothing to scroll to, and the flag is then left unset, so
                // later binds check this group again.
                int firstUnselected = sceneAdapter.findFirstUnselected();
                if (-1 != firstUnselected) {
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            layoutManager.scrollToPosition(firstUnselected);
                        }
                    });
                    scrolledFlags.put(position, true);
                }
            }
        }

        private void bindList(int position) {
            // Row type comes from the holder's adapter position, while position here is the group
            // index.
            if (getRowType(getAdapterPosition()) == 0) {
                bindSceneList(position);
            } else {
                bindSpeckList(position);
            }
        }

        /**
         * Reads the scene group and the speck group at the same index, so both lists must hold
         * that index. The scene group's isFinish decides whether the speck list is usable.
         */
        private void bindSpeckList(int position) {
            final SceneResultsGroup sceneResultsGroup = sceneResultGroups.get(position);
            boolean isFinish = sceneResultsGroup.isFinish;
            boolean isConfirm = sceneResultsGroup.isConfirm;
            final SpeckStoryResultGroup data = speckResultGroups.get(position);
            int sceneGroupProgress = data.sceneGroupProgress;
            int sceneProgress = data.sceneProgress;
            AsrSpeckStoryListForStudentAdapter sceneAdapter = new AsrSpeckStoryListForStudentAdapter(context, data.prospects, itemWidth, sceneProgress);
            // The speck list stays locked until the scene group at the same index is finished, or
            // while the speck group itself is locked.
            sceneAdapter.setLocked(data.isLock || !isFinish);
            // True when exactly one of the speck group's two flags is set: confirmed but not
            // finished gives true, while both set or both clear gives false.
            sceneAdapter.setConfirmed((data.isConfirm != data.isFinish));
            // Hands every prospect its recorded click time from the shared map; prospects with no
            // record get 0.
            for (int i = 0; i < data.prospects.size(); i++) {
                sceneAdapter.setProspectClickTime(i, getClickTime(position, i));
            }
            if (listener != null) {
                sceneAdapter.setSpeckEventListener(new AsrSpeckStoryListForStudentAdapter.SpeckEventListener() {
                    @Override
                    public void onProspectReset(int prospectIndex) {
                        listener.onProspectReset(position, position, prospectIndex);
                    }

                    @Override
                    public void onChildScoreClicked(ChildScoreView view, int prospectIndex) {
                        // Clears the speck group's confirm flag in the model before the listener
                        // is told about the score click.
                        data.isConfirm = false;
                        listener.onChildScoreClicked(view, position, position, prospectIndex);
                    }

                    @Override
                    public void onSceneSelected(int sceneIndex) {
                        listener.onSceneSelected(position, position, sceneIndex);
                    }
                });
            }
            //根据子布局的个数设置布局管理器和PageInidcator,如果个数为1或0则隐藏PageInidcator
            PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(1, 4, 1);
            layoutManager.setAllowContinuousScroll(false);
            recyclerView.setLayoutManager(layoutManager);
            // Same ceiling-division paging as the scene list: 5 prospects give 2 pages and show
            // the indicator.
            int page = (sceneAdapter.getItemCount() + 4 - 1) / 4;
            if (page == 0 || 1 == page) {
                pageIndicator.setVisibility(View.GONE);
            } else {
                pageIndicator.setVisibility(View.VISIBLE);
                pageIndicator.setPageCount(page);
            }
            layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
                @Override
                public void onPageSelect(int i) {
                    pageIndicator.setCurrentPage(i);
                }

                @Override
                public void onPageSizeChanged(int totalPage) {
                    if (totalPage == 0 || 1 == totalPage) {
                        pageIndicator.setVisibility(View.GONE);
                    } else {
                        pageIndicator.setVisibility(View.VISIBLE);
                        pageIndicator.setPageCount(totalPage);
                    }
                }
            });
            PagerGridSnapHelper pagerGridSnapHelper = new PagerGridSnapHelper();
            try {
                recyclerView.setOnFlingListener(null);
                pagerGridSnapHelper.attachToRecyclerView(recyclerView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            recyclerView.setAdapter(sceneAdapter);
            // Uses the negative key -1 - position, so group 0 uses -1 and group 3 uses -4, and
            // these never collide with scene keys 0, 1, 2 and so on. Unlike scene rows, this
            // scroll does not check the lock flag.
            if (sceneAdapter.getItemCount() > 0 && !scrolledFlags.get(-1 - position)) {
                int firstUnselected = sceneAdapter.findFirstUnselectedProspect();
                if (-1 != firstUnselected) {
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            layoutManager.scrollToPosition(firstUnselected);
                        }
                    });
                    scrolledFlags.put(-1 - position, true);
                }
            }
        }

        /**
         * Sets the status icon and its handlers for the row type, then sets up the on-site scoring
         * icon, which every row shows.
         */
        private void bindStatusIcon(int position) {
            if (getRowType(getAdapterPosition()) == 0) {
                final SceneResultsGroup group = sceneResultGroups.get(position);
                System.out.println(new Gson().toJson(group.isConfirm) + "--" + group.isFinish + "-----------onClickSceneItem------------792");
                // The icon uses the same priority as the nested modes: done, then star, then lock,
                // then open.
                int resId = group.isFinish ? R.mipmap.icon_scene_cover_status_done :
                        group.isConfirm ? R.mipmap.icon_scene_cover_status_star :
                                group.isLock ? R.mipmap.icon_scene_cover_status_lock :
                                        R.mipmap.icon_scene_cover_status_open;

                statusIcon.setImageResource(resId);
                // A locked group only shows a toast. Otherwise the tap records the pending click
                // and schedules the handler message.
                statusIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (group.isLock) {
                            ToastUtils.show(view.getContext(), "请联系家长、老师开锁题目");
                        } else if (listener != null) {
                            int type = getRowType(getAdapterPosition()) == 0 ? 1 : 2;
                            clickType = type;
                            clickGroupIndex = group.sceneGroupIndex;
                            clickItemIndex = position;
                            resetOnRightClick = false;
                            // Removing the pending message first means that several taps within
                            // 600 ms lead to a single handler run, which uses the last tap's
                            // values.
                            clickHandler.removeMessages(0x6666);
                            clickHandler.sendEmptyMessageDelayed(0x6666, 600);
                        }
                    }
                });
                // From API 23 on, a generic motion event whose action button is the secondary
                // button marks the pending tap as a right-click, so the handler resets without
                // asking.
                statusIcon.setOnGenericMotionListener(new View.OnGenericMotionListener() {
                    @Override
                    public boolean onGenericMotion(View v, MotionEvent event) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                && (event.getActionButton() == MotionEvent.BUTTON_SECONDARY)) {
                            resetOnRightClick = true;
                            System.out.println("鼠标右键单击事件onClickResetSceneResult");
                        }
                        // Returns true for every generic motion event, so the view does no
                        // handling of its own for any of them.
                        return true;
                    }
                });
            } else {
                final SpeckStoryResultGroup group = speckResultGroups.get(position);
                int resId = group.isFinish ? R.mipmap.icon_scene_cover_status_done :
                        group.isConfirm ? R.mipmap.icon_scene_cover_status_star :
                                group.isLock ? R.mipmap.icon_scene_cover_status_lock :
                                        R.mipmap.icon_scene_cover_status_open;
                statusIcon.setImageResource(resId);
                // Clears any click listener that the reused view kept from an earlier scene-row
                // bind.
                statusIcon.setOnClickListener(null);
                System.out.println(new Gson().toJson(group.isConfirm) + "--" + group.isFinish + "---------------onClickSceneItem------------791");
            }
            //录音现场评分
            onSiteScoringIcon.setVisibility(View.VISIBLE);
            // The icon is reset to its first drawable on every bind, even after an earlier confirm
            // switched it.
            onSiteScoringIcon.setImageResource(R.drawable.on_site_scoring_y_im);
            onSiteScoringIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    SceneResultsGroup group = sceneResultGroups.get(position);
                    // The tag "9999" marks a dialog as open on this view, so further taps do
                    // nothing until a dismiss, close or confirm sets the tag to "0000".
                    if (view.getTag() == null || view.getTag().toString() == null || view.getTag().toString().length() <= 0 ||
                            !view.getTag().toString().equals("9999")) {
                        view.setTag("9999");
                        final OnSiteScoringDialog dialog = new OnSiteScoringDialog(context);
                        dialog.show();
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                view.setTag("0000");
                            }
                        });
                        dialog.setListener(new OnSiteScoringDialog.OnSiteScoringListener() {
                            @Override
                            public void close() {
                                view.setTag("0000");
                                dialog.dismiss();
                            }

                            @Override
                            public void confirm() {
                                view.setTag("0000");
                                // Confirm stores a fixed value in shared preferences and switches
                                // the icon to its second drawable; it keeps that drawable until
                                // the row is bound again.
                                SharePreferenceUtils.saveValue(context, "manualScoring", "manualScoring");

                                dialog.dismiss();
                                onSiteScoringIcon.setImageResource(R.drawable.on_site_scoring_n_im);
                            }
                        });
                    }
                }
            });

        }

        /**
         * Scene rows add the group's T3 score to the T5 sums of every scene. Speck rows add up the
         * prospect scores. The total and the group's starsCount then choose the level icon.
         */
        private void bindScore(int position) {
            int total = 0;
            int stars;
            if (getRowType(getAdapterPosition()) == 0) {
                final SceneResultsGroup data = sceneResultGroups.get(position);
                if (data.globalT1ToT3Result != null) {
                    // The manual T3 score, when positive, replaces the auto score because it is
                    // checked second. With auto 10 and manual 12 the start value is 12, and with
                    // manual 0 it stays 10.
                    if (data.globalT1ToT3Result.getAutoScoreForT3() > 0) {
                        total = data.globalT1ToT3Result.getAutoScoreForT3();
                    }
                    if (data.globalT1ToT3Result.getManualScoreForT3() > 0) {
                        total = data.globalT1ToT3Result.getManualScoreForT3();
                    }
                }
                stars = data.starsCount;
                // Each of the seven T5 sums is added unless it equals -299999192. With a start of
                // 12, one scene whose auto sum is 5 and whose other sums all equal -299999192
                // brings the total to 17.
                for (int i = 0; i < data.sceneResults.size(); i++) {
                    data.sceneResults.get(i).getDetail();
                    if(data.sceneResults.get(i).getSumAutoScoreForT5()!=-299999192){
                        total += data.sceneResults.get(i).getSumAutoScoreForT5();
                    }
                    if(data.sceneResults.get(i).getSumManualScoreForT5()!=-299999192){
                        total += data.sceneResults.get(i).getSumManualScoreForT5();
                    }
                    if(data.sceneResults.get(i).getSumDirectManualScoreForT5()!=-299999192){
                        total += data.sceneResults.get(i).getSumDirectManualScoreForT5();
                    }
                    if(data.sceneResults.get(i).getSumPurpleDirectManualScoreForT5()!=-299999192){
                        total += data.sceneResults.get(i).getSumPurpleDirectManualScoreForT5();
                    }
                    if(data.sceneResults.get(i).getSumOrangeManualScoreForT5()!=-299999192){
                        total += data.sceneResults.get(i).getSumOrangeManualScoreForT5();
                    }
                    if(data.sceneResults.get(i).getSumCyanDirectManualScoreForT5()!=-299999192){
                        total += data.sceneResults.get(i).getSumCyanDirectManualScoreForT5();
                    }
                    if(data.sceneResults.get(i).getSumGreenDirectManualScoreForT5()!=-299999192){
                        total += data.sceneResults.get(i).getSumGreenDirectManualScoreForT5();
                    }
                }
            } else {
                SpeckStoryResultGroup data = speckResultGroups.get(position);
                for (int i = 0; i < data.prospects.size(); i++) {
                    // Prospect scores of 0 or -299999192 are skipped. Scores of 4, 0 and 6 give
                    // 10.
                    if (!(data.prospects.get(i).score == 0) && !(data.prospects.get(i).score == -299999192)) {
                        total += data.prospects.get(i).score;
                    }
                }

                stars = data.starsCount;
            }
            System.out.println("-9-------data.prospects.get(i).score----------yy：" + total);
            scoreText.setText(String.format(Locale.getDefault(),
                    "%d", total));
            scoreLevelIcon.setVisibility(View.VISIBLE);
            // The score text and the level icon both come from the same total, so they always
            // match.
            scoreLevelIcon.setImageResource(RawResourceUtils.getScoreLevelIcon(total, stars));
        }

        /**
         * Maps each train-type string to an id through RawResourceUtils and adds one tag per id.
         */
        private void bindTrainTypes(int position) {
            SceneResultsGroup data = sceneResultGroups.get(position);
            // Clears trainLayout and returns when the group has no train types.
            trainLayout.removeAllViews();
            if (data.sceneGroup.getTrainType() == null || data.sceneGroup.getTrainType().isEmpty()) {
                return;
            }
            List<Integer> trainTypes = new ArrayList<>();
            for (String type : data.sceneGroup.getTrainType()) {
                trainTypes.add(RawResourceUtils.getTrainTypeId(type));
            }
            RawResourceUtils.addTags(itemView.getContext(), trainLayout, trainTypes);
        }

        /**
         * Each step reads the group at the given index. Steps that depend on the row type ask
         * getAdapterPosition instead, so a holder that has no position yet binds as if it were a
         * scene row.
         */
        void bind(int position) {
            updateBackground();
            bindStatusIcon(position);
            loadCover(position);
            bindScore(position);
            bindLanguages(position);
            bindTrainTypes(position);
            bindAgeRange(position);
            bindList(position);
        }

        /**
         * Looks up every child view once; the adapter creates holders through this private
         * constructor only.
         */
        private ViewHolder(View itemView) {
            super(itemView);
            scoreText = itemView.findViewById(R.id.holder_asr_story_score_txt);
            scoreLevelIcon = itemView.findViewById(R.id.holder_asr_story_score_level);
            statusIcon = itemView.findViewById(R.id.include_holder_story_cover_status_img);
            onSiteScoringIcon = itemView.findViewById(R.id.on_site_scoring_id);
            levelText = itemView.findViewById(R.id.holder_asr_story_level_txt);
            languageLayout = itemView.findViewById(R.id.holder_asr_story_language_layout);
            trainLayout = itemView.findViewById(R.id.holder_asr_story_train_layout);
            coverImage = itemView.findViewById(R.id.iv_cover);
            frameView = itemView.findViewById(R.id.v_frame);
            recyclerView = itemView.findViewById(R.id.rv_list);
            pageIndicator = itemView.findViewById(R.id.page_indicator);
        }
    }
}
