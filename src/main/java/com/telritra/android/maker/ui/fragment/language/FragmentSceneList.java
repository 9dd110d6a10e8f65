/*
 * Shows one theme's scene groups to a student in a paged grid, and turns taps reported by the
 * adapter listener into learning launches, voice playback or score submissions. Launch arguments
 * travel through SharePreferenceUtils under one key: newInstance saves them, initLayout reads and
 * removes them, and onSaveInstanceState writes them back. loadData fetches the subject once and
 * asks the presenter for results. onTopicResultLoaded stores topicResult and speckStory, which
 * every index lookup here reads, and fills the adapter. Each submission stores the tapped
 * ChildScoreView in autoScoreView; the presenter's statistics callbacks then run
 * animateStatistics, which flies stars from that widget to seven coloured counters and afterwards
 * marks the submitted results as counted.
 */
package com.telritra.android.maker.ui.fragment.language;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gcssloop.widget.PagerConfig;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.google.gson.Gson;
import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Subject;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.enums.SentenceEnum;
import com.telritra.android.enums.TopicType;
import com.telritra.android.maker.MyApplication;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.language.AsrListForStudentAdapter;
import com.telritra.android.maker.adpater.language.AsrSpeckStoryListForStudentAdapter;
import com.telritra.android.maker.module.contract.main.SceneSelectPresenter;
import com.telritra.android.maker.module.contract.main.SceneSelectView;
import com.telritra.android.maker.data.bean.SceneResult;
import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.maker.data.bean.Score;
import com.telritra.android.maker.data.bean.SpeckProspect;
import com.telritra.android.maker.data.bean.SpeckStory;
import com.telritra.android.maker.data.bean.SpeckStoryResultGroup;
import com.telritra.android.maker.data.bean.local.IntentLearnBean;
import com.telritra.android.maker.data.bean.local.SandyClockBean;
import com.telritra.android.maker.data.bean.local.SceneGroupOption;
import com.telritra.android.maker.data.bean.local.ToSceneListBean;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.data.bean.network.TopicSelectedStatus;
import com.telritra.android.maker.data.bean.network.TopicStatistics;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.data.bean.theme.ThemeSceneGroup;
import com.telritra.android.maker.data.bean.theme.TopicResult;
import com.telritra.android.maker.manager.TopicTypeManager;
import com.telritra.android.maker.ui.activity.language.ChildSceneScoreActivity;
import com.telritra.android.maker.ui.activity.language.LearnActivity;
import com.telritra.android.maker.ui.fragment.base.BasePresenterListFragment;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.ChildScoreView;
import com.telritra.android.maker.widget.ResetQuestionsDialog;
import com.telritra.android.maker.widget.SceneChildScoreDialog;
import com.telritra.android.maker.widget.StudentInfoWidget;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.BgmPlayer;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements the interface through which the presenter reports back (results, statistics, saves),
 * while requests go out through the inherited presenter field; taps on list items reach this class
 * only through the listener set in createAdapter.
 */
public class FragmentSceneList extends BasePresenterListFragment<SceneResult<Story>, SceneSelectView> implements SceneSelectPresenter {


    /**
     * Overlay views for the short flash over each counter icon. onTopicStatistics removes and
     * recreates all seven on every call, so they stay null until its first call; animateStatistics
     * shows one, plays stars_set_anim on it and hides it again when that animation ends.
     */
    private View blueStarFlash, yellowStarFlash, redStarFlash, violetStarFlash, orangeStarFlash, cyanStarFlash, greenStarFlash;
    /**
     * The score widget tapped most recently, set by onChildScoreChanged and onChildScoreClicked
     * just before a submission. animateStatistics reads the start rectangles of the flying stars
     * from its sub-views and changes their backgrounds, so it must be set before any statistics
     * callback arrives.
     */
    private ChildScoreView autoScoreView;
    private LinearLayout starsLayout;
    /**
     * The seven counter icons. A click on one plays a colour-specific sound; flyStarsToStatistics
     * swaps the icon to an animated drawable while stars fly and to the final drawable when the
     * last star of that colour lands.
     */
    private GifImageView autoStarImage, manualStarImage, speckStoryStarImage, violetStarImage, orangeStarImage, cyanStarImage, greenStarImage;
    private View allStarsView;
    /**
     * Text counters beside the icons; allStarText holds the sum of the seven colours.
     */
    private TextView autoStarText, manualStarText, speckStoryStarText, violetStarText, orangeStarText, cyanStarText, greenStarText, allStarText;

    /**
     * Both set only by onTopicResultLoaded and read by the index-based lookups below; before the
     * first load they are null and any lookup throws.
     */
    private TopicResult topicResult;
    private SpeckStory speckStory;

    /**
     * Created in initLayout. Most tap handlers stop it before doing anything else, so a new sound
     * or screen never starts over the current one; onDestroyView stops it as well.
     */
    AudioPlayer audioPlayer;

    /**
     * The instance createAdapter builds and returns; its listener is the single entry point for
     * taps on list items, and its data is what isGroupStatisticsDone and the click-time copies
     * read.
     */
    private AsrListForStudentAdapter adapter2;

    /**
     * Launch arguments copied out of ToSceneListBean in initLayout. year and week are overwritten
     * with 0 by loadData and onSceneSelected when topicType is of the TOOLS type, and that change
     * stays in the fields for all later launches from this fragment.
     */
    private SchoolPavilionBean.TopicTypeBean topicType;
    private int userType;
    private StudentInfoWidget studentInfo;
    private Theme theme;
    private int year;
    private int week;

    /**
     * Both read from the session's cached user in initLayout; their ids go to the presenter in
     * loadData.
     */
    private User currentUser;
    private User teacherUser;

    /**
     * Looked up in initLayout from the session cache by the topic type's pavilion id; initData
     * uses it to pick the background picture path.
     */
    private SchoolPavilionBean pavilionBean;
    /**
     * Fetched by loadData on its first call and reused afterwards; onSceneSelected and
     * onStatisticsGridLoad read it, so they assume the fetch has already succeeded.
     */
    private Subject subject;
    /**
     * Keeps the arguments last read by initLayout, so onSaveInstanceState can store them again and
     * a later initLayout can fall back to them once the preference key has been removed.
     */
    private ToSceneListBean sceneListBean;

    /**
     * Sets no Bundle on the fragment: the arguments are serialised into SharePreferenceUtils under
     * one fixed key and initLayout reads them back. Because the key is shared, creating a second
     * instance before the first has laid out replaces the first one's arguments.
     */
    public static FragmentSceneList newInstance(int userType, SchoolPavilionBean.TopicTypeBean type, Theme theme,int year, int week, ArrayList<Story> bigStoryData) {
        FragmentSceneList fragment = new FragmentSceneList();

        ToSceneListBean toSceneListBean = new ToSceneListBean(userType, type, theme, year, week, bigStoryData);
        SharePreferenceUtils.getInstance().saveObject("KEY_SCENE_LIST_STUDENT_FRAGMENT", toSceneListBean);

        return fragment;
    }

    /**
     * Submits one scene for grid scoring. The request holds a single map from the scene result's
     * id to the given score string, which onChildScoreChanged passes as "1", the value
     * onStatisticsTableLoad turns into the T3 flag. The seven widget counts go to the presenter
     * unchanged, and scoreBusy stays true until the end of animateStatistics.
     */
    private void submitSceneScoreByType1(int page, int position, int listPoosition, int bigStoryPostion, String score, int machie, int teacher, int direct, int pDirect,int pDirect1,int pDirect2,int pDirect3, Rect beginRect) {
        SceneResult<Story> sceneResult = topicResult.sceneResultsGroups.get(listPoosition).sceneResults.get(bigStoryPostion);
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put(sceneResult.getId(), score);
        list.add(map);
        scoreBusy = true;
        presenter.showSceneGridLayout(list, page, position, machie, teacher, direct, pDirect,pDirect1,pDirect2,pDirect3, beginRect);
    }

    /**
     * Same request shape as submitSceneScoreByType1, but keyed by the group's globalT1ToT3Result
     * id with the value "1". Only findResultOrGlobalById finds that id again, which is why
     * onStatisticsTableLoad uses it rather than findSceneResultById.
     */
    private void submitGlobalScore(int page, int position, int listPosition, int machine, int teacher, int direct, int pDirect,int pDirect1,int pDirect2,int pDirect3, Rect beginRect) {
        SceneResult<List<Story>> sceneResult = topicResult.sceneResultsGroups.get(listPosition).globalT1ToT3Result;
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put(sceneResult.getId(), "1");
        list.add(map);
        scoreBusy = true;
        presenter.showSceneGridLayout(list, page, position, machine, teacher, direct, pDirect,pDirect1,pDirect2,pDirect3, beginRect);
    }

    /**
     * Submits one prospect of the speck story with the value "3", which onStatisticsTableLoad maps
     * to prospect.statistics. Only the direct count is passed on; the other six counts are sent as
     * 0.
     */
    private void submitProspectScore(int page, int position, int listPoosition, int bigStoryPostion, int direct, Rect beginRect) {
        SpeckProspect prospect = speckStory.groups.get(listPoosition).prospects.get(bigStoryPostion);
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put(prospect.id, "3");
        list.add(map);
        scoreBusy = true;
        presenter.showSceneGridLayout(list, page, position, 0, 0, direct, 0, 0,0,0,beginRect);
    }

    /**
     * Like submitSceneScoreByType1, but it always writes "2" whatever the score argument holds and
     * goes through showSceneRecordGrid; "2" is the value onStatisticsTableLoad turns into the T5
     * flag.
     */
    private void submitSceneScoreByType2(int page, int position, int listPosition, int bigStoryPostion, String score, int machie, int teacher, int direct,int pDirect,int pDirect1,int pDirect2,int pDirect3, Rect beginRect) {
        SceneResult<Story> sceneResult = topicResult.sceneResultsGroups.get(listPosition).sceneResults.get(bigStoryPostion);
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put(sceneResult.getId(), "2");
        list.add(map);
        scoreBusy = true;
        presenter.showSceneRecordGrid(list, page, position, machie, teacher, direct,pDirect,pDirect1,pDirect2,pDirect3, beginRect);
    }

    // 该组的所有场景是否都已计入统计
    private boolean isGroupStatisticsDone(int listPosition){
        // Returns false at the first scene in the group whose isStatistics() is false and true
        // otherwise, so a group with no scenes counts as done. Example: flags true, false, true
        // stop at the second scene and give false. It indexes adapter2's data, not topicResult.
        SceneResultsGroup sceneResultsGroup = adapter2.getData().get(listPosition);
        boolean finish = true;
        for(SceneResult<Story> sceneResult: sceneResultsGroup.sceneResults){
            if(!sceneResult.isStatistics()){
                finish = sceneResult.isStatistics();
                break;
            }
        }
       return finish;
    }

    /**
     * Builds a curved flight: the horizontal move is linear while the vertical move decelerates.
     * Both translations are deltas from the view's own position, so begin and end must share one
     * coordinate space; with begin.left 100 and end.left 40 the view moves 60 px left. Each star
     * flies 750 ms, starting after startOffset.
     */
    private Animation createStarFlyAnimation(Rect begin, Rect end,int startOffset) {
        AnimationSet animationSet = new AnimationSet(false);

        TranslateAnimation anim = new TranslateAnimation(0, end.left - begin.left, 0, 0);
        anim.setInterpolator(new LinearInterpolator());
        TranslateAnimation anim2 = new TranslateAnimation(0, 0, 0, end.top - begin.top);
        anim2.setInterpolator(new DecelerateInterpolator());

        animationSet.addAnimation(anim);
        animationSet.addAnimation(anim2);

        animationSet.setStartOffset(startOffset);
        animationSet.setDuration(750);
        return animationSet;
    }

    /**
     * Linear search over every group's scene results, skipping null ids and returning the first
     * match, or null when none matches; the groups' global results are not searched.
     */
    private SceneResult<Story> findSceneResultById(String id) {
        for (SceneResultsGroup sceneResultsGroup : topicResult.sceneResultsGroups) {
            for (SceneResult<Story> temp : sceneResultsGroup.sceneResults) {
                if (temp.getId() != null && temp.getId().equals(id)) {
                    return temp;
                }
            }
        }
        return null;
    }

    /**
     * Same search, but after each group's scenes it also checks that group's globalT1ToT3Result,
     * so a global id is found in the group that owns it.
     */
    private SceneResult findResultOrGlobalById(String id) {
        for (SceneResultsGroup sceneResultsGroup : topicResult.sceneResultsGroups) {
            for (SceneResult<Story> temp : sceneResultsGroup.sceneResults) {
                if (temp.getId() != null && temp.getId().equals(id)) {
                    return temp;
                }
            }
            if (sceneResultsGroup.globalT1ToT3Result.getId() != null
                    && sceneResultsGroup.globalT1ToT3Result.getId().equals(id)) {
                return sceneResultsGroup.globalT1ToT3Result;
            }
        }
        return null;
    }

    /**
     * Linear search over every prospect of every speck story group; the first match wins and null
     * comes back when none matches.
     */
    private SpeckProspect findProspectById(String id) {
        for (SpeckStoryResultGroup group : speckStory.groups) {
            for (SpeckProspect prospect : group.prospects) {
                if (prospect.id != null && prospect.id.equals(id)) {
                    return prospect;
                }
            }
        }
        return null;
    }


    /**
     * No bounds check: an index outside the loaded groups or scenes throws
     * IndexOutOfBoundsException.
     */
    private SceneResult<Story> getSceneResult(int listPosition, int bigStoryPostion) {
        return topicResult.sceneResultsGroups.get(listPosition).sceneResults.get(bigStoryPostion);
    }

    /**
     * Creates the flash overlay for one counter: a plain View added to the list layout, sized to
     * the counter icon's visible rectangle and placed at its global left. The top margin centres
     * it within starsLayout: a layout 80 px tall and an icon 40 px tall give 20. The drawable is
     * set as background after the view is added.
     */
    private View createStarFlyView(View originView, int iconRes) {
        RelativeLayout listLayout = getListLayout();

        Rect statsViewRect = new Rect();
        originView.getGlobalVisibleRect(statsViewRect);

        View animView = new View(listLayout.getContext());
        int top = (starsLayout.getHeight() - statsViewRect.height()) / 2;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(statsViewRect.width(), statsViewRect.height());
        layoutParams.leftMargin = statsViewRect.left;
        layoutParams.topMargin = top;
        listLayout.addView(animView, layoutParams);
        animView.setBackgroundResource(iconRes);
        return animView;
    }

    /**
     * True only for the last index: in a group of four scenes, index 3 gives 3 + 1 == 4.
     */
    private boolean isLastSceneInGroup(int listPosition, int bigStoryPostion) {
        return bigStoryPostion + 1 == topicResult.sceneResultsGroups.get(listPosition).sceneResults.size();
    }

    /**
     * Acts only when the theme has narration. It records a click time with a 15000 ms value for
     * the scene, copies the per-prospect click times into the nested prospect adapter of the
     * attached row one past itemPosition, then rebinds that row's item. Rows not attached to the
     * RecyclerView are skipped by the loop.
     */
    private void refreshSceneItem(int listPosition, int storyPosition, int itemPosition) {
        if (isViewDestroyed()) {
            return;
        }
        if (theme.hasNarrate()) {// 有配音，刷新记录点击的时间
            adapter2.recordClickTime(listPosition, storyPosition, 15 * 1000);
            for (int i = 0; i < mRecycleView.getChildCount(); i++) {
                View cv = mRecycleView.getChildAt(i);
                AsrListForStudentAdapter.ViewHolder holder = (AsrListForStudentAdapter.ViewHolder) mRecycleView.getChildViewHolder(cv);
                if (holder.getAdapterPosition() != itemPosition + 1) {
                    continue;
                }
                if (holder.recyclerView.getAdapter() instanceof AsrSpeckStoryListForStudentAdapter) {
                    AsrSpeckStoryListForStudentAdapter adapter = (AsrSpeckStoryListForStudentAdapter) holder.recyclerView.getAdapter();
                    for (int j = 0; j < adapter.getItemCount(); j++) {
                        adapter.setProspectClickTime(j, adapter2.getClickTime(listPosition, j));
                    }
                }
                break;
            }
            rebindSentence(itemPosition + 1, storyPosition);
        }
    }

    /**
     * Runs the refresh in a posted task instead of inside the player's completion callback; the
     * view check runs here and again in refreshSceneItem, since the view can go away in between.
     */
    private void refreshSceneItemAfterSound(int listPosition, int bigStoryPostion, int itemPosition, long duration) {
        if (isViewDestroyed()) {
            return;
        }
        postTask(() -> refreshSceneItem(listPosition, bigStoryPostion, itemPosition));
    }

    /**
     * Completion handler for prospect voices: resumes the background music that playProspectVoice
     * paused.
     */
    private void stopSoundPlayback(long duration) {
        BgmPlayer.getInstance(getContext()).resume();
    }

    /**
     * Synchronous entry used by the task that refreshSceneItemLater posts.
     */
    private void refreshSceneItemNow(int listPosition, int bigStoryPostion, int itemPosition) {
        refreshSceneItem(listPosition, bigStoryPostion, itemPosition);
    }

    /**
     * Builds the list adapter and wires item taps to the handlers below. topicType and theme must
     * already be set, which initLayout does; the pavilion id decides whether prospects and scenes
     * are shown.
     */
    @Override
    protected BaseAdapter createAdapter() {
        boolean showProspect = TopicTypeManager.getInstance().isShowProspect(topicType.getPavilionId());
        boolean showScene = TopicTypeManager.getInstance().isShowScene(topicType.getPavilionId());

        adapter2 = new AsrListForStudentAdapter(getContext(), theme.cover, showProspect, showScene);

        adapter2.setListener(new AsrListForStudentAdapter.ScoreListener() {
            // type chooses the action: 0 opens the whole group for learning, 1 opens one scene and
            // 2 opens scoring; other values only silence playback.
            @Override
            public void onSceneScoreChanged(int postition, int adapterPosition, int listPosition, int bigStoryPostion, int type, int clickTimes) {
                BgmPlayer.getInstance(getContext()).pause();
                audioPlayer.stop();

                if (type == 0) {
                    goLearnGroup(listPosition, bigStoryPostion);
                } else if (1 == type) {
                    goLearnScene(listPosition, bigStoryPostion, adapterPosition);
                } else if (2 == type) {
                    // Scoring is refused only while every icon group has a detail and at least one
                    // detail has score 0 with all three manual scores at -1. Example: three icon
                    // groups and three details, one of them unscored, shows the toast; with only
                    // two details scoring opens anyway.
                    SceneResult<Story> sceneResult = getSceneResult(listPosition, bigStoryPostion);
                    List detail = sceneResult.getDetail();
                    if (sceneResult != null && detail != null && detail.size() > 0) {
                        boolean waitingForScore = false;
                        for (int i = 0; i < detail.size(); i++) {
                            Score.Detail item = (Score.Detail) detail.get(i);
                            if (item.score == 0 && item.manual_score == -1 && item.direct_manual_score == -1
                                    && item.purple_direct_manual_score == -1) {
                                waitingForScore = true;
                            }
                        }
                        if (sceneResult.getData().getIconGroups().size() == detail.size() && waitingForScore) {
                            Toast.makeText(getActivity(), "请联系家长、老师评分开锁题目", Toast.LENGTH_LONG).show();
                        } else {
                            goScoreScene(listPosition, bigStoryPostion, clickTimes);
                        }
                    } else {
                        goScoreScene(listPosition, bigStoryPostion, clickTimes);
                    }
                }
            }

            // Copies the seven counts from the tapped widget, keeps the widget in autoScoreView
            // for the later star flight and submits by type: 0 the group's global result, 1 and 2
            // a single scene. beginRect is null in every branch.
            @Override
            public void onChildScoreChanged(ChildScoreView scoreView, int adapterPosition, int scoreWidgetViewPosition, int listPosition, int bigStoryPostion, int type) {
                audioPlayer.stop();

                if (scoreBusy) {
                    LogUtils.log("重复飞星星拦截，防止多次点击异常");
                }

                int machie = scoreView.getMachine();
                int teacher = scoreView.getTeacher();
                int direct = scoreView.getDirect();
                int purpleDirect = scoreView.getPurpleDirect();
                int ma1 = scoreView.getPurpleOrangeInt();
                int ma2 = scoreView.getPurpleCyanInt();
                int ma3 = scoreView.getPurpleGreenInt();

                autoScoreView = scoreView;

                if (type == 0) {
                    submitGlobalScore(adapterPosition, scoreWidgetViewPosition, listPosition, machie, teacher, direct, purpleDirect,ma1,ma2,ma3, null);
                } else if (1 == type) {
                    submitSceneScoreByType1(adapterPosition, scoreWidgetViewPosition, listPosition, bigStoryPostion, "1", machie, teacher, direct, purpleDirect,ma1,ma2,ma3, null);
                } else if (2 == type) {
                    submitSceneScoreByType2(adapterPosition, scoreWidgetViewPosition, listPosition, bigStoryPostion, "2", machie, teacher, direct, purpleDirect,ma1,ma2,ma3, null);
                }

            }

            // Only type 2 plays the scene voice; types 0 and 1 only pause the music and stop the
            // current sound.
            @Override
            public void onSceneStarClicked(int postition, int adapterPosition, int listPosition, int bigStoryPostion, int type) {
                BgmPlayer.getInstance(getContext()).pause();
                audioPlayer.stop();

                if (type == 0) {
                    // do nothing

                } else if (1 == type) {
                    // do nothing
                } else if (2 == type) {
                    playSceneVoice(postition, adapterPosition, listPosition, bigStoryPostion);

                }
            }

            // Opens the child score screen directly, with -1 for both of its index arguments and
            // false for its flag.
            @Override
            public void onSceneResultSelected(SceneResult<Story> sceneResult, int page, int position, int listPosition, int bigStoryPostion) {
                ChildSceneScoreActivity.launchWithProgress(getContext(), sceneResult, false, -1, -1, page, listPosition, bigStoryPostion);
            }

            // Submits one prospect: scoreWidgetViewPosition picks the speck story group and
            // bigStoryPostion the prospect inside it, and bigStoryPostion is also sent as the
            // position. Only the widget's direct count is passed on.
            @Override
            public void onChildScoreClicked(ChildScoreView scoreView, int adapterPosition, int scoreWidgetViewPosition, int bigStoryPostion) {
                audioPlayer.stop();

                autoScoreView = scoreView;

                if (scoreBusy) {
                    LogUtils.log("重复飞星星拦截，防止多次点击异常");
                }

                submitProspectScore(adapterPosition, bigStoryPostion, scoreWidgetViewPosition, bigStoryPostion, scoreView.getDirect(), null);
            }

            // children indexes speckStory.groups, the adapter's click times and subject's scene
            // groups at once, so those three lists must line up. The bean is posted sticky before
            // LearnActivity starts, so a subscriber that registers after the post still receives
            // it.
            @Override
            public void onSceneSelected(int posi,int children, int pageposSelected) {
                BgmPlayer.getInstance(getContext()).pause();
                audioPlayer.stop();

                SpeckStoryResultGroup group = speckStory.groups.get(children);
                AdapterDefaults.prepareGroup(group);
                SparseArray<Long> prospectClickTimes = adapter2.getProspectClickTimes(children);

                if (topicType.getType() == TopicType.TOOLS.getValue()) {
                    year = 0;
                    week = 0;
                }

                IntentLearnBean intentLearnBean = new IntentLearnBean(SessionManager.getInstance().getTempUserCache().getUser().type,
                        topicType.getId(), speckStory, prospectClickTimes, children, pageposSelected, subject.getSceneGroups().get(children), year, week, subject.getName(), 6, false);
                EventBus.getDefault().postSticky(new BaseEvent(EventCodes.LEARN_SPECK_STORY, intentLearnBean));
                LearnActivity.startLearn(getContext());
            }


            // Reads the remaining reset count of the first group whose sceneGroupIndex matches; no
            // match leaves 0 and shows the used-up toast. On confirmation it builds a
            // SceneGroupOption with theme id and year/week (0/0 for TOOLS), keeps it in
            // pendingOption and asks the presenter to remove the group; onSceneSaved later sends
            // the same option as an update.
            @Override
            public void onSceneResultReset(int controlType, int sceneGroupIndex, int position) {
                int count = 0;
                List<SceneResultsGroup> groups = ((AsrListForStudentAdapter) adapter).getData();
                for (int i = 0; i < groups.size(); i++) {
                    if (groups.get(i).sceneGroupIndex == sceneGroupIndex) {
                        count = groups.get(i).resetCount;
                        break;
                    }
                }

                if (count <= 0) {
                    Toast.makeText(getActivity(), "重置次数已用完", Toast.LENGTH_LONG).show();
                    return;
                }

                ResetQuestionsDialog resetDialog = new ResetQuestionsDialog(getActivity(), count);

                resetDialog.setListener(new ResetQuestionsDialog.OnResetListener() {
                    @Override
                    public void onReset() {
                        // For scene groups (control type 1) a confirmed or finished group stops
                        // the reset here; this check reads the group at list index position.
                        if (controlType == 1) {
                            if (groups.get(position).isConfirm || groups.get(position).isFinish) {
                                ToastUtils.show(getContext(), "图景已完成，不允许修改图景状态");
                                return;
                            }
                            for (int i = 0; i < groups.size(); i++) {
                                if (groups.get(i).sceneGroupIndex == sceneGroupIndex) {
                                    break;
                                }
                            }
                        }
                        SceneGroupOption option = new SceneGroupOption();
                        option.control_type = controlType;
                        option.scene_group_index = sceneGroupIndex;
                        TopicSelectedStatus status = new TopicSelectedStatus();
                        status.setId(theme.id);

                        if (topicType.getType() == TopicType.TOOLS.getValue()) {
                            status.setYear(0);
                            status.setWeek(0);
                        } else {
                            status.setWeek(week);
                            status.setYear(year);
                        }

                        option.status = status;
                        pendingOption = option;
                        presenter.showSceneGroupRemoved(option);
                    }
                });
                resetDialog.show();
            }

            // Plays the prospect voice, with adapterPosition as the group index and listPosition
            // as the prospect index.
            @Override
            public void onProspectReset(int postition, int adapterPosition, int listPosition) {
                audioPlayer.stop();
                playProspectVoice(adapterPosition, listPosition);
            }
        });

        return adapter2;
    }

    /**
     * Pages of two rows by one column; continuous scroll is turned off on the manager.
     */
    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        PagerGridLayoutManager pagerGridLayoutManager = new PagerGridLayoutManager(2, 1, 0);
        pagerGridLayoutManager.setAllowContinuousScroll(false);
        return pagerGridLayoutManager;
    }

    /**
     * Resolves the pavilion's background picture path from the session cache and falls back to the
     * bundled mipmap when loading fails.
     */
    @Override
    protected void initData() {
        SceneChildScoreDialog sceneChildScoreDialog = new SceneChildScoreDialog(getContext());

        String url = SessionManager.getInstance().getTempUserCache().getFilePathByType(SchoolPavilionBean.FILE_TYPE_THEME_BACKGROUND_PICTURE,
                pavilionBean);
        Glide.with(getContext()).load(url).error(R.mipmap.icon_item_story_bg_language).into(getBackgroundIcon());
    }

    /**
     * Registration is guarded because EventBus throws when the same subscriber registers twice.
     * The PagerConfig values are static, so they apply to every pager grid in the process.
     */
    @Override
    protected void initLayout(View view) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        PagerConfig.setFlingThreshold(2000);
        PagerConfig.setMillisecondsPreInch(80f);

        audioPlayer = new AudioPlayer(getContext());

        String strIntentType = SharePreferenceUtils.getInstance().getString2("KEY_SCENE_LIST_STUDENT_FRAGMENT");
        ToSceneListBean toSceneListBean = new Gson().fromJson(strIntentType, ToSceneListBean.class);
        // Gson returns null for a null JSON string; then the arguments kept in sceneListBean are
        // used, and if those are null too the next lines throw.
        if (toSceneListBean == null) {
            toSceneListBean = sceneListBean;
        }
        sceneListBean = toSceneListBean;
        userType = toSceneListBean.userType;
        topicType = toSceneListBean.type;
        theme = toSceneListBean.theme;
        ArrayList<Story> bigStoryData = toSceneListBean.stories;
        this.year = toSceneListBean.year;
        this.week = toSceneListBean.week;

        // The arguments are consumed here. A later initLayout without a new newInstance call falls
        // back to sceneListBean.
        SharePreferenceUtils.getInstance().removeKey("KEY_SCENE_LIST_STUDENT_FRAGMENT");

        currentUser = SessionManager.getInstance().getTempUserCache().getUser();
        teacherUser = SessionManager.getInstance().getTempUserCache().getUser();

        setListBackgroundColor(getResources().getColor(R.color.C0));

        // The snap helper stops scrolling on the page boundaries of the pager grid.
        new PagerGridSnapHelper().attachToRecyclerView(mRecycleView);mRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecycleView.setEnableXScroll(true);
        int p = getResources().getDimensionPixelSize(R.dimen.M22);
        mRecycleView.setPadding(0, p, 0, 0);

        studentInfo = view.findViewById(R.id.studentInfoView);

        starsLayout = view.findViewById(R.id.stars_lin_id);
        autoStarImage = view.findViewById(R.id.v_star_auto);
        manualStarImage = view.findViewById(R.id.v_star_manual);
        speckStoryStarImage = view.findViewById(R.id.v_star_speck_story);
        violetStarImage = view.findViewById(R.id.v_star_speck_story_violet);
        orangeStarImage = view.findViewById(R.id.v_star_speck_story_orange);
        cyanStarImage = view.findViewById(R.id.v_star_speck_story_cyan);
        greenStarImage = view.findViewById(R.id.v_star_speck_story_green);
        allStarsView = view.findViewById(R.id.v_star_all);

        autoStarText = view.findViewById(R.id.tv_star_auto);
        manualStarText = view.findViewById(R.id.tv_star_manual);
        speckStoryStarText = view.findViewById(R.id.tv_star_speck_story);
        violetStarText = view.findViewById(R.id.tv_star_speck_violet);
        orangeStarText = view.findViewById(R.id.tv_star_speck_orange);
        cyanStarText = view.findViewById(R.id.tv_star_speck_cyan);
        greenStarText = view.findViewById(R.id.tv_star_speck_green);

        allStarText = view.findViewById(R.id.tv_star_all);

        // The student info strip is shown without its change, info, exit, service and settings
        // controls.
        studentInfo.setChangeStudentVisible(false);
        studentInfo.setInfoTextVisible(false);
        studentInfo.setExitVisible(false);
        studentInfo.setServiceViewVisible(false);
        studentInfo.setSettingsViewVisible(false);
        studentInfo.updateStudentView(false, false);


        pavilionBean = SessionManager.getInstance().getTempUserCache()
                .getPavilionById(topicType.getPavilionId());
        // Each of the seven counter icons stops the current sound and plays its own clip at volume
        // 0.6 with no completion listener.
        View.OnClickListener autoListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                audioPlayer.stop();
                audioPlayer.playResource(R.raw.icon_scene_list_statistics_blue_mp3, 0.6f, null,
                        false);
            }
        };

        View.OnClickListener manualListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                audioPlayer.stop();
                audioPlayer.playResource(R.raw.dialog_questions_colour_im22_mp3, 0.6f, null,
                        false);
            }
        };

        View.OnClickListener speckStoryListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                audioPlayer.stop();
                audioPlayer.playResource(R.raw.icon_scene_list_statistics_red_mp3, 0.6f, null,
                        false);
            }
        };

        View.OnClickListener violetListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                audioPlayer.stop();
                audioPlayer.playResource(R.raw.icon_scene_list_statistics_violet_mp3, 0.6f, null,
                        false);
            }
        };

        View.OnClickListener orangeListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                audioPlayer.stop();
                audioPlayer.playResource(R.raw.icon_scene_list_statistics_yellow_mp3, 0.6f, null,
                        false);
            }
        };

        View.OnClickListener cyanListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                audioPlayer.stop();
                audioPlayer.playResource(R.raw.dialog_questions_colour_im6_mp3, 0.6f, null,
                        false);
            }
        };

        View.OnClickListener greenListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                audioPlayer.stop();
                audioPlayer.playResource(R.raw.dialog_questions_colour_im13_mp3, 0.6f, null,
                        false);
            }
        };


        autoStarImage.setOnClickListener(autoListener);
        manualStarImage.setOnClickListener(manualListener);
        speckStoryStarImage.setOnClickListener(speckStoryListener);
        violetStarImage.setOnClickListener(violetListener);
        orangeStarImage.setOnClickListener(orangeListener);
        cyanStarImage.setOnClickListener(cyanListener);
        greenStarImage.setOnClickListener(greenListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.asr_scene_fragment_list;
    }

    /**
     * Writes the arguments back under the key that initLayout removed, so a recreated fragment,
     * built without newInstance, still finds them when it lays out again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (sceneListBean != null) {
            SharePreferenceUtils.getInstance().saveObject("KEY_SCENE_LIST_STUDENT_FRAGMENT", sceneListBean);
        }
    }

    /**
     * TOOLS topics always load with year and week 0. The subject is fetched once; until it
     * arrives, showTopicPavilion waits for the callback, while showSceneProgress is requested at
     * once either way.
     */
    @Override
    protected void loadData(int pageIndex) {
        if (topicType.getType() == TopicType.TOOLS.getValue()) {
            year = 0;
            week = 0;
        }

        if (subject == null) {
            // On failure only a toast is shown and subject stays null, so the next loadData
            // fetches again.
            SessionManager.getInstance().getRepository().fetchSubject(theme.getResFormatVersion(), theme.id, new ResultCallback<Subject>() {
                @Override
                public void onError(int errorCode, String msg) {
                    if (!isViewDestroyed()) {
                        ToastUtils.show(getContext(), "获取图景失败");
                    }
                }

                @Override
                public void onSuccess(Subject sub) {
                    subject = sub;
                    presenter.showTopicPavilion(topicType, currentUser.id, teacherUser.id, theme, year, week, subject.getSceneGroups(), theme.hasNarrate());
                }
            });
        } else {
            presenter.showTopicPavilion(topicType, currentUser.id, teacherUser.id, theme, year, week, subject.getSceneGroups(), theme.hasNarrate());
        }

        presenter.showSceneProgress(teacherUser.id, year, week);
    }

    @Override
    protected void setupListeners() {

    }

    @Override
    protected void onRootClick() {

    }

    @Override
    public void onSceneLocked(String sceneId, int storyIndex, boolean notify) {

    }

    @Override
    public void onSceneCheckChanged(String sceneId, int storyIndex, boolean checked) {

    }

    /**
     * Reloads the list only when the flag is true; the two handlers above do nothing.
     */
    @Override
    public void onSceneUnlocked(String sceneId, int storyIndex, boolean b) {
        if (!b) {
            return;
        }

        refresh(true);
    }

    @Override
    public void onTopicStatistics(final TopicStatistics statistics) {

        // Every call replaces the seven flash views in the list layout, whether or not the
        // statistics result is null.
        RelativeLayout listLayout = getListLayout();
        listLayout.removeView(blueStarFlash);
        listLayout.removeView(yellowStarFlash);
        listLayout.removeView(redStarFlash);
        listLayout.removeView(violetStarFlash);
        listLayout.removeView(orangeStarFlash);
        listLayout.removeView(cyanStarFlash);
        listLayout.removeView(greenStarFlash);
        blueStarFlash = createStarFlyView(autoStarImage, R.drawable.icon_scene_list_statistics_blue);
        yellowStarFlash = createStarFlyView(manualStarImage, R.drawable.icon_scene_list_statistics_yellow);
        redStarFlash = createStarFlyView(speckStoryStarImage, R.drawable.icon_scene_list_statistics_red);
        violetStarFlash = createStarFlyView(violetStarImage, R.drawable.icon_scene_list_statistics_violet);
        orangeStarFlash = createStarFlyView(orangeStarImage, R.drawable.dialog_questions_colour_im2);
        cyanStarFlash = createStarFlyView(cyanStarImage, R.drawable.dialog_questions_colour_im6);
        greenStarFlash = createStarFlyView(greenStarImage, R.drawable.dialog_questions_colour_im3);

        // A null result shows 0 on every counter.
        if (statistics == null) {
            autoStarText.setText("0");
            manualStarText.setText("0");
            speckStoryStarText.setText("0");
            violetStarText.setText("0");
            orangeStarText.setText("0");
            cyanStarText.setText("0");
            greenStarText.setText("0");
            allStarText.setText("0");
            return;
        }


        // Counters show the server totals without animation; the total is the plain sum of the
        // seven colours, so blue 3, yellow 2, red 1 and the rest 0 give 6.
        autoStarText.setText(String.valueOf(statistics.starBlue));
        manualStarText.setText(String.valueOf(statistics.starYellow));
        speckStoryStarText.setText(String.valueOf(statistics.starRed));

        violetStarText.setText(String.valueOf(statistics.starPurple));
        orangeStarText.setText(String.valueOf(statistics.starOrange));
        cyanStarText.setText(String.valueOf(statistics.starCyan));
        greenStarText.setText(String.valueOf(statistics.starGreen));

        allStarText.setText(String.valueOf(statistics.starBlue + statistics.starYellow + statistics.starRed + statistics.starPurple + statistics.starOrange + statistics.starCyan + statistics.starGreen));//这是所有的星星
    }

    /**
     * Unregisters before the view goes away so no event reaches a destroyed view; the delayed
     * tasks in this class check isViewDestroyed themselves.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        audioPlayer.stop();
    }

    /**
     * THEME_UPDATED refreshes only when its id matches this theme; null data or data that is not a
     * String throws inside the try and the event is dropped. SANDY_CLOCK refreshes one item on a
     * posted task, and LEARN_RETURN only logs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final BaseEvent event) {
        LogUtils.log("收到信息----" + event.eId + "--沙漏ID----" + EventCodes.SANDY_CLOCK);
        if (EventCodes.THEME_UPDATED == event.eId && !isDetached()) {
            try {
                String themeId = (String) event.data;
                if (themeId.equals(theme.id)) {
                    refresh(true);
                }
            } catch (Exception e) {
            }
        } else if (EventCodes.SANDY_CLOCK == event.eId) {// 沙漏事件
            SandyClockBean sandClock = (SandyClockBean) event.data;

            // The clock's list item index becomes the row, its group data index the group and its
            // story index the story handed to refreshSceneItemNow.
            refreshSceneItemLater(sandClock.getGroupListItemIndex(), sandClock.getGroupDataIndex(), sandClock.getStoryDataIndex());

            LogUtils.log("接受到沙漏信息-----" + new Gson().toJson(sandClock));
        } else if (EventCodes.LEARN_RETURN == event.eId) {
            LogUtils.log("收到返回通知-----" + getUserVisibleHint());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * A false bgmPauseEnabled lets one pause pass without pausing the music; the flag is then set
     * back to true, so the next pause does pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (MyApplication.bgmPauseEnabled) {
            BgmPlayer.getInstance(getActivity()).pause();
        } else {
            MyApplication.bgmPauseEnabled = true;
        }
    }

    /**
     * Clears the "manualScoring" preference to an empty string on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        SharePreferenceUtils.saveValue(getContext(), "manualScoring", "");
    }




    /**
     * Shows the success toast and reloads the whole list.
     */
    @Override
    public void onScoreDetailRequested(Score.Detail detail, int storyIndex) {
        ToastUtils.show(getContext(), "提交成功!");
        refresh(true);
    }

    /**
     * Handled the same way as onScoreDetailRequested.
     */
    @Override
    public void onRetry() {
        ToastUtils.show(getContext(), "提交成功!");
        refresh(true);
    }

    @Override
    public void showLoading(String message, DialogInterface.OnCancelListener listener) {

    }

    @Override
    public void hideLoading() {
    }

    // 最近一次提交的图景控制请求
    private SceneGroupOption pendingOption = null;

    /**
     * Does nothing unless a reset has been confirmed in this fragment. The option is sent once,
     * with the first save that follows.
     */
    @Override
    public void onSceneSaved(String sceneGroupId, int storyModelIndex, boolean isAllLocked) {
        if (pendingOption != null) {
            presenter.showSceneGroupUpdated(pendingOption);
            pendingOption = null;
        }
    }

    /**
     * Same toast text without the exclamation mark, then a full reload.
     */
    @Override
    public void onRefresh() {
        ToastUtils.show(getContext(), "提交成功");
        refresh(true);
    }

    /**
     * Merges server control states into the adapter data: control type 1 entries update scene
     * groups and type 2 entries speck story groups, matched by scene group index. Remaining resets
     * are the local allowance minus the server's used count, e.g. 3 − 1 = 2. The adapter is
     * redrawn even when the list is null.
     */
    @Override
    public void onThemeSceneGroups(List<ThemeSceneGroup> themeSceneGroups) {
        if (themeSceneGroups != null) {
            // Every data group is compared with every server entry, so a server entry whose index
            // matches several groups updates all of them.
            List<SceneResultsGroup> data = ((AsrListForStudentAdapter) adapter).getData();
            for (int i = 0; i < data.size(); i++) {
                for (int j = 0; j < themeSceneGroups.size(); j++) {
                    if (themeSceneGroups.get(j).control_type == 1) {
                        if (data.get(i).sceneGroupIndex == themeSceneGroups.get(j).scene_group_index) {
                            //解锁的状态
                            data.get(i).isLock = themeSceneGroups.get(j).is_locked == 1 ? true : false;
                            //提交的状态
                            data.get(i).isConfirm = themeSceneGroups.get(j).is_confirm == 1 ? true : false;
                            //剩余的重置次数
                            data.get(i).resetCount = data.get(i).localResetCount - themeSceneGroups.get(j).reset_count;
                            //清除
                            for (SceneResult<Story> sceneResult : data.get(i).sceneResults) {
                                Story data1 = sceneResult.getData();
                                LogUtils.log("清除做题缓存-----开始" + data.get(i).resetCount + "--保存在图景中的重置次数--" + data1.getResetTimes());
                                // A story's cached answers are cleared when the remaining resets
                                // have dropped below the count stored in it, or when the group is
                                // confirmed. Storing the new count keeps the same server state
                                // from clearing it again unless the group is confirmed. Example:
                                // remaining 2 and stored 3 clears the story and stores 2;
                                // STORY_RESET is posted for each cleared story.
                                if (data.get(i).resetCount < data1.getResetTimes() || data.get(i).isConfirm) {
                                    Story.resetStory(data1);
                                    data1.setResetTimes(data.get(i).resetCount);
                                    EventBus.getDefault().post(new BaseEvent(EventCodes.STORY_RESET, data1));
                                }
                            }
                            // A group counts as finished only when the server says so and every
                            // scene is finished locally. needUnlockTip ends up with the value of
                            // the last matched group, and rebindAndPlayUnlockTip consumes it.
                            boolean isFinish = true;
                            for (SceneResult<Story> sceneResult : data.get(i).sceneResults) {
                                if (!sceneResult.isFinished())
                                    isFinish = false;
                            }
                            data.get(i).isFinish = themeSceneGroups.get(j).is_finish == 1 && isFinish ? true : false;
                            needUnlockTip = data.get(i).isFinish;
                        }
                    }
                }
            }

            // Speck story groups take the server's finish flag as it is, without the local check
            // used for scene groups, and their stories are not cleared.
            List<SpeckStoryResultGroup> speckResultGroups = ((AsrListForStudentAdapter) adapter).getSpeckResultGroups();
            for (int i = 0; i < speckResultGroups.size(); i++) {
                for (int j = 0; j < themeSceneGroups.size(); j++) {
                    if (themeSceneGroups.get(j).control_type == 2) {
                        if (speckResultGroups.get(i).sceneGroupIndex == themeSceneGroups.get(j).scene_group_index) {
                            //解锁的状态
                            speckResultGroups.get(i).isLock = themeSceneGroups.get(j).is_locked == 1 ? true : false;
                            //提交的状态
                            speckResultGroups.get(i).isConfirm = themeSceneGroups.get(j).is_confirm == 1 ? true : false;
                            speckResultGroups.get(i).resetCount = speckResultGroups.get(i).localResetCount - themeSceneGroups.get(j).reset_count;
                            speckResultGroups.get(i).isFinish = themeSceneGroups.get(j).is_finish == 1 ? true : false;

                        }
                    }
                }
            }
        }
        adapter2.notifyDataSetChanged();
    }

    /**
     * Set true by every submit method and back to false at the end of animateStatistics, which
     * happens as soon as the animations are started, not when they end.
     */
    private boolean scoreBusy;

    /**
     * Set by onThemeSceneGroups from the last matched group's finished state and cleared by
     * rebindAndPlayUnlockTip when it plays the tip.
     */
    private boolean needUnlockTip = false;

    /**
     * Listener for one flying star. It is static and holds the fragment in a field along with the
     * fly view and layout it must clean up, so each instance serves a single star.
     */
    static class StarFlyEndListener implements Animation.AnimationListener {
        final FragmentSceneList fragment;
        final int startValue;
        final int index;
        final int startIndex;
        final int totalValue;
        final TextView countText;
        final int count;
        final GifImageView sourceImage;
        final int finalImageRes;
        final Runnable onFinished;
        final View flyView;
        final RelativeLayout layout;

        StarFlyEndListener(FragmentSceneList fragment, int startValue, int index, int startIndex, int totalValue, TextView countText, int count, GifImageView sourceImage, int finalImageRes, Runnable onFinished, View flyView, RelativeLayout layout) {
            this.fragment = fragment;
            this.startValue = startValue;
            this.index = index;
            this.startIndex = startIndex;
            this.totalValue = totalValue;
            this.countText = countText;
            this.count = count;
            this.sourceImage = sourceImage;
            this.finalImageRes = finalImageRes;
            this.onFinished = onFinished;
            this.flyView = flyView;
            this.layout = layout;
        }

        /**
         * The counter shows startValue plus the stars of this colour landed so far: with
         * startValue 5, startIndex 2 and count 3, stars 2, 3 and 4 show 6, 7 and 8. Only the last
         * star (index 4 = 2 + 3 − 1) sets the final icon and runs onFinished, so onFinished runs
         * once per colour that flies stars. The view is hidden at once and removed 100 ms later.
         */
        @Override
        public void onAnimationEnd(Animation animation) {
            int newValue = startValue + index - startIndex + 1;
            countText.setText(String.valueOf(newValue));
            if (index == startIndex + count - 1) {
                sourceImage.setImageResource(finalImageRes);
                if (onFinished != null) {
                    onFinished.run();
                }
            }

            flyView.setVisibility(View.GONE);
            fragment.postTaskDelayed(new RemoveViewRunnable(this), 100);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        /**
         * Removes the finished fly view from its layout unless the fragment's view is already
         * gone.
         */
        static class RemoveViewRunnable implements Runnable {
            final StarFlyEndListener listener;

            RemoveViewRunnable(StarFlyEndListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                if (!listener.fragment.isViewDestroyed()) {
                    listener.layout.removeView(listener.flyView);
                }
            }
        }
    }

    /**
     * Flies count stars from begin to sourceImage, adding one view per star to the list layout.
     * Star i starts after i*300 ms and its sound plays 700 ms after that, 50 ms before the 750 ms
     * flight ends. Because startIndex continues across colours, they fly one after another: two
     * blue and three yellow stars start at 0, 300, 600, 900 and 1200 ms.
     */
    private void flyStarsToStatistics(
            int startValue,
            int count,
            int totalValue,
            GifImageView sourceImage,
            TextView countText,
            TextView totalText,
            Rect begin,
            int startIndex,
            int flyStarRes,
            int finalImageRes,
            int animRes, Runnable onFinished) {

        RelativeLayout layout = getListLayout();
        Rect layoutRect = new Rect();
        layout.getGlobalVisibleRect(layoutRect);

        Rect imageEnd = new Rect();
        sourceImage.getGlobalVisibleRect(imageEnd);

        sourceImage.setImageResource(flyStarRes);

        // Both rectangles come in global coordinates; subtracting the layout's own origin turns
        // them into margins inside it, and begin is changed in place. Example: a layout at (0,
        // 120) and a star at (300, 500) give margins 300 and 380.
        imageEnd.offset(-layoutRect.left, -layoutRect.top);
        begin.offset(-layoutRect.left, -layoutRect.top);

        for (int i = startIndex; i < startIndex + count; i++) {
            View flyView = new View(layout.getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(begin.width(), begin.height());
            params.leftMargin = begin.left;
            params.topMargin = begin.top;
            layout.addView(flyView, params);
            flyView.setBackgroundResource(animRes);

            Animation starFly = createStarFlyAnimation(begin, imageEnd, (i * 300));

            starFly.setAnimationListener(new StarFlyEndListener(
                    this, startValue, i, startIndex, totalValue, countText, count, sourceImage,
                    finalImageRes, onFinished, flyView, layout));
            flyView.startAnimation(starFly);

            delayStatisticsSound(i * 300 + 700);
        }
    }

    /**
     * Runs per statistics callback, colour by colour in the order blue, yellow, red, violet,
     * orange, cyan, green, each using a different sub-view of autoScoreView. A positive count
     * flies that many stars; zero puts a hollow star on the widget and sets the counter directly;
     * another value not excluded in the else-if gives a filled star, flashes the overlay and
     * highlights the counter. onFinished is reached only through flying stars, so it does not run
     * when no count is positive.
     */
    private void animateStatistics(
            final TopicStatistics topicStatistics,
            int statisticsAuto,
            int statisticsManual,
            int statisticsSpeckStory,
            int statisticsViolet,
            int statisticsOrange,
            int statisticsCyan,
            int statisticsGreen,
            Rect begin,
            final Runnable onFinished) {
        System.out.println(statisticsAuto + "--" + statisticsManual + "--" + statisticsSpeckStory + "--" + statisticsViolet + "--" + statisticsOrange + "--" + statisticsCyan + "--" + statisticsGreen + "--------------onQuerySceneGroup----------11-");
        RelativeLayout listLayout = getListLayout();
        Rect listRect = new Rect();
        listLayout.getGlobalVisibleRect(listRect);
        if (statisticsAuto != 0 || statisticsAuto != -299999192) {
            if (statisticsAuto > 0) {
                // Counting starts below the final total so the landing stars bring it back up:
                // starBlue 7 with two new stars starts at 5 and ends at 7.
                int startValue = topicStatistics.starBlue - statisticsAuto;
                int totalValue = topicStatistics.starBlue + topicStatistics.starYellow + topicStatistics.starRed + topicStatistics.starOrange + topicStatistics.starCyan + topicStatistics.starGreen + topicStatistics.starPurple - statisticsAuto;
                Rect autoEnd = new Rect();
                autoScoreView.getMachineScoreView().getGlobalVisibleRect(autoEnd);
                // Blue opens the queue at index 0; its stars rise from the widget's machine score
                // view and land on autoStarImage.
                flyStarsToStatistics(startValue, statisticsAuto, totalValue, autoStarImage, autoStarText, allStarText, autoEnd, 0, R.drawable.icon_star_blue_anim, R.drawable.icon_scene_list_statistics_blue, R.drawable.icon_star_blue_for_asr, onFinished);
            } else if (statisticsAuto != -299999192) {
                Animation statsAnim1 = AnimationUtils.loadAnimation(getContext(), R.anim.stars_set_anim); //缩放动画
                Animation statsAnim3 = AnimationUtils.loadAnimation(getContext(), R.anim.stars_zoom_anim); //缩放动画
                if (statisticsAuto == 0) {
                    // No new stars: the widget shows a hollow star and the counter takes the total
                    // without animation.
                    autoScoreView.getMachineScoreView().setBackgroundResource(R.drawable.hollow_stars_b_im);
                    autoStarText.setText(String.valueOf(topicStatistics.starBlue));
                } else {
                    // The widget keeps a filled star while the overlay flashes over the counter
                    // icon.
                    autoScoreView.getMachineScoreView().setBackgroundResource(R.drawable.icon_star_blue_for_asr);
                    // The flash view comes from onTopicStatistics. It exists once any statistics
                    // result has arrived.
                    blueStarFlash.setVisibility(View.VISIBLE);
                    statsAnim1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            blueStarFlash.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    blueStarFlash.startAnimation(statsAnim1);

                    // The counter stays in the highlight colour until the zoom animation ends,
                    // then turns grey and shows the final value.
                    autoStarText.setTextColor(Color.rgb(0xFF, 0x0, 0x99));

                    statsAnim3.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            autoStarText.setTextColor(Color.rgb(0xCC, 0xCC, 0xCC));
                            autoStarText.setText(String.valueOf(topicStatistics.starBlue));
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    autoStarText.startAnimation(statsAnim3);
                }
            }
        }
        if (statisticsManual != 0 || statisticsManual != -299999192) {
            if (statisticsManual > 0) {
                int startValue = topicStatistics.starYellow - statisticsManual;
                // Each colour's startIndex is the sum of the positive counts before it, clamped by
                // nonNegative, so its stars queue after the earlier colours' stars.
                int auS = nonNegative(statisticsAuto);
                int ms = topicStatistics.starBlue + topicStatistics.starYellow + topicStatistics.starRed + topicStatistics.starOrange + topicStatistics.starCyan + topicStatistics.starGreen + topicStatistics.starPurple - statisticsManual;
                Rect manualEnd = new Rect();
                autoScoreView.getTeacherScoreView().getGlobalVisibleRect(manualEnd);
                // Yellow stars start at the widget's teacher score view and queue after the blue
                // ones.
                flyStarsToStatistics(startValue, statisticsManual, ms, manualStarImage, manualStarText, allStarText, manualEnd, auS, R.drawable.icon_star_yellow_anim, R.drawable.icon_scene_list_statistics_yellow, R.drawable.icon_star_yellow_for_asr, onFinished);
            } else if (statisticsManual != -299999192) {
                Animation statsAnim1 = AnimationUtils.loadAnimation(getContext(), R.anim.stars_set_anim); //缩放动画
                Animation statsAnim3 = AnimationUtils.loadAnimation(getContext(), R.anim.stars_zoom_anim); //缩放动画
                if (statisticsManual == 0) {
                    autoScoreView.getTeacherScoreView().setBackgroundResource(R.drawable.hollow_stars_y_im);
                    manualStarText.setText(String.valueOf(topicStatistics.starYellow));
                } else {
                    autoScoreView.getTeacherScoreView().setBackgroundResource(R.drawable.icon_star_yellow_for_asr);
                    yellowStarFlash.setVisibility(View.VISIBLE);
                    statsAnim1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            yellowStarFlash.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    yellowStarFlash.startAnimation(statsAnim1);

                    manualStarText.setTextColor(Color.rgb(0xFF, 0x0, 0x99));

                    statsAnim3.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            manualStarText.setTextColor(Color.rgb(0xCC, 0xCC, 0xCC));
                            manualStarText.setText(String.valueOf(topicStatistics.starYellow));
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    manualStarText.startAnimation(statsAnim3);
                }
            }
        }
        if (statisticsSpeckStory != 0 || statisticsSpeckStory != -299999192) {
            if (statisticsSpeckStory > 0) {
                int startValue = topicStatistics.starRed - statisticsSpeckStory;
                int auS = nonNegative(statisticsAuto);
                int maS = nonNegative(statisticsManual);
                int ms = topicStatistics.starBlue + topicStatistics.starYellow + topicStatistics.starRed + topicStatistics.starOrange + topicStatistics.starCyan + topicStatistics.starGreen + topicStatistics.starPurple - statisticsSpeckStory;
                Rect speckStoryEnd = new Rect();
                autoScoreView.getManualScoreView().getGlobalVisibleRect(speckStoryEnd);
                // Red stars start at the widget's manual score view and queue after blue and
                // yellow.
                flyStarsToStatistics(startValue, statisticsSpeckStory, ms, speckStoryStarImage, speckStoryStarText, allStarText, speckStoryEnd, auS + maS, R.drawable.icon_star_red_anim, R.drawable.icon_scene_list_statistics_red, R.drawable.icon_star_red_for_asr, onFinished);
            } else if (statisticsSpeckStory != -299999192) {
                Animation statsAnim1 = AnimationUtils.loadAnimation(getContext(), R.anim.stars_set_anim); //缩放动画
                Animation statsAnim3 = AnimationUtils.loadAnimation(getContext(), R.anim.stars_zoom_anim); //缩放动画
                if (statisticsSpeckStory == 0) {
                    autoScoreView.getManualScoreView().setBackgroundResource(R.drawable.hollow_stars_r_im);
                    speckStoryStarText.setText(String.valueOf(topicStatistics.starRed));
                } else {
                    autoScoreView.getManualScoreView().setBackgroundResource(R.drawable.icon_star_red_for_asr);
                    redStarFlash.setVisibility(View.VISIBLE);
                    statsAnim1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            redStarFlash.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    redStarFlash.startAnimation(statsAnim1);

                    speckStoryStarText.setTextColor(Color.rgb(0xFF, 0x0, 0x99));

                    statsAnim3.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            speckStoryStarText.setTextColor(Color.rgb(0xCC, 0xCC, 0xCC));
                            speckStoryStarText.setText(String.valueOf(topicStatistics.starRed));
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    speckStoryStarText.startAnimation(statsAnim3);
                }
            }
        }

        if (statisticsViolet != 0 || statisticsViolet != -299999192) {
            if (statisticsViolet > 0) {
                int startValue = topicStatistics.starPurple - statisticsViolet;
                int auS = nonNegative(statisticsAuto);
                int maS = nonNegative(statisticsManual);
                int sS = nonNegative(statisticsSpeckStory);
                int ms = topicStatistics.starBlue + topicStatistics.starYellow + topicStatistics.starRed + topicStatistics.starOrange + topicStatistics.starCyan + topicStatistics.starGreen + topicStatistics.starPurple - statisticsViolet;
                Rect speckStoryEnd = new Rect();
                autoScoreView.getPurpleManualScoreView().getGlobalVisibleRect(speckStoryEnd);
                // Violet stars start at the widget's purple manual score view and queue after the
                // first three colours.
                flyStarsToStatistics(startValue, statisticsViolet, ms, violetStarImage, violetStarText, allStarText, speckStoryEnd, auS + maS + sS, R.drawable.icon_star_purple_anim, R.drawable.icon_scene_list_statistics_purple, R.drawable.icon_star_purple_for_asr, onFinished);
            } else if (statisticsViolet != -299999192) {
                Animation statsAnim1 = AnimationUtils.loadAnimation(getContext(), R.anim.stars_set_anim); //缩放动画
                Animation statsAnim3 = AnimationUtils.loadAnimation(getContext(), R.anim.stars_zoom_anim); //缩放动画
                if (statisticsViolet == 0) {
                    autoScoreView.getPurpleManualScoreView().setBackgroundResource(R.drawable.hollow_stars_p_im);
                    violetStarText.setText(String.valueOf(topicStatistics.starPurple));
                } else {
                    autoScoreView.getPurpleManualScoreView().setBackgroundResource(R.drawable.icon_star_purple_for_asr);
                    violetStarFlash.setVisibility(View.VISIBLE);
                    statsAnim1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            violetStarFlash.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    violetStarFlash.startAnimation(statsAnim1);

                    violetStarText.setTextColor(Color.rgb(0xFF, 0x0, 0x99));

                    statsAnim3.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            violetStarText.setTextColor(Color.rgb(0xCC, 0xCC, 0xCC));
                            violetStarText.setText(String.valueOf(topicStatistics.starPurple));
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    violetStarText.startAnimation(statsAnim3);
                }
            }
        }
        if (statisticsOrange != 0 || statisticsOrange != -299999192) {
            if (statisticsOrange > 0) {
                int startValue = topicStatistics.starOrange - statisticsOrange;
                int auS = nonNegative(statisticsAuto);
                int maS = nonNegative(statisticsManual);
                int sS = nonNegative(statisticsSpeckStory);
                int sObjects = nonNegative(statisticsViolet);


                int ms = topicStatistics.starBlue + topicStatistics.starYellow + topicStatistics.starRed + topicStatistics.starPurple + topicStatistics.starCyan + topicStatistics.starGreen + topicStatistics.starOrange - startValue;
                Rect speckStoryEnd = new Rect();
                autoScoreView.getPurpleOrange().getGlobalVisibleRect(speckStoryEnd);
                // Orange stars start at the widget's orange view and queue after the first four
                // colours.
                flyStarsToStatistics(startValue, statisticsOrange, ms, orangeStarImage, orangeStarText, allStarText, speckStoryEnd, auS + maS + sS + sObjects, R.drawable.icon_star_orange_anim, R.drawable.dialog_questions_colour_im2, R.drawable.orange_star_im, onFinished);
            } else if (statisticsOrange != -299999192) {
                Animation statsAnim1 = AnimationUtils.loadAnimation(getContext(), R.anim.stars_set_anim); //缩放动画
                Animation statsAnim3 = AnimationUtils.loadAnimation(getContext(), R.anim.stars_zoom_anim); //缩放动画
                if (statisticsOrange == 0) {
                    autoScoreView.getPurpleOrange().setBackgroundResource(R.drawable.hollow_stars_o_im);
                    orangeStarText.setText(String.valueOf(topicStatistics.starOrange));
                } else {
                    autoScoreView.getPurpleOrange().setBackgroundResource(R.drawable.orange_star_im);
                    orangeStarFlash.setVisibility(View.VISIBLE);
                    statsAnim1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            orangeStarFlash.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    orangeStarFlash.startAnimation(statsAnim1);
                    orangeStarText.setTextColor(Color.rgb(0xFF, 0x0, 0x99));
                    statsAnim3.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            orangeStarText.setTextColor(Color.rgb(0xCC, 0xCC, 0xCC));
                            orangeStarText.setText(String.valueOf(topicStatistics.starOrange));
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    orangeStarText.startAnimation(statsAnim3);
                }
            }
        }

        if (statisticsCyan != 0 || statisticsCyan != -299999192) {
            if (statisticsCyan > 0) {
                int startValue = topicStatistics.starCyan - statisticsCyan;
                int auS = nonNegative(statisticsAuto);
                int maS = nonNegative(statisticsManual);
                int sS = nonNegative(statisticsSpeckStory);
                int sObjects = nonNegative(statisticsViolet);
                int uuu = nonNegative(statisticsOrange);


                int ms = topicStatistics.starBlue + topicStatistics.starYellow + topicStatistics.starRed + topicStatistics.starPurple + topicStatistics.starOrange + topicStatistics.starGreen + topicStatistics.starCyan - startValue;
                Rect speckStoryEnd = new Rect();
                autoScoreView.getPurpleCyan().getGlobalVisibleRect(speckStoryEnd);
                // Cyan stars start at the widget's cyan view and queue after the first five
                // colours.
                flyStarsToStatistics(startValue, statisticsCyan, ms, cyanStarImage, cyanStarText, allStarText, speckStoryEnd, auS + maS + sS + sObjects + uuu, R.drawable.icon_star_cyan_anim, R.drawable.dialog_questions_colour_im6, R.drawable.cyan_star_im, onFinished);
            } else if (statisticsCyan != -299999192) {
                Animation statsAnim1 = AnimationUtils.loadAnimation(getContext(), R.anim.stars_set_anim); //缩放动画
                Animation statsAnim3 = AnimationUtils.loadAnimation(getContext(), R.anim.stars_zoom_anim); //缩放动画
                if (statisticsCyan == 0) {
                    autoScoreView.getPurpleCyan().setBackgroundResource(R.drawable.hollow_stars_c_im);
                    cyanStarText.setText(String.valueOf(topicStatistics.starCyan));
                } else {
                    autoScoreView.getPurpleCyan().setBackgroundResource(R.drawable.cyan_star_im);
                    cyanStarFlash.setVisibility(View.VISIBLE);
                    statsAnim1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            cyanStarFlash.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    cyanStarFlash.startAnimation(statsAnim1);
                    cyanStarText.setTextColor(Color.rgb(0xFF, 0x0, 0x99));
                    statsAnim3.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            cyanStarText.setTextColor(Color.rgb(0xCC, 0xCC, 0xCC));
                            cyanStarText.setText(String.valueOf(topicStatistics.starCyan));
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    cyanStarText.startAnimation(statsAnim3);
                }
            }
        }

        if (statisticsGreen != 0 || statisticsGreen != -299999192) {
            if (statisticsGreen > 0) {
                int startValue = topicStatistics.starGreen - statisticsGreen;
                int auS = nonNegative(statisticsAuto);
                int maS = nonNegative(statisticsManual);
                int sS = nonNegative(statisticsSpeckStory);
                int sObjects = nonNegative(statisticsViolet);
                int uuu = nonNegative(statisticsOrange);
                int sss = nonNegative(statisticsCyan);

                int ms = topicStatistics.starBlue + topicStatistics.starYellow + topicStatistics.starRed + topicStatistics.starPurple + topicStatistics.starOrange + topicStatistics.starCyan + topicStatistics.starGreen - startValue;
                Rect speckStoryEnd = new Rect();
                autoScoreView.getPurpleGreen().getGlobalVisibleRect(speckStoryEnd);
                // Green stars start at the widget's green view and fly last, after all other
                // colours.
                flyStarsToStatistics(startValue, statisticsGreen, ms, greenStarImage, greenStarText, allStarText, speckStoryEnd, auS + maS + sS + sObjects + uuu + sss, R.drawable.icon_star_green_anim, R.drawable.dialog_questions_colour_im3, R.drawable.green_stars_im, onFinished);
            } else if (statisticsGreen != -299999192) {
                Animation statsAnim1 = AnimationUtils.loadAnimation(getContext(), R.anim.stars_set_anim); //缩放动画
                Animation statsAnim3 = AnimationUtils.loadAnimation(getContext(), R.anim.stars_zoom_anim); //缩放动画
                if (statisticsGreen == 0) {
                    autoScoreView.getPurpleGreen().setBackgroundResource(R.drawable.hollow_stars_g_im);
                    greenStarText.setText(String.valueOf(topicStatistics.starGreen));
                } else {
                    autoScoreView.getPurpleGreen().setBackgroundResource(R.drawable.green_stars_im);
                    greenStarFlash.setVisibility(View.VISIBLE);
                    statsAnim1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            greenStarFlash.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    greenStarFlash.startAnimation(statsAnim1);
                    greenStarText.setTextColor(Color.rgb(0xFF, 0x0, 0x99));
                    statsAnim3.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            greenStarText.setTextColor(Color.rgb(0xCC, 0xCC, 0xCC));
                            greenStarText.setText(String.valueOf(topicStatistics.starGreen));
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    greenStarText.startAnimation(statsAnim3);
                }
            }
        }

        TopicSelectedStatus status = new TopicSelectedStatus();
        status.setId(theme.id);
        if (topicType.getType() == TopicType.TOOLS.getValue()) {
            status.setYear(0);
            status.setWeek(0);
        } else {
            status.setYear(year);
            status.setWeek(week);
        }

        // Cleared right after the animations are scheduled, while stars may still be flying.
        scoreBusy = false;
    }

    /**
     * Stores both results before the detach and view checks, so the lookups work even when the
     * list cannot be filled yet. A non-empty group list fills the adapter, sets the double-column
     * flag from the theme's narration and asks the presenter for the topic status; a null or empty
     * list shows the empty view and clears the adapter.
     */
    @Override
    public void onTopicResultLoaded(TopicResult topicResult1, SpeckStory speckStory1) {
        topicResult = topicResult1;
        speckStory = speckStory1;

        if (isDetached())
            return;
        if (adapter == null || mRecycleView == null)
            return;

        // Only a non-null, non-empty group list counts as content.
        if (topicResult != null && topicResult.sceneResultsGroups != null && topicResult.sceneResultsGroups.size() != 0) {
            showListView();
            ((AsrListForStudentAdapter) adapter).setSceneResultGroups(topicResult.sceneResultsGroups);//场景画布
            if (speckStory1 != null) {
                ((AsrListForStudentAdapter) adapter).setSpeckResultGroups(speckStory1.groups);
            }
            ((AsrListForStudentAdapter) adapter).setDoubleColumn(theme.hasNarrate());
            adapter.notifyDataSetChanged();

            TopicSelectedStatus status = new TopicSelectedStatus();
            status.setId(theme.id);

            // The status request uses year and week 0 for TOOLS topics, like the reset request.
            if (topicType.getType() == TopicType.TOOLS.getValue()) {
                status.setWeek(0);
                status.setYear(0);
            } else {
                status.setYear(year);
                status.setWeek(week);
            }

            presenter.showTopicStatus(status);
        } else {
            showEmptyView();
            adapter.setData(null);
        }
    }

    /**
     * Clamps to zero: -3 and 0 give 0, 4 gives 4.
     */
    private int nonNegative(int i) {
        if (i <= 0) {
            return 0;
        }
        return i;
    }

    /**
     * Sets the total counter to its final value at once, then animates the colours. After landing,
     * every submitted id that is a scene result gets its T5 flag, the row storyIndex is rebound at
     * itemIndex, and the group at data index storyIndex is marked finished once all its scenes are
     * counted.
     */
    @Override
    public void onStatisticsGridLoad(
        final TopicStatistics topicStatistics,
        List<Map<String, String>> items,
        int storyIndex,
        int itemIndex,
        int statisticsAuto, int statisticsManual, int statisticsSpeckStory, int statisticsViolet, int statisticsOrange, int statisticsCyan, int statisticsGreen,
        Rect begin) {
        allStarText.setText(String.valueOf(topicStatistics.starBlue + topicStatistics.starYellow + topicStatistics.starRed + topicStatistics.starPurple + topicStatistics.starOrange + topicStatistics.starCyan + topicStatistics.starGreen));//这是所有的星星

        animateStatistics(topicStatistics,statisticsAuto,statisticsManual,statisticsSpeckStory,statisticsViolet,statisticsOrange,statisticsCyan,statisticsGreen,begin,new Runnable() {
            @Override
            public void run() {
                // Each map key is a submitted id; ids not found among the scene results, such as a
                // group's global id, are skipped.
                for (Map<String, String> map2 : items) {
                    for (String f : map2.keySet()) {
                        SceneResult<Story> sceneResult = findSceneResultById(f);
                        if (sceneResult != null) {
                            sceneResult.setStatisticsScoreForT5(true);
                        }
                    }
                }

                rebindSentence(storyIndex, itemIndex);

                // Narrated subjects rebind the row after storyIndex and may play the unlock tip
                // 700 ms later; subject must already have been fetched by loadData.
                if (subject.getHasNarration()) {
                    rebindAndPlayUnlockTip(storyIndex + 1);
                }

                if(isGroupStatisticsDone(storyIndex)){// 当这一组的所有场景Item都完成统计，markGroupFinished
                    adapter2.markGroupFinished(storyIndex);
                }
            }
        });

    }

    /**
     * Leaves the total counter alone before animating. After landing, "1" sets T3, "2" sets T5 and
     * "4" sets both on a scene or a group's global result, "3" sets a prospect's statistics flag
     * and other values are ignored; then the row one past storyIndex is rebound.
     */
    @Override
    public void onStatisticsTableLoad(
        final TopicStatistics topicStatistics,
        List<Map<String, String>> items,
        int storyIndex,
        int itemIndex,
        int statisticsAuto, int statisticsManual, int statisticsSpeckStory, int statisticsViolet, int statisticsOrange, int statisticsCyan, int statisticsGreen,
        Rect begin) {

        animateStatistics(topicStatistics,statisticsAuto,statisticsManual,statisticsSpeckStory,statisticsViolet,statisticsOrange,statisticsCyan,statisticsGreen,begin,() -> {
            for (Map<String, String> map2 : items) {
                for (String f : map2.keySet()) {
                    String v = map2.get(f);
                    if (v != null) {
                        if (v.equals("1") || v.equals("4") || v.equals("2")) {
                            SceneResult sceneResult = findResultOrGlobalById(f);
                            if (sceneResult != null)
                                if (v.equals("1")) {
                                    sceneResult.setStatisticsScoreForT3(true);
                                } else if (v.equals("2")) {
                                    sceneResult.setStatisticsScoreForT5(true);
                                } else {
                                    sceneResult.setStatisticsScoreForT3(true);
                                    sceneResult.setStatisticsScoreForT5(true);
                                }
                        } else if (v.equals("3")) {
                            SpeckProspect prospect = findProspectById(f);
                            if (prospect != null) {
                                prospect.statistics = true;
                            }
                        }
                    }
                }
            }

            rebindSentence(storyIndex + 1, itemIndex);
        });
    }

    /**
     * Takes the row first, while refreshSceneItemNow takes group, story and row; the posted task
     * passes them in that order.
     */
    private void refreshSceneItemLater(int itemPosition, int listPosition, int storyPosition) {
        if (isViewDestroyed()) {
            return;
        }
        postTask(() -> refreshSceneItemNow(listPosition, storyPosition, itemPosition));
    }

    /**
     * Plays the add-to-statistics sound after delay ms, unless the view has been destroyed by
     * then.
     */
    private void delayStatisticsSound(int delay) {
        postTaskDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isViewDestroyed()) {
                    audioPlayer.playResource(R.raw.audio_add_to_stastatics,
                            -1, null, true);
                }
            }
        }, delay);
    }

    /**
     * Voice-type scenes play their local file; a missing path or file shows a toast and nothing
     * plays, with the music left paused. Other types play the scene's voice URI. When playback
     * completes, the item at postition is refreshed on a posted task.
     */
    private void playSceneVoice(final int postition, final int adapterPosition, final int listPosition, final int bigStoryPostion) {
        SceneResult<Story> sceneResult = getSceneResult(listPosition, bigStoryPostion);

        AudioPlayer.PlayCompleteListener finishListener = new AudioPlayer.PlayCompleteListener() {

            @Override
            public void onPlayComplete(long duration) {
                refreshSceneItemAfterSound(listPosition, bigStoryPostion, postition, duration);
            }
        };

        BgmPlayer.getInstance(getContext()).pause();

        if (sceneResult.getData().getType().intValue() == SentenceEnum.VOICE.value()) {
            String srcPath = sceneResult.getData().getSentence().getSrcPath();
            if (TextUtils.isEmpty(srcPath) || !FileUtils.fileExists(srcPath)) {
                ToastUtils.show(getContext(), "无语音播放");
                return;
            }
            audioPlayer.playFile(srcPath, finishListener, false);
        } else {
            audioPlayer.playUri(Uri.parse(sceneResult.getVoiceUri()), finishListener, false);
        }
    }

    /**
     * Same choice between local file and URI for a prospect; completion resumes the background
     * music, which stays paused when the file is missing.
     */
    private void playProspectVoice(int listPosition, int bigStoryPostion) {
        SpeckProspect prospect = speckStory.groups.get(listPosition).prospects.get(bigStoryPostion);

        AudioPlayer.PlayCompleteListener finishListener = new AudioPlayer.PlayCompleteListener() {

            @Override
            public void onPlayComplete(long duration) {
                stopSoundPlayback(duration);
            }
        };

        BgmPlayer.getInstance(getContext()).pause();

        if (prospect.story.getType().intValue() == SentenceEnum.VOICE.value()) {
            String srcPath = prospect.story.getSentence().getSrcPath();
            if (TextUtils.isEmpty(srcPath) || !FileUtils.fileExists(srcPath)) {
                ToastUtils.show(getContext(), "无语音播放");
                return;
            }
            audioPlayer.playFile(srcPath, finishListener, false);
        } else {
            audioPlayer.playUri(Uri.parse(prospect.voiceUrl), finishListener, false);
        }
    }

    /**
     * Opens the whole group: the first scene supplies the detail list, the group's global result
     * supplies the state, id and T2 labels, and -1 is sent as the scene index. A state of -1 is
     * sent as 1.
     */
    private void goLearnGroup(int listPosition, int bigStoryPostion) {
        SceneResult<Story> sceneResult = getSceneResult(listPosition, 0);

        SceneResultsGroup sceneResultsGroup = topicResult.sceneResultsGroups.get(listPosition);

        SceneResult<List<Story>> sceneResults = sceneResultsGroup.globalT1ToT3Result;
        sceneResults.getSceneProgress();
        int state = TopicTypeManager.getInstance().getGroupState(sceneResults);
        String resultId = sceneResults == null ? null : sceneResults.getId();
        ArrayList currentLabels = sceneResults != null && sceneResults.getResultForT2() != null ? sceneResults.getResultForT2() : null;
        // The key pairs the formatted group index with scene "0".
        String key = TopicTypeManager.getInstance().buildSceneKey(TopicTypeManager.getInstance().formatSceneGroupIndex(listPosition), String.valueOf(0));

        if (state == -1) {// 默认状态按 1 进入
            state = 1;
        }

        IntentLearnBean intentLearnBean = new IntentLearnBean(userType, theme.type, state, theme.id,
                theme.title, sceneResultsGroup, listPosition, -1, key, year, week,
                resultId, currentLabels, 0, false, 0, 0, false, theme.pavilionId,
                sceneResult.getDetail());

        EventBus.getDefault().postSticky(new BaseEvent(EventCodes.LEARN_SCENE, intentLearnBean));

        LearnActivity.startLearn(getContext());
    }

    /**
     * Opens one scene with its own state, id, T2 result and T3 auto score; the key uses the
     * scene's order rather than its list index, and the last-in-group flag is passed along.
     */
    private void goLearnScene(int listPosition, int bigStoryPostion, final int itemPosition) {
        SceneResult<Story> sceneResult = getSceneResult(listPosition, bigStoryPostion);
        SceneResultsGroup sceneResultsGroup = topicResult.sceneResultsGroups.get(listPosition);

        boolean bLastInGroup = isLastSceneInGroup(listPosition, bigStoryPostion);

        int state = TopicTypeManager.getInstance().getSceneState(sceneResult);
        String key = TopicTypeManager.getInstance().buildSceneKey(TopicTypeManager.getInstance().formatSceneGroupIndex(listPosition), String.valueOf(sceneResult.getData().getOrder()));
        IntentLearnBean intentLearnBean = new IntentLearnBean(userType, theme.type, state, theme.id,
                theme.title, sceneResultsGroup, listPosition, bigStoryPostion, key, year, week,
                sceneResult.getId(),
                sceneResult.getResultForT2(), sceneResult.getAutoScoreForT3(), bLastInGroup, 0, 0,
                false, theme.pavilionId, sceneResult.getDetail());

        EventBus.getDefault().postSticky(new BaseEvent(EventCodes.LEARN_SCENE, intentLearnBean));

        LearnActivity.startLearn(getActivity());
    }

    /**
     * Opens a scene for scoring with the fixed state 5, passing the tap count and the scene's
     * progress along with the fields goLearnScene sends.
     */
    private void goScoreScene(int listPosition, int bigStoryPostion, int clickTimes) {
        SceneResult<Story> sceneResult = getSceneResult(listPosition, bigStoryPostion);
        SceneResultsGroup sceneResultsGroup = topicResult.sceneResultsGroups.get(listPosition);

        sceneResult.getSceneGroupProgress();
        int sceneProgress = sceneResult.getSceneProgress();
        boolean bLastInGroup = isLastSceneInGroup(listPosition, bigStoryPostion);

        int state = 5;

        String key = TopicTypeManager.getInstance().buildSceneKey(TopicTypeManager.getInstance().formatSceneGroupIndex(listPosition), String.valueOf(sceneResult.getData().getOrder()));

        IntentLearnBean intentLearnBean = new IntentLearnBean(userType, theme.type, state, theme.id,
                theme.title, sceneResultsGroup, listPosition, bigStoryPostion, key, year, week,
                sceneResult.getId(), sceneResult.getResultForT2(), sceneResult.getAutoScoreForT3(),
                bLastInGroup, clickTimes, sceneProgress, false, theme.pavilionId,
                sceneResult.getDetail());

        EventBus.getDefault().postSticky(new BaseEvent(EventCodes.LEARN_SCENE, intentLearnBean));

        LearnActivity.startLearn(getContext());
    }

    /**
     * Finds the attached row at groupListItemIndex and, inside its nested list, the attached item
     * at groupDataIndex. It stops at the first matching row whether or not the item was found, and
     * does nothing when the row is off screen.
     */
    private void rebindSentence(int groupListItemIndex, int groupDataIndex) {
        for (int i = 0; i < mRecycleView.getChildCount(); i++) {
            View cv = mRecycleView.getChildAt(i);
            AsrListForStudentAdapter.ViewHolder holder = (AsrListForStudentAdapter.ViewHolder) mRecycleView.getChildViewHolder(cv);
            if (holder.getAdapterPosition() == groupListItemIndex) {
                for (int j = 0; j < holder.recyclerView.getChildCount(); j++) {
                    View ccv = holder.recyclerView.getChildAt(j);
                    RecyclerView.ViewHolder cholder = holder.recyclerView.getChildViewHolder(ccv);
                    if (cholder.getAdapterPosition() == groupDataIndex) {
                        // The item is bound directly and also marked changed, so it updates at
                        // once and again on the next layout pass.
                        holder.recyclerView.getAdapter().onBindViewHolder(cholder, groupDataIndex);
                        holder.recyclerView.getAdapter().notifyItemChanged(groupDataIndex);
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Rebinds every attached item of each matching row in place; nothing is marked changed, and
     * rows off screen are left as they are.
     */
    private void rebindGroupSentences(int groupListItemIndex) {
        for (int i = 0; i < mRecycleView.getChildCount(); i++) {
            View cv = mRecycleView.getChildAt(i);
            AsrListForStudentAdapter.ViewHolder holder = (AsrListForStudentAdapter.ViewHolder) mRecycleView.getChildViewHolder(cv);
            if (holder.getAdapterPosition() == groupListItemIndex) {
                for (int j = 0; j < holder.recyclerView.getChildCount(); j++) {
                    View ccv = holder.recyclerView.getChildAt(j);
                    RecyclerView.ViewHolder cholder = holder.recyclerView.getChildViewHolder(ccv);
                    holder.recyclerView.getAdapter().onBindViewHolder(cholder, cholder.getAdapterPosition());
                }
            }
        }
    }

    /**
     * Waits 700 ms, then rebinds the row and plays the unlock tip if needUnlockTip is set; the
     * flag is cleared before playing, so one raise plays the tip once.
     */
    private void rebindAndPlayUnlockTip(final int groupListItemIndex) {
        postTaskDelayed(new Runnable() {

            @Override
            public void run() {
                if (isViewDestroyed()) {
                    return;
                }
                rebindGroupSentences(groupListItemIndex);
                if (needUnlockTip) {
                    needUnlockTip = false;
                    audioPlayer.playResource(R.raw.audio_doing_tips_for_unlock_t6_,
                            -1, new AudioPlayer.PlayCompleteListener() {
                                @Override
                                public void onPlayComplete(long duration) {

                                }
                            }, false);
                }
            }
        }, 700);
    }

}
