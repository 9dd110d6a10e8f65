/*
 * Shows a teacher one student's scene results for a theme as horizontally paged cards, plays the
 * reference and recorded voices, and sends manual scores and group status changes through the
 * presenter. newInstance stores the start data in shared preferences, and initLayout reads it back
 * and sets the theme, topic type, pavilion and users that createAdapter, initData and loadData
 * rely on. loadData fetches the subject once and asks the presenter for the pavilion and progress.
 * onTopicResultLoaded fills the adapter and requests group status, which onThemeSceneGroups merges
 * into the rows. Presenter callbacks show a toast and reload, and child score screens report back
 * through EventBus events.
 */
package com.telritra.android.maker.ui.fragment.language;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gcssloop.widget.PagerConfig;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Subject;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.util.AppExecutors;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.enums.SentenceEnum;
import com.telritra.android.enums.TopicType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.BgmPlayer;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.language.AsrListForTeacherAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.SceneResult;
import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.maker.data.bean.Score;
import com.telritra.android.maker.data.bean.SpeckProspect;
import com.telritra.android.maker.data.bean.SpeckStory;
import com.telritra.android.maker.data.bean.SpeckStoryResultGroup;
import com.telritra.android.maker.data.bean.local.CommitChildScoreBean;
import com.telritra.android.maker.data.bean.local.CommitScoreBean;
import com.telritra.android.maker.data.bean.local.PermissionCode;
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
import com.telritra.android.maker.module.contract.main.SceneSelectPresenter;
import com.telritra.android.maker.module.contract.main.SceneSelectView;
import com.telritra.android.maker.ui.activity.language.ChildSceneScoreActivity;
import com.telritra.android.maker.ui.fragment.base.BasePresenterListFragment;
import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.ScoreSetDialog;
import com.telritra.android.maker.widget.AnswerSituationDialog;
import com.telritra.android.maker.widget.StarScoreDialog2;
import com.telritra.android.maker.widget.SetScoreDialog;
import com.telritra.android.maker.widget.StudentInfoWidget;
import com.telritra.android.maker.widget.videoplay.PopVideoPlayerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as both the list fragment and the presenter's view callback target. Most callbacks read the
 * fields that initLayout sets, so none of them may run before initLayout.
 */
public class FragmentSceneListForTeacher extends BasePresenterListFragment<SceneResult<Story>, SceneSelectView>
        implements SceneSelectPresenter {
    /**
     * The last score dialog opened by handleScoreAction with type 2. onScoreDetailRequested
     * dismisses it after a successful submit.
     */
    SetScoreDialog scoreDialog;
    /**
     * Created in initLayout and stopped in onDestroyView. Every voice and statistics sound in the
     * fragment goes through this one player, so starting a new clip first stops the current one.
     */
    AudioPlayer audioPlayer;

    /**
     * Runs on the main thread because it calls the presenter and may reload the list. It handles
     * three event codes and ignores any other.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent baseEvent) {
        // A theme refresh only reloads when it names this fragment's theme and the fragment is
        // still attached.
        if (EventCodes.REFRESH_THEME == baseEvent.eId && !isDetached()) {
            try {
                // If the event data is not a String, or is null, the cast or the equals call
                // throws, and the empty catch drops the event without reloading.
                if (((String) baseEvent.data).equals(theme.id)) {
                    refresh(true);
                }
            } catch (Exception e) {
            }
        } else if (EventCodes.COMMIT_CHILD_SCORE_WITH_MEDIA == baseEvent.eId) {
            CommitChildScoreBean data = (CommitChildScoreBean) baseEvent.data;

            // TOOLS topics are not tied to a week or year, so the detail is sent with both set to
            // 0. The same rule is applied wherever a request carries week and year.
            if (topicType.getType() == TopicType.TOOLS.getValue()) {
                data.detail.week = 0;
                data.detail.year = 0;
            }
            // The media variant passes image, voice and video paths together, while
            // COMMIT_CHILD_SCORE passes only the voice path.
            presenter.showScoreDetail(data.detail, data.imagePathList, data.voicePath, data.videoPath,
                    data.sceneGroupProgress, data.sceneProgress, data.isNextIconLocked);
        } else if (EventCodes.COMMIT_CHILD_SCORE == baseEvent.eId) {
            CommitChildScoreBean data = (CommitChildScoreBean) baseEvent.data;

            if (topicType.getType() == TopicType.TOOLS.getValue()) {
                data.detail.week = 0;
                data.detail.year = 0;
            }
            presenter.showScoreResult(data.detail, data.voicePath, data.sceneGroupProgress, data.sceneProgress,
                    data.isNextIconLocked);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that is not RESULT_OK is ignored, including a return from the settings screen
        // with another code.
        if (resultCode == Activity.RESULT_OK) {
            // 图片、视频选择结果回调
            if (requestCode == 102) {
                List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                List<String> imagePathList = new ArrayList<>();
                for (LocalMedia media : mSelectList) {
                    File file = new File(media.getRealPath());
                    if (!file.exists()) {
                        ToastUtils.show(getContext(), "获取图片文件失败");
                        return;
                    }
                    if (!FileTypeUtils.isImage(file.getAbsolutePath())) {
                        ToastUtils.show(getContext(), "添加失败，请选择图片文件~");
                        return;
                    }
                    imagePathList.add(file.getPath());
                }
                // Hands the checked paths to the media dialog. mediaPickDialog must already exist
                // for this call to work.
                mediaPickDialog.setExtraLabels(imagePathList);
            } else if (requestCode == 104) {
                // Request 104 reads only the first selected item, and the same existence and type
                // checks apply to it as a video.
                List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = mSelectList.get(0);
                LogUtils.log("选择的视频-----" + new Gson().toJson(mSelectList));
                File file = new File(media.getRealPath());
                if (!file.exists()) {
                    ToastUtils.show(getContext(), "获取视频文件失败");
                    return;
                }
                if (!FileTypeUtils.isVideo(file.getAbsolutePath())) {
                    ToastUtils.show(getContext(), "添加失败，请选择视频文件~");
                    return;
                }
                mediaPickDialog.setExtraInfo(file.getPath());
            } else if (requestCode == 200) {
                clearPending();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // 取消事件订阅
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        // The player is stopped after super.onDestroyView, so a clip still playing cannot outlive
        // the view.
        audioPlayer.stop();
    }

    /**
     * Kept from the last onTopicResultLoaded. The playback and scoring index helpers read it, so
     * they must not run before the first load.
     */
    private TopicResult topicResult;
    /**
     * The speck result from the same load. getProspect and scoreProspectStars dereference it.
     */
    private SpeckStory speckStory;

    /**
     * Builds a finished commit for a group-wide result and sends it through showSceneCommitResult.
     * The progress and lock values are the ones captured from the group when the dialog opened.
     */
    private void submitStage3Score(SceneResult result, SceneResultsGroup outerGroup, int scene_group_index, int nextIconIsLocked, int sceneGroupProgress, int sceneProgress, String scene_key, int stage3_manual_score) {
        LogUtils.log("开始全局T3评分");
        CommitScoreBean commitScoreBean = new CommitScoreBean();
        commitScoreBean.id = result.getId();
        commitScoreBean.topic_id = outerGroup.topicId;
        commitScoreBean.user_id = studentUser.id;
        commitScoreBean.scene_group_index = scene_group_index;
        if (topicType.getType() == TopicType.TOOLS.getValue()) {
            commitScoreBean.week = 0;
            commitScoreBean.year = 0;
        } else {
            commitScoreBean.week = week;
            commitScoreBean.year = year;
        }
        commitScoreBean.stage3_manual_score = stage3_manual_score;
        // type and is_finish are always 1 here, so every star submit from this list marks the
        // result as finished.
        commitScoreBean.type = 1;
        commitScoreBean.is_finish = 1;
        commitScoreBean.nextIconIsLocked = nextIconIsLocked;
        commitScoreBean.sceneGroupProgress = sceneGroupProgress;
        commitScoreBean.sceneProgress = sceneProgress;
        commitScoreBean.scene_key = scene_key;
        // This differs from submitSceneT3Score only in the presenter call: this one commits, and
        // the other saves through showSceneSaveResult.
        presenter.showSceneCommitResult(result, commitScoreBean);
    }

    /**
     * Builds the same bean as submitStage3Score for a single scene result, with the same TOOLS
     * week and year rule.
     */
    private void submitSceneT3Score(SceneResult result, SceneResultsGroup outerGroup, int scene_group_index, int nextIconIsLocked, int sceneGroupProgress, int sceneProgress, String scene_key, int stage3_manual_score) {
        LogUtils.log("开始T3评分");
        CommitScoreBean commitScoreBean = new CommitScoreBean();
        commitScoreBean.id = result.getId();
        commitScoreBean.topic_id = outerGroup.topicId;
        commitScoreBean.user_id = studentUser.id;
        commitScoreBean.scene_group_index = scene_group_index;
        if (topicType.getType() == TopicType.TOOLS.getValue()) {
            commitScoreBean.week = 0;
            commitScoreBean.year = 0;
        } else {
            commitScoreBean.week = week;
            commitScoreBean.year = year;
        }
        commitScoreBean.stage3_manual_score = stage3_manual_score;
        commitScoreBean.is_finish = 1;
        commitScoreBean.type = 1;
        commitScoreBean.nextIconIsLocked = nextIconIsLocked;
        commitScoreBean.sceneGroupProgress = sceneGroupProgress;
        commitScoreBean.sceneProgress = sceneProgress;
        commitScoreBean.scene_key = scene_key;
        // The save result comes back through onSceneSaved, which writes the group's scene data
        // locally and reloads.
        presenter.showSceneSaveResult(result, commitScoreBean);
    }

    /**
     * The arguments bundle starts empty. All the data goes through shared preferences under one
     * key, which initLayout reads, keeps in the arguments and then removes. If a second instance is created before the
     * first reaches initLayout, the saved bean is overwritten and the first instance reads the
     * later values. Returns null if saving throws.
     */
    public static FragmentSceneListForTeacher newInstance(int userType, SchoolPavilionBean.TopicTypeBean type, Theme theme, int year, int week, ArrayList<Story> stories) {
        try {
            Bundle bundle = new Bundle();
            FragmentSceneListForTeacher fragment = new FragmentSceneListForTeacher();
            // 使用SP存储
            ToSceneListBean toSceneListBean = new ToSceneListBean(userType, type, theme, year, week, stories);
            SharePreferenceUtils.getInstance().saveObject("KEY_SCENE_LIST_STUDENT_FRAGMENT", toSceneListBean);
            fragment.setArguments(bundle);
            return fragment;
        } catch (Exception ex) {
            LogUtils.log("异常信息-----" + ex.toString());
            return null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.asr_scene_fragment_list;
    }

    /**
     * Loaded from the start bean in initLayout. loadData and scoreProspectStars overwrite them
     * with 0 for TOOLS topics, so later requests also carry 0.
     */
    private int year;
    private int week;
    /**
     * Cached after the first successful fetch in loadData. While it is null, each load fetches it
     * again.
     */
    private Subject subject;
    private ArrayList<Story> stories;
    private User teacherUser;
    private User studentUser;
    private Theme theme;
    private SchoolPavilionBean.TopicTypeBean topicType;
    private SchoolPavilionBean pavilion;
    /**
     * The same adapter that createAdapter returns. It is kept typed so the playback code can
     * toggle clicks without a cast.
     */
    private AsrListForTeacherAdapter adapter3;
    /**
     * Receives the image list or video path from onActivityResult.
     */
    private SetScoreDialog mediaPickDialog;
    /**
     * Created in initData and reused by every status icon click, with its state and listener
     * replaced on each click.
     */
    private AnswerSituationDialog resetGroupDialog;
    private StudentInfoWidget studentInfoWidget;
    private View autoStarView, manualStarView, speckStoryStarView, totalStarView;
    private TextView autoStarText, manualStarText, speckStoryStarText, violetStarText, orangeStarText, cyanStarText,
            greenStarText, totalStarText;
    private GifImageView violetStarGif, orangeStarGif, cyanStarGif, greenStarGif;

    /**
     * theme and pavilion must already be set by initLayout, because the first lines dereference
     * pavilion and the adapter takes theme.cover.
     */
    @Override
    protected BaseAdapter createAdapter() {
        boolean parseInterleaved = TopicTypeManager.getInstance().isInterleaved(pavilion.getPavilionId());
        boolean parseGlobalReview = TopicTypeManager.getInstance().isReviewMode(pavilion.getPavilionId());
        // Log printing is switched on only when the signed-in user's type equals 3.
        boolean printLog = SessionManager.getInstance().getTempUserCache().getUser().type == 3;
        adapter3 = new AsrListForTeacherAdapter(getContext(), theme.cover,
                parseInterleaved, printLog, parseGlobalReview);
        adapter3.setListener(new AsrListForTeacherAdapter.AsrItemListener() {
            @Override
            public void onSceneItemClick(int sceneGroupIndex, int sceneIndex, int adapterViewType) {
                // View type 0 plays the group-wide icons, 1 plays the scene's icons, and 2 plays
                // the scene sentence. Other view types do nothing.
                if (adapterViewType == 0) {
                    playGlobalT1ToT3Voices(sceneGroupIndex);
                } else if (1 == adapterViewType) {
                    playSceneVoices(sceneGroupIndex, sceneIndex);
                } else if (2 == adapterViewType) {
                    playSceneSentenceVoice(sceneGroupIndex, sceneIndex);
                }
            }

            @Override
            public void onCoverClick(int sceneGroupIndex, int sceneIndex) {
                // The group is looked up with sceneIndex as the position in the adapter data, not
                // sceneGroupIndex.
                SceneResultsGroup group = ((AsrListForTeacherAdapter) adapter).getData().get(sceneIndex);
                PopVideoPlayerActivity.launch(getContext(), group.video.getSrcPath(), group.background.getSrcPath());
            }

            @Override
            public void onSceneGroupResultChange(SceneResultsGroup sceneGroup, int sceneGroupIndex, int sceneIndex, int type) {
                // Any playing clip is stopped before scoring, so the dialog does not open over
                // running audio.
                audioPlayer.stop();
                handleScoreAction(sceneGroup, sceneGroupIndex, sceneIndex, type);
            }

            @Override
            public void onProspectClick(int sceneGroupIndex, int prospectIndex) {
                audioPlayer.stop();
                scoreProspectStars(sceneGroupIndex, prospectIndex);
            }

            @Override
            public void onSceneSubItemClick(int sceneGroupIndex, int sceneIndex, int adapterViewType) {
                audioPlayer.stop();
                // Only view type 2 plays the student's recorded answer. Other sub-item clicks just
                // stop playback.
                if (2 == adapterViewType) {
                    playSceneResultVoice(sceneGroupIndex, sceneIndex);
                }
            }

            @Override
            public void onSpeckItemClick(int sceneGroupIndex, int prospectIndex) {
                audioPlayer.stop();
                playProspectVoice(sceneGroupIndex, prospectIndex);
            }

            @Override
            public void onSceneResultSelect(int sceneGroupIndex, SceneResult<Story> sceneResult, int sceneIndex) {
                // A next-icon flag of 1 means locked. The progress values are passed on so the
                // child screen can report them back in its commit event.
                boolean isNextIconLocked = sceneResult.getNextIconIsLocked() == 1;
                int sceneGroupProgress = sceneResult.getSceneGroupProgress(), sceneProgress = sceneResult.getSceneProgress();
                clearPending();
                ChildSceneScoreActivity.launch(getContext(),
                        sceneResult, isNextIconLocked, sceneGroupProgress, sceneProgress);
            }

            @Override
            public void onStatusIconClick(int type, int sceneGroupIndex, int groupIndex) {
                // Type 1 addresses scene groups and type 2 addresses speck groups. Both block
                // changes on a confirmed or finished group before the dialog is prepared.
                if (type == 1) {
                    List<SceneResultsGroup> data = ((AsrListForTeacherAdapter) adapter).getData();
                    // The block check reads the row at groupIndex, while the loop below finds the
                    // row whose sceneGroupIndex matches. When several rows share a group index,
                    // the first one supplies the reset limit and state.
                    if (data.get(groupIndex).isConfirm || data.get(groupIndex).isFinish) {
                        ToastUtils.show(getContext(), "图景已完成，不允许修改图景状态");
                        return;
                    }
                    for (int i = 0; i < data.size(); i++) {
                        if(data.get(i).sceneGroupIndex == sceneGroupIndex){
                            resetGroupDialog.setResetLimit(data.get(i).resetCount);
                            // 0:锁定 1:未完成 2:已完成
                            int state = (data.get(i).isLock) ? 0:((data.get(i).isFinish)?2:1);
                            resetGroupDialog.setAnswerState(state);
                            break;
                        }
                    }
                }
                if (type == 2) {
                    List<SpeckStoryResultGroup> specGroup = ((AsrListForTeacherAdapter) adapter).getSpeckData();
                    if (specGroup.get(groupIndex).isConfirm || specGroup.get(groupIndex).isFinish) {
                        ToastUtils.show(getContext(), "图景已完成，不允许修改图景状态");
                        return;
                    }
                    for (int i = 0; i < specGroup.size(); i++) {
                        if(specGroup.get(i).sceneGroupIndex == sceneGroupIndex){
                            resetGroupDialog.setResetLimit(specGroup.get(i).resetCount);
                            // 0:锁定 1:未完成 2:已完成
                            int state = (specGroup.get(i).isLock) ? 0:((specGroup.get(i).isFinish)?2:1);
                            resetGroupDialog.setAnswerState(state);
                            break;
                        }
                    }

                }

                // The listener is replaced on every click, so it always carries this click's type
                // and group index. Answers 1 and 2 need no permission, while 3 and 4 need
                // CONFIRM_SCENE_GROUP and RESET_SCENE_GROUP.
                resetGroupDialog.setAnswerListener(new AnswerSituationDialog.OnAnswerSituationListener() {
                    @Override
                    public void onAnswer(int state) {
                        SceneGroupOption option = new SceneGroupOption();
                        option.control_type = type;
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
                        switch (state) {
                            case 1:
                                presenter.showSceneGroupAdded(option);
                                break;
                            case 2:
                                presenter.showSceneGroupUpdated(option);
                                break;
                            case 3:
                                if (SessionManager.getInstance().getPermissionCache().getPermissionCodes().contains(PermissionCode.CONFIRM_SCENE_GROUP.toString())) {
                                    presenter.showSceneGroupSelected(option);
                                } else {
                                    ToastUtils.show(getActivity(), getString(R.string.no_permission));
                                    // This return only leaves the dialog callback, so nothing is
                                    // sent without the permission.
                                    return;
                                }

                                break;
                            case 4:
                                if (SessionManager.getInstance().getPermissionCache().getPermissionCodes().contains(PermissionCode.RESET_SCENE_GROUP.toString())) {
                                    presenter.showSceneGroupRemoved(option);
                                } else {
                                    ToastUtils.show(getActivity(), getString(R.string.no_permission));
                                    return;
                                }

                                break;
                        }
                    }
                });
                // The theme-level finished flag is checked last. On a finished theme the dialog
                // state is still prepared, but the dialog is not shown.
                if (theme.isFinish == 1) {
                    ToastUtils.show(getContext(), "该主题已完成，不可更改图景分组状态！");
                } else {
                    resetGroupDialog.show();
                }
            }
        });
        return adapter3;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Each page holds two rows and one column and pages horizontally. The snap helper attached
        // in initLayout makes the scroll stop on whole pages.
        PagerGridLayoutManager manager = new PagerGridLayoutManager(2, 1, LinearLayoutManager.HORIZONTAL);
        manager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSelect(int position) {
            }

            @Override
            public void onPageSizeChanged(int position) {
            }
        });
        return manager;
    }

    @Override
    public void onTopicStatistics(TopicStatistics topicStatistics) {
        // A null result resets every counter to 0 rather than leaving the previous values.
        if (topicStatistics == null) {
            autoStarText.setText("0");
            manualStarText.setText("0");
            speckStoryStarText.setText("0");
            violetStarText.setText("0");
            orangeStarText.setText("0");
            cyanStarText.setText("0");
            greenStarText.setText("0");
            totalStarText.setText("0");
        } else {
            autoStarText.setText(String.valueOf(topicStatistics.starBlue));
            manualStarText.setText(String.valueOf(topicStatistics.starYellow));
            speckStoryStarText.setText(String.valueOf(topicStatistics.starRed));
            violetStarText.setText(String.valueOf(topicStatistics.starPurple));
            orangeStarText.setText(String.valueOf(topicStatistics.starOrange));
            cyanStarText.setText(String.valueOf(topicStatistics.starCyan));
            greenStarText.setText(String.valueOf(topicStatistics.starGreen));
            // The total is the sum of all seven colours. For example, blue 3, yellow 2 and red 1
            // with the other colours at 0 shows 6.
            totalStarText.setText(String.valueOf(topicStatistics.starBlue + topicStatistics.starYellow + topicStatistics.starRed
                    + topicStatistics.starPurple + topicStatistics.starOrange + topicStatistics.starCyan + topicStatistics.starGreen));
        }
    }

    /**
     * The table and grid statistics callbacks are part of the view contract, but this list has no
     * statistics table or grid to fill.
     */
    @Override
    public void onStatisticsTableLoad(TopicStatistics statistics, List<Map<String, String>> subjects, int statset_cyan, int statset_orange, int statset_green, int starList_cyan, int starList_orange, int starList_green, int trophyList_gold, int trophyList_silver, int trophyList_copper, Rect rect) {

    }

    @Override
    public void onStatisticsGridLoad(TopicStatistics statistics, List<Map<String, String>> subjects, int statset_cyan, int statset_orange, int statset_green, int starList_cyan, int starList_orange, int starList_green, int trophyList_gold, int trophyList_silver, int trophyList_copper, Rect rect) {

    }

    @Override
    public void onTopicResultLoaded(TopicResult topicResult, SpeckStory speckStoryResult) {
        // The results are stored even when the view is gone, so the index helpers stay consistent
        // with the last server answer.
        this.topicResult = topicResult;
        this.speckStory = speckStoryResult;
        if (!isDetached() && adapter != null && mRecycleView != null) {
            if (topicResult != null) {
                List<SceneResultsGroup> sceneResultsGroups = topicResult.sceneResultsGroups;
                // Only a non-empty group list fills the adapter. A null result or an empty list
                // falls through to the empty view and clears the data.
                if (sceneResultsGroups != null && sceneResultsGroups.size() != 0) {
                    showListView();
                    ((AsrListForTeacherAdapter) adapter).setSceneGroups(topicResult.sceneResultsGroups);
                    ((AsrListForTeacherAdapter) adapter).setSpeckGroups(speckStoryResult != null ? speckStoryResult.groups : null);
                    ((AsrListForTeacherAdapter) adapter).setInterleaved(theme.hasNarrate());
                    adapter.notifyDataSetChanged();
                    // After the rows are set, the group lock and finish state are requested, and
                    // onThemeSceneGroups merges them in.
                    refreshTopicStatus();
                    return;
                }
            }
            showEmptyView();
            adapter.setData(null);
        }
    }

    @Override
    public void onThemeSceneGroups(List<ThemeSceneGroup> data) {
        if (data != null) {
            // Each status entry is matched to rows by control_type (1 for scene groups, 2 for
            // speck groups) and scene_group_index. Rows with no matching entry keep their previous
            // flags.
            List<SceneResultsGroup> adapterData = ((AsrListForTeacherAdapter) adapter).getData();
            for (int i = 0; i < adapterData.size(); i++) {
                for (int k = 0; k < data.size(); k++) {
                    if (data.get(k).control_type == 1 && adapterData.get(i).sceneGroupIndex == data.get(k).scene_group_index) {
                        adapterData.get(i).isLock = data.get(k).is_locked == 1;
                        adapterData.get(i).isConfirm = data.get(k).is_confirm == 1;
                        // The remaining resets are the local allowance minus the server's used
                        // count. For example, an allowance of 3 with 1 used leaves 2.
                        adapterData.get(i).resetCount = adapterData.get(i).localResetCount - data.get(k).reset_count;
                        boolean isFinish = true;
                        for (SceneResult<Story> sceneResult : adapterData.get(i).sceneResults) {
                            if (!sceneResult.isFinished()) {
                                isFinish = false;
                                break;
                            }
                        }
                        // A scene group counts as finished only when the server says so and every
                        // one of its scene results is finished. Speck groups below take the server
                        // flag alone.
                        adapterData.get(i).isFinish = (data.get(k).is_finish == 1 && isFinish);
                    }
                }
            }
            List<SpeckStoryResultGroup> specData = ((AsrListForTeacherAdapter) adapter).getSpeckData();
            for (int i = 0; i < specData.size(); i++) {
                for (int k = 0; k < data.size(); k++) {
                    if (data.get(k).control_type == 2 && specData.get(i).sceneGroupIndex == data.get(k).scene_group_index) {
                        specData.get(i).isLock = data.get(k).is_locked == 1;
                        specData.get(i).isConfirm = data.get(k).is_confirm == 1;
                        specData.get(i).resetCount = specData.get(i).localResetCount - data.get(k).reset_count;
                        specData.get(i).isFinish = data.get(k).is_finish == 1;
                    }
                }
            }
        }
        // The adapter is refreshed even when data is null, so the rows redraw with their current
        // flags.
        adapter.notifyDataSetChanged();
        adapter3.notifyDataSetChanged();
    }

    @Override
    public void onSceneUnlocked(String groupId, int scene_group_index, boolean success) {
        if (!success) {
            return;
        }
        refreshTopicStatus();
    }

    @Override
    public void onSceneLocked(String groupId, int scene_group_index, boolean success) {
        onSceneUnlocked(groupId, scene_group_index, success);
    }

    @Override
    public void onSceneCheckChanged(String groupId, int scene_group_index, boolean success) {
        onSceneUnlocked(groupId, scene_group_index, success);
    }

    @Override
    public void onSceneSaved(String groupId, int scene_group_index, boolean success) {
        if (!success) {
            return;
        }
        List<SceneResultsGroup> adapterData = ((AsrListForTeacherAdapter) adapter).getData();
        for (int i = 0; i < adapterData.size(); i++) {
            // Rows are matched by group id, or by index when the id is empty. Every scene result
            // in a matching group is written to the local data source under the theme's resource
            // format version before the reload.
            if (matchesGroup(adapterData.get(i), groupId, scene_group_index)) {
                for (int k = 0; k < adapterData.get(i).sceneResults.size(); k++) {
                    SessionManager.getInstance().getDataSource().saveSceneResult(theme.getResFormatVersion(), adapterData.get(i).sceneResults.get(k).getData());
                }
            }
        }
        refresh(true);
    }

    @Override
    public void showLoading(String s, DialogInterface.OnCancelListener onCancelListener) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A retry and a refresh both treat the submit as done: they show a success toast and reload.
     */
    @Override
    public void onRetry() {
        ToastUtils.show(getActivity(), "提交成功!");
        refresh(true);
    }

    @Override
    public void onScoreDetailRequested(Score.Detail detail, int sceneGroupIndex) {
        // Both dialogs are closed before the reload, so no score dialog stays open over the
        // refreshed list.
        if (mediaPickDialog != null) {
            mediaPickDialog.dismiss();
        }
        if (scoreDialog != null) {
            scoreDialog.dismiss();
        }

        ToastUtils.show(getActivity(), "提交成功!");
        refresh(true);
        // The posted event carries only the detail, for screens that wait for a child score
        // commit.
        EventBus.getDefault().post(new BaseEvent(EventCodes.CHILD_SCORE_COMMITTED, new CommitChildScoreBean(detail)));
    }

    /**
     * The progress and lock values are read from the group when the action starts, and every
     * submit made from the resulting dialog carries these values. Each type needs the
     * MANAIAL_SCORE permission.
     */
    private void handleScoreAction(SceneResultsGroup outerGroup, int sceneGroupIndex, int sceneIndex, int type) {
        int sceneGroupProgress = outerGroup.sceneGroupProgress;
        int sceneProgress = outerGroup.sceneProgress;
        int nextIconIsLocked = outerGroup.nextIconIsLocked;
        if (type == 0) {
            if (!SessionManager.getInstance().getPermissionCache().getPermissionCodes().contains(PermissionCode.MANAIAL_SCORE.toString())) {
                ToastUtils.show(getActivity(), getString(R.string.no_permission));
                return;
            }
            // The group-wide result is taken at sceneGroupIndex minus one, so sceneGroupIndex here
            // counts from one. getSceneResult makes the same shift.
            SceneResult globalResult = getGlobalResult(sceneGroupIndex - 1);
            // The scene key is always built with a second part of 0, for both the group-wide and
            // the per-scene submit.
            String scene_key = TopicTypeManager.getInstance().buildSceneKey(sceneGroupIndex + "", 0 + "");
            clearPending();
            new StarScoreDialog2(getContext()).showWithListener(starCount -> submitStage3Score(globalResult, outerGroup, sceneGroupIndex, nextIconIsLocked, sceneGroupProgress, sceneProgress, scene_key, starCount));
        } else if (1 == type) {
            if (!SessionManager.getInstance().getPermissionCache().getPermissionCodes().contains(PermissionCode.MANAIAL_SCORE.toString())) {
                ToastUtils.show(getActivity(), getString(R.string.no_permission));
                return;
            }

            final SceneResult finalSceneResult = getSceneResult(sceneGroupIndex, sceneIndex);
            String scene_key = TopicTypeManager.getInstance().buildSceneKey(sceneGroupIndex + "", 0 + "");
            clearPending();
            new StarScoreDialog2(getContext()).showWithListener(starCount -> submitSceneT3Score(finalSceneResult, outerGroup, sceneGroupIndex, nextIconIsLocked, sceneGroupProgress, sceneProgress, scene_key, starCount));
        } else if (2 == type) {
            if (!SessionManager.getInstance().getPermissionCache().getPermissionCodes().contains(PermissionCode.MANAIAL_SCORE.toString())) {
                ToastUtils.show(getActivity(), getString(R.string.no_permission));
                return;
            }
            clearPending();

            final SceneResult finalSceneResult = getSceneResult(sceneGroupIndex, sceneIndex);
            // The scene data is cast to Story, and its score type decides which dialog variant is
            // shown.
            Story story = (Story) finalSceneResult.getData();
            final ScoreType scoreType = story.getScoreType();
            new ScoreSetDialog(getActivity(), 8, getChildFragmentManager());
            scoreDialog = new SetScoreDialog(getContext(), scoreType, false, getChildFragmentManager());
            scoreDialog.showWithCallback(new SetScoreDialog.ScoreCallback() {
                @Override
                public void onScoreConfirmed(final int score, final int require, final String info) {
                    LogUtils.log("开始T5评分无子题");
                    // Only the first detail entry is updated and sent. If the result has no detail
                    // list, the confirmed score is dropped.
                    if (finalSceneResult.getDetail() != null) {
                        Score.Detail detail = (Score.Detail) finalSceneResult.getDetail().get(0);
                        detail.story = story;
                        if (topicType.getType() == TopicType.TOOLS.getValue()) {
                            detail.week = 0;
                            detail.year = 0;
                        }
                        // require selects the single field that receives the score, and every
                        // other score field is set to 0. For example, require 5 with score 3 gives
                        // orange_score 3 and all the rest 0. Values outside 1 to 7 behave like 1.
                        switch (require) {
                            case 1:
                                detail.score = score;
                                detail.manual_score = 0;
                                detail.direct_manual_score = 0;
                                detail.purple_direct_manual_score = 0;
                                detail.orange_score = 0;
                                detail.cyan_score = 0;
                                detail.green_score = 0;
                                break;
                            case 2:
                                detail.score = 0;
                                detail.manual_score = score;
                                detail.direct_manual_score = 0;
                                detail.purple_direct_manual_score = 0;
                                detail.orange_score = 0;
                                detail.cyan_score = 0;
                                detail.green_score = 0;
                                break;
                            case 3:
                                detail.score = 0;
                                detail.manual_score = 0;
                                detail.direct_manual_score = score;
                                detail.purple_direct_manual_score = 0;
                                detail.orange_score = 0;
                                detail.cyan_score = 0;
                                detail.green_score = 0;
                                break;
                            case 4:
                                detail.score = 0;
                                detail.manual_score = 0;
                                detail.direct_manual_score = 0;
                                detail.purple_direct_manual_score = score;
                                detail.orange_score = 0;
                                detail.cyan_score = 0;
                                detail.green_score = 0;
                                break;
                            case 5:
                                detail.score = 0;
                                detail.manual_score = 0;
                                detail.direct_manual_score = 0;
                                detail.purple_direct_manual_score = 0;
                                detail.orange_score = score;
                                detail.cyan_score = 0;
                                detail.green_score = 0;
                                break;
                            case 6:
                                detail.score = 0;
                                detail.manual_score = 0;
                                detail.direct_manual_score = 0;
                                detail.purple_direct_manual_score = 0;
                                detail.orange_score = 0;
                                detail.cyan_score = score;
                                detail.green_score = 0;
                                break;
                            case 7:
                                detail.score = 0;
                                detail.manual_score = 0;
                                detail.direct_manual_score = 0;
                                detail.purple_direct_manual_score = 0;
                                detail.orange_score = 0;
                                detail.cyan_score = 0;
                                detail.green_score = score;
                                break;
                            default:
                                detail.score = score;
                                detail.manual_score = 0;
                                detail.direct_manual_score = 0;
                                detail.purple_direct_manual_score = 0;
                                detail.orange_score = 0;
                                detail.cyan_score = 0;
                                detail.green_score = 0;
                                break;
                        }

                        // info travels in the voice path position of showScoreResult. The progress
                        // and lock values come from the scene result itself, not from the captured
                        // group values.
                        presenter.showScoreResult(detail, info, finalSceneResult.getSceneGroupProgress(),
                                finalSceneResult.getSceneProgress(), finalSceneResult.getNextIconIsLocked() == 1);
                    }
                }

                // The dialog is opened without edit mode, so it reports through onScoreConfirmed
                // only; this list offers no label, image or video upload.
                @Override
                public void onScoreConfirmedWithLabels(int score, int colorIndex, List<String> labels, String extraInfo, String voicePath) {
                }

                @Override
                public void onImageClick() {
                }

                @Override
                public void onVideoClick() {
                }
            });

        }
    }

    private void scoreProspectStars(int sceneGroupIndex, int currentProspectIndex) {
        if (!SessionManager.getInstance().getPermissionCache().getPermissionCodes().contains(PermissionCode.MANAIAL_SCORE.toString())) {
            ToastUtils.show(getActivity(), getString(R.string.no_permission));
            return;
        }
        clearPending();
        // The prospect is resolved before the dialog opens, so speckStory must already be loaded.
        final SpeckProspect prospect = getProspect(sceneGroupIndex, currentProspectIndex);
        new StarScoreDialog2(getContext()).showWithListener(new StarScoreDialog2.ScoreListener() {
            @Override
            public void onScoreSelected(int starCount) {
                LogUtils.log("开始T6评分");
                // The stars are scaled by the star multiple of the story at the prospect's index
                // in stories. For example, 3 stars with a multiple of 2 gives 6.
                int star = starCount * stories.get(currentProspectIndex).getStarMultiple();
                if (topicType.getType() == TopicType.TOOLS.getValue()) {
                    // This zeroes the fields themselves, not just this request, so they stay 0 for
                    // later requests too.
                    week = 0;
                    year = 0;
                }
                presenter.showProspectSpeck(studentUser.id, speckStory.theme.id, sceneGroupIndex, prospect, year, week, star);
            }
        });

    }

    @Override
    protected void loadData(int page) {
        try {
            // For TOOLS topics the fields are zeroed before any request is made, so both the
            // pavilion and the progress requests carry 0.
            if (topicType.getType() == TopicType.TOOLS.getValue()) {
                week = 0;
                year = 0;
            }
            // subject is loaded once, from the full theme when present and otherwise from the
            // simplified pack.
            // Later loads reuse it. page is not used.
            if (subject == null) {
                // The two branches differ only in the repository call. Both cache the subject and
                // then ask the presenter for the pavilion with its scene groups.
                if (SessionManager.getInstance().getRepository().hasSubject(theme.getResFormatVersion(), theme.id)) {
                    SessionManager.getInstance().getRepository().fetchSubject(theme.getResFormatVersion(), theme.id, new ResultCallback<Subject>() {
                        @Override
                        public void onError(int i, String s) {
                            if (!isViewDestroyed()) {
                                ToastUtils.show(getContext(), "获取图景失败");
                            }
                        }

                        @Override
                        public void onSuccess(Subject subject) {
                            FragmentSceneListForTeacher.this.subject = subject;
                            // On the first load this request runs only after the subject arrives.
                            presenter.showTopicPavilion(topicType, teacherUser.id, studentUser.id, theme, year, week, FragmentSceneListForTeacher.this.subject.getSceneGroups(), theme.hasNarrate());
                        }
                    });
                } else {
                    // without the full theme, the simplified pack the list opened
                    SessionManager.getInstance().getRepository().loadSubjectPack(theme.getResFormatVersion(), theme.id, new ResultCallback<Subject>() {
                        @Override
                        public void onError(int i, String s) {
                            if (!isViewDestroyed()) {
                                ToastUtils.show(getContext(), "获取图景失败");
                            }
                        }

                        @Override
                        public void onSuccess(Subject subject) {
                            FragmentSceneListForTeacher.this.subject = subject;
                            presenter.showTopicPavilion(topicType, teacherUser.id, studentUser.id, theme, year, week, FragmentSceneListForTeacher.this.subject.getSceneGroups(), theme.hasNarrate());
                        }
                    });
                }

            } else {
                // With the subject cached, the pavilion is requested at once with the same
                // arguments.
                presenter.showTopicPavilion(topicType, teacherUser.id, studentUser.id, theme, year, week, subject.getSceneGroups(), theme.hasNarrate());
            }
            // 显示进度
            presenter.showSceneProgress(studentUser.id, year, week);
        } catch (Exception ex) {
            // Any failure while building the requests, such as fields not yet set, is logged and
            // otherwise ignored.
            LogUtils.log("异常信息-------" + ex.toString());
        }
    }

    @Override
    public void onRefresh() {
        ToastUtils.show(getActivity(), "提交成功");

        refresh(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only request 200 is handled, and only on API 23 or newer. The first denied
            // permission opens the app's system settings page with the same request code, and the
            // loop stops there.
            if (requestCode == 200) {
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, 200);
                        break;
                    }
                }
            }
        }

    }

    @Override
    protected void onRootClick() {

    }

    @Override
    protected void initLayout(View view) {
        // The guard keeps a second initLayout on the same instance from registering twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        studentInfoWidget = view.findViewById(R.id.studentInfoView);
        autoStarView = view.findViewById(R.id.v_star_auto);
        manualStarView = view.findViewById(R.id.v_star_manual);
        speckStoryStarView = view.findViewById(R.id.v_star_speck_story);
        violetStarGif = view.findViewById(R.id.v_star_speck_story_violet);
        orangeStarGif = view.findViewById(R.id.v_star_speck_story_orange);
        cyanStarGif = view.findViewById(R.id.v_star_speck_story_cyan);
        greenStarGif = view.findViewById(R.id.v_star_speck_story_green);
        totalStarView = view.findViewById(R.id.v_star_all);

        autoStarText = view.findViewById(R.id.tv_star_auto);
        manualStarText = view.findViewById(R.id.tv_star_manual);
        speckStoryStarText = view.findViewById(R.id.tv_star_speck_story);
        violetStarText = view.findViewById(R.id.tv_star_speck_violet);
        orangeStarText = view.findViewById(R.id.tv_star_speck_orange);
        cyanStarText = view.findViewById(R.id.tv_star_speck_cyan);
        greenStarText = view.findViewById(R.id.tv_star_speck_green);
        totalStarText = view.findViewById(R.id.tv_star_all);

        // These settings are static in the pager library, so they apply to every pager grid in the
        // app, not only this list.
        PagerConfig.setFlingThreshold(2000);
        PagerConfig.setMillisecondsPreInch(80.0f);

        audioPlayer = new AudioPlayer(getActivity());

        // 获取SP的数据
        Bundle args = getArguments();
        // The arguments are checked first. After the first read, the data is copied into them, and
        // the shared preference key is then removed, so a recreated view still finds its data
        // there.
        String getContent = args != null ? args.getString("KEY_SCENE_LIST_STUDENT_FRAGMENT") : null;
        if (TextUtils.isEmpty(getContent)) {
            getContent = SharePreferenceUtils.getInstance().getString2("KEY_SCENE_LIST_STUDENT_FRAGMENT");
            if (args != null) {
                args.putString("KEY_SCENE_LIST_STUDENT_FRAGMENT", getContent);
            }
        }
        // The bean fixes the topic type, theme, stories, year and week for this fragment. userType
        // is read but not stored.
        ToSceneListBean toSceneListBean = new Gson().fromJson(getContent, ToSceneListBean.class);
        int userType = toSceneListBean.userType;
        topicType = toSceneListBean.type;
        theme = toSceneListBean.theme;
        stories = toSceneListBean.stories;
        year = toSceneListBean.year;
        week = toSceneListBean.week;
        // 同时移除数据
        SharePreferenceUtils.getInstance().removeKey("KEY_SCENE_LIST_STUDENT_FRAGMENT");
        teacherUser = SessionManager.getInstance().getTempUserCache().getUser();
        studentUser = SessionManager.getInstance().getTempUserCache().getSelectedStudent();
        // 设置背景
        setListBackgroundColor(getResources().getColor(R.color.C0));
        // The snap helper pairs with the pager grid manager so that flings stop on whole pages.
        new PagerGridSnapHelper().attachToRecyclerView(mRecycleView);

        mRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //滑动效果
        mRecycleView.setEnableXScroll(true);

        int padding = getResources().getDimensionPixelSize(R.dimen.M22);
        mRecycleView.setPadding(0, padding, 0, 0);

        studentUser = SessionManager.getInstance().getTempUserCache().getSelectedStudent();

        studentInfoWidget.setBackVisible(false);
        studentInfoWidget.setStarVisible(false);
        studentInfoWidget.setTrophyVisible(false);
        studentInfoWidget.setSwitchVisible(false);

        studentInfoWidget.setSettingVisible(false);
        studentInfoWidget.setMenuVisible(false, false);

        // The pavilion is found through the theme's pavilion id. createAdapter and initData both
        // need it.
        pavilion = SessionManager.getInstance().getTempUserCache().getPavilionById(theme.getPavilionId());

        // Each statistics icon stops the current clip and then plays its own sound at 0.6 volume
        // with no completion callback.
        View.OnClickListener listener1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.playResource(R.raw.icon_scene_list_statistics_blue_mp3, 0.6f, null, false);
            }
        };
        View.OnClickListener listener2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.playResource(R.raw.dialog_questions_colour_im22_mp3, 0.6f, null, false);
            }
        };
        View.OnClickListener listener3 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.playResource(R.raw.icon_scene_list_statistics_red_mp3, 0.6f, null, false);
            }
        };
        View.OnClickListener listener4 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.playResource(R.raw.icon_scene_list_statistics_violet_mp3, 0.6f, null, false);
            }
        };
        View.OnClickListener listener5 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.playResource(R.raw.icon_scene_list_statistics_yellow_mp3, 0.6f, null, false);
            }
        };
        View.OnClickListener listener6 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.playResource(R.raw.dialog_questions_colour_im6_mp3, 0.6f, null, false);
            }
        };
        View.OnClickListener listener7 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.playResource(R.raw.dialog_questions_colour_im13_mp3, 0.6f, null, false);
            }
        };

        autoStarView.setOnClickListener(listener1);
        manualStarView.setOnClickListener(listener2);
        speckStoryStarView.setOnClickListener(listener3);
        violetStarGif.setOnClickListener(listener4);
        orangeStarGif.setOnClickListener(listener5);
        cyanStarGif.setOnClickListener(listener6);
        greenStarGif.setOnClickListener(listener7);
    }

    @Override
    protected void setupListeners() {

    }

    @Override
    protected void initData() {
        try {
            // The status dialog is created here, so onStatusIconClick can only work after initData
            // has run.
            resetGroupDialog = new AnswerSituationDialog(getContext());

            // 获取顶部背景图像
            String filePath = SessionManager.getInstance()
                    .getTempUserCache().getFilePathByType(
                            SchoolPavilionBean.FILE_TYPE_THEME_BACKGROUND_PICTURE, pavilion);
            // If the pavilion's background file cannot be loaded, the bundled language background
            // image is shown instead.
            Glide.with(getContext()).load(filePath).error(R.mipmap.icon_item_story_bg_language).into(getBackgroundIcon());
        } catch (Exception ex) {
            LogUtils.log("异常信息------" + ex.toString());
        }
    }

    // 依次播放图标语音
    final void playIconsInOrder(List<Icon> icons, int index, AudioPlayer.PlayCompleteListener callback) {
        // Once every icon has played, the callback gets -1 instead of a play time. An empty list
        // finishes at once.
        if (index >= icons.size()) {
            callback.onPlayComplete(-1L);
            return;
        }
        // Each icon waits 200 ms before it plays, and the next icon starts only from the
        // completion of the previous one. For 3 icons the order is delay, icon 0, delay, icon 1,
        // delay, icon 2, then the callback.
        postTaskDelayed(new Runnable() {
            @Override
            public void run() {
                // If the view is destroyed during the delay, the chain stops and the final
                // callback never runs.
                if (!isViewDestroyed()) {
                    String srcPath = icons.get(index).getVoice().getSrcPath();
                    playLocalVoice(srcPath, new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long playTime) {
                            playIconsInOrder(icons, index + 1, callback);
                        }
                    });
                }
            }
        }, 200);
    }

    /**
     * On an empty uri the toast is shown and clicks are re-enabled here, and the callback is not
     * called. Callers therefore get no completion for that case.
     */
    private void playVoiceUri(String voiceUri, AudioPlayer.PlayCompleteListener callback) {
        if (TextUtils.isEmpty(voiceUri)) {
            ToastUtils.show(getContext(), "无语音播放");
            adapter3.setClickEnabled(true);
            return;
        }
        // Completion is passed to notifyPlayFinished, which moves it to the main thread and drops
        // it once the view is destroyed.
        audioPlayer.playUri(Uri.parse(voiceUri), new AudioPlayer.PlayCompleteListener() {
            @Override
            public void onPlayComplete(long playTime) {
                notifyPlayFinished(callback, playTime);
            }
        }, false);
    }

    /**
     * An empty path ends playback the same way as in playVoiceUri, which also stops an icon chain
     * at that icon.
     */
    final void playLocalVoice(String srcPath, AudioPlayer.PlayCompleteListener callback) {
        if (TextUtils.isEmpty(srcPath)) {
            ToastUtils.show(getContext(), "无语音播放");
            adapter3.setClickEnabled(true);
            return;
        }
        // Background music is stopped so that it does not play over the voice.
        BgmPlayer.getInstance(getContext()).stop();
        audioPlayer.playFile(srcPath, new AudioPlayer.PlayCompleteListener() {
            @Override
            public void onPlayComplete(long playTime) {
                notifySpeckPlayFinished(callback, playTime);
            }
        }, false);
    }

    /**
     * Clicks stay disabled until the last icon finishes. The position is used directly, with no
     * shift by one.
     */
    private void playGlobalT1ToT3Voices(int position) {
        adapter3.setClickEnabled(false);
        SceneResult<List<Story>> groupResult = getGlobalResult(position);
        // The icon list is built from the group's global result data, and playIconsInOrder plays
        // those icons one after another.
        List<Icon> icons = AdapterDefaults.getGlobalIcons(groupResult.getData());
        playIconsInOrder(icons, 0, new AudioPlayer.PlayCompleteListener() {
            @Override
            public void onPlayComplete(long playTime) {
                // Re-enabling clicks is posted to the main thread, because the final -1 callback
                // runs from within the player's completion chain.
                AppExecutors.getInstance().getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        adapter3.setClickEnabled(true);
                    }
                });
            }
        });
    }

    private void playSceneVoices(int parentPosition, int childPosition) {
        adapter3.setClickEnabled(false);
        // Both indexes are used as they are, so the parent position counts from zero here, unlike
        // in getSceneResult.
        SceneResult<Story> sceneResult = topicResult.sceneResultsGroups.get(parentPosition).sceneResults.get(childPosition);
        List<Icon> icons = AdapterDefaults.getStoryIcons(sceneResult.getData());
        playIconsInOrder(icons, 0, new AudioPlayer.PlayCompleteListener() {
            @Override
            public void onPlayComplete(long playTime) {
                AppExecutors.getInstance().getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        adapter3.setClickEnabled(true);
                    }
                });
            }
        });
    }

    private void playSceneResultVoice(int parentPosition, int childPosition) {
        adapter3.setClickEnabled(false);
        SceneResult<Story> sceneResult = topicResult.sceneResultsGroups.get(parentPosition).sceneResults.get(childPosition);
        // For a voice-type sentence, the local sentence file is played only if the path is set and
        // the file exists. Other types play the result's recorded voice uri.
        if (sceneResult.getData().getType() == SentenceEnum.VOICE.value()) {
            String voiceUri = sceneResult.getData().getSentence().getSrcPath();
            if (TextUtils.isEmpty(voiceUri) || !FileUtils.fileExists(voiceUri)) {
                ToastUtils.show(getActivity(), "无语音播放");
                adapter3.setClickEnabled(true);
                return;
            }
            playLocalVoice(voiceUri, new AudioPlayer.PlayCompleteListener() {
                @Override
                public void onPlayComplete(long playTime) {
                    AppExecutors.getInstance().getMainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            adapter3.setClickEnabled(true);
                        }
                    });
                }
            });
        } else {
            playVoiceUri(sceneResult.getVoiceUri(), new AudioPlayer.PlayCompleteListener() {
                @Override
                public void onPlayComplete(long playTime) {
                    AppExecutors.getInstance().getMainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            adapter3.setClickEnabled(true);
                        }
                    });
                }
            });
        }
    }

    private void playSceneSentenceVoice(int parentPosition, int childPosition) {
        adapter3.setClickEnabled(false);
        SceneResult<Story> sceneResult = topicResult.sceneResultsGroups.get(parentPosition).sceneResults.get(childPosition);
        // The file is not checked for existence. Only an empty path is caught, by playLocalVoice.
        String voiceUri = sceneResult.getData().getSentence().getSrcPath();
        playLocalVoice(voiceUri, new AudioPlayer.PlayCompleteListener() {
            @Override
            public void onPlayComplete(long playTime) {
                adapter3.setClickEnabled(true);
            }
        });
    }

    private void playProspectVoice(int parentPosition, int childPosition) {
        adapter3.setClickEnabled(false);
        SpeckProspect prospect = getProspect(parentPosition, childPosition);
        // This follows the same pattern as playSceneResultVoice: a voice-type story plays its
        // local sentence file, and any other type plays the prospect's voice url.
        if (prospect.story.getType() == SentenceEnum.VOICE.value()) {
            String voiceUri = prospect.story.getSentence().getSrcPath();
            if (TextUtils.isEmpty(voiceUri) || !FileUtils.fileExists(voiceUri)) {
                ToastUtils.show(getActivity(), "无语音播放");
                adapter3.setClickEnabled(true);
                return;
            }
            playLocalVoice(voiceUri, new AudioPlayer.PlayCompleteListener() {
                @Override
                public void onPlayComplete(long playTime) {
                    adapter3.setClickEnabled(true);
                }
            });
        } else {
            playVoiceUri(prospect.voiceUrl, new AudioPlayer.PlayCompleteListener() {
                @Override
                public void onPlayComplete(long playTime) {
                    adapter3.setClickEnabled(true);
                }
            });
        }
    }

    /**
     * The request is sent with the theme id, and for TOOLS topics with week and year set to 0.
     */
    private void refreshTopicStatus() {
        TopicSelectedStatus topicSelectedStatus = new TopicSelectedStatus();
        topicSelectedStatus.setId(theme.id);
        if (topicType.getType() == TopicType.TOOLS.getValue()) {
            topicSelectedStatus.setWeek(0);
            topicSelectedStatus.setYear(0);
        } else {
            topicSelectedStatus.setYear(year);
            topicSelectedStatus.setWeek(week);
        }
        presenter.showTopicStatus(topicSelectedStatus);
    }


    /**
     * The position is used directly, so callers pass a zero-based group position.
     */
    private SceneResult<List<Story>> getGlobalResult(int position) {
        return topicResult.sceneResultsGroups.get(position).globalT1ToT3Result;
    }

    /**
     * The parent position counts from one here and is shifted down by one before indexing.
     */
    private SceneResult<Story> getSceneResult(int parentPosition, int childPosition) {
        return topicResult.sceneResultsGroups.get(parentPosition - 1).sceneResults.get(childPosition);
    }

    private SpeckProspect getProspect(int parentPosition, int childPosition) {
        return speckStory.groups.get(parentPosition).prospects.get(childPosition);
    }

    /**
     * An empty group id falls back to the index. For example, groupId "" with index 2 matches the
     * row whose sceneGroupIndex is 2, while a non-empty id must equal the row's id.
     */
    private boolean matchesGroup(SceneResultsGroup group, String groupId, int sceneGroupIndex) {
        if (TextUtils.isEmpty(groupId)) {
            return group.sceneGroupIndex == sceneGroupIndex;
        }

        return group.id.equals(groupId);
    }

    /**
     * A null callback is ignored. Otherwise the completion is posted to the main thread and
     * dropped if the view has been destroyed by then.
     */
    private void notifyPlayFinished(final AudioPlayer.PlayCompleteListener callback, final long playTime) {
        if (callback != null) {
            AppExecutors.getInstance().getMainThread().execute(new Runnable() {
                @Override
                public void run() {
                    if (!isViewDestroyed()) {
                        callback.onPlayComplete(playTime);
                    }
                }
            });
        }
    }

    /**
     * Local file playback reports completion through this path, which adds nothing to
     * notifyPlayFinished.
     */
    private void notifySpeckPlayFinished(final AudioPlayer.PlayCompleteListener callback, final long playTime) {
        notifyPlayFinished(callback, playTime);
    }

    /**
     * Every scoring and navigation action calls this before it opens a dialog or another screen.
     */
    private void clearPending() {
        // 暂无需清理的内容
    }

}
