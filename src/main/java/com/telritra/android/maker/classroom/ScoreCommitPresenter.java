/*
 * Connects a SceneSelectPresenter view to a course-activity repository and a topic data source. It
 * uploads recorded audio, photos or a video for a score detail, commits scene scores, and loads or
 * changes topics, scene groups and statistics. Its methods call a repository with a callback and
 * report the outcome through view methods, and error callbacks let NetErrorUtils handle
 * access-token codes before any toast. For a score detail, uploads are chained so that
 * commitDetail always runs last. Photo batches collect their results in attachFilesForT5List,
 * which the helper classes in this package share with this presenter.
 */
package com.telritra.android.maker.classroom;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.R;
import com.telritra.android.maker.manager.TopicTypeManager;
import com.telritra.android.maker.module.contract.main.SceneSelectPresenter;
import com.telritra.android.maker.module.contract.main.SceneSelectView;
import com.telritra.android.maker.data.bean.SceneResult;
import com.telritra.android.maker.data.bean.Score;
import com.telritra.android.maker.data.bean.SpeckProspect;
import com.telritra.android.maker.data.bean.SpeckStory;
import com.telritra.android.maker.data.bean.local.CommitScoreBean;
import com.telritra.android.maker.data.bean.local.SceneGroupOption;
import com.telritra.android.maker.data.bean.network.DragAttachFilesForT5;
import com.telritra.android.maker.data.bean.network.MFile;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.data.bean.network.TopicSelectedStatus;
import com.telritra.android.maker.data.bean.network.TopicStatistics;
import com.telritra.android.maker.data.bean.theme.ThemeSceneGroup;
import com.telritra.android.maker.data.bean.theme.TopicResult;
import com.telritra.android.maker.data.remote.ScoreRepositoryImpl;
import com.telritra.android.maker.data.remote.TopicRemoteDataSource;
import com.telritra.android.maker.data.course.CourseActivitySource;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.NetworkUtils;
import com.telritra.android.util.ToastUtils;
import com.zack.libs.httpclient.data.BaseResponse;
import com.zack.libs.httpclient.data.ListResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ScoreCommitPresenter implements SceneSelectView {
    /**
     * Package-private so the helper callbacks in this package can hide loading and check isActive.
     */
    final SceneSelectPresenter view;
    /**
     * Created in the constructor, released in onDestroy2, and used by the helper classes for
     * uploads and commits.
     */
    final CourseActivitySource scoreRepository;
    private final TopicRemoteDataSource topicRepository;
    Context context;
    // Photo attachments collected across the current upload batch
    List<DragAttachFilesForT5> attachFilesForT5List = new ArrayList<>();

    public ScoreCommitPresenter(Context context, SceneSelectPresenter view) {
        this.view = view;
        this.context = context;
        // The view receives this presenter before either repository is assigned, so a call back
        // into the presenter made during showData would find them still null.
        view.showData(this);
        scoreRepository = new ScoreRepositoryImpl();
        topicRepository = new TopicRemoteDataSource();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy2() {
        // Releases only the score repository created in the constructor.
        scoreRepository.release();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void showScoreResult(Score.Detail detail, String audioPath, int sceneIndex, int groupIndex, boolean commitFlag) {
        // When offline it returns before showing loading, so there is nothing to hide.
        if (!NetworkUtils.isConnected(context)) {
            ToastUtils.show(context, context.getString(R.string.bad_network));
            return;
        }
        view.showLoading(context.getString(R.string.toast_wait_commit), null);

        // An empty or null audio path skips the upload and commits the detail unchanged; otherwise
        // the uploaded id and the local path are stored on the detail before the commit.
        if (!TextUtils.isEmpty(audioPath)) {
            scoreRepository.parseUploadedFile(new File(audioPath), new ResultCallback<String>() {
                @Override
                public void onError(int code, String message) {
                    if (view.isActive()) {
                        view.hideLoading();
                        if (!NetErrorUtils.handleAccessTokenError(context, code))
                            ToastUtils.show(context, code, message);
                    }
                }

                @Override
                public void onSuccess(String data) {
                    detail.audio_file_id = data;
                    detail.audio_file_path = audioPath;
                    commitDetail(detail, sceneIndex, groupIndex, commitFlag);
                }
            });
        } else {
            commitDetail(detail, sceneIndex, groupIndex, commitFlag);
        }
    }

    @Override
    public void showScoreDetail(Score.Detail detail, List<String> imageFilePaths, String audioPath, String videoFilePath, int sceneIndex, int groupIndex, boolean commitFlag) {
        if (!TextUtils.isEmpty(videoFilePath) && FileUtils.fileExists(videoFilePath)) {
            if (!TextUtils.isEmpty(audioPath) && FileUtils.fileExists(audioPath)) {
                scoreRepository.parseUploadedFile(new File(audioPath), new SceneAudioUploader(this, detail, audioPath, videoFilePath, sceneIndex, groupIndex, commitFlag));
            } else {
                // Video without usable audio: the video is uploaded directly and becomes the
                // detail's only attachment.
                scoreRepository.uploadCoverImage(new File(videoFilePath), new ResultCallback<MFile>() {
                    @Override
                    public void onError(int code, String message) {
                        if (view.isActive()) {
                            view.hideLoading();
                            if (!NetErrorUtils.handleAccessTokenError(context, code))
                                ToastUtils.show(context, code, message);
                        }
                    }

                    @Override
                    public void onSuccess(MFile data) {
                        List<DragAttachFilesForT5> list = detail.attachFilesForT5List;
                        if (list == null) {
                            list = new ArrayList<>();
                            detail.attachFilesForT5List = list;
                        }
                        // After clear, list.size() is 0, so the video entry gets sort index 0.
                        list.clear();
                        list.add(new DragAttachFilesForT5(data.fid, DragAttachFilesForT5.UPLOAD_CHILD_SCENE_VIDEO_TEACHER, list.size()));
                        commitDetail(detail, sceneIndex, groupIndex, commitFlag);
                    }
                });
            }
        } else {
            // A null or empty photo list falls through to the audio-only or plain commit branch
            // below.
            if (imageFilePaths != null && imageFilePaths.size() > 0) {
                if (!TextUtils.isEmpty(audioPath) && FileUtils.fileExists(audioPath)) {
                    // AudioThenPhotosUploader uploads the photos only after the audio succeeds.
                    scoreRepository.parseUploadedFile(new File(audioPath), new AudioThenPhotosUploader(this, detail, audioPath, imageFilePaths, sceneIndex, groupIndex, commitFlag));
                } else {
                    view.showLoading("上传图片中", null);
                    // The shared list must be empty before the batch, because
                    // PhotoBatchItemCallback commits when its size reaches imageFilePaths.size().
                    attachFilesForT5List.clear();
                    ExecutorService executorService = Executors.newSingleThreadExecutor();
                    for (int i = 0; i < imageFilePaths.size(); i++) {
                        // Each task gets its position i, which becomes the attachment's sort
                        // index, so attachment order follows the path list rather than the order
                        // in which uploads finish.
                        executorService.execute(new PhotoBatchItemUploader(this, imageFilePaths, i, detail, sceneIndex, groupIndex, commitFlag));
                    }
                    // shutdown ends the worker once the queued tasks have run; the commit comes
                    // later from the last successful photo callback.
                    executorService.shutdown();
                }
            } else {
                // Neither a usable video nor photos: the audio, if its file exists, is uploaded
                // before the commit, and without it the detail is committed as is.
                if (!TextUtils.isEmpty(audioPath) && FileUtils.fileExists(audioPath)) {
                    scoreRepository.parseUploadedFile(new File(audioPath), new ResultCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            if (view.isActive()) {
                                view.hideLoading();
                                if (!NetErrorUtils.handleAccessTokenError(context, code))
                                    ToastUtils.show(context, code, message);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            detail.audio_file_id = data;
                            detail.audio_file_path = audioPath;
                            commitDetail(detail, sceneIndex, groupIndex, commitFlag);
                        }
                    });

                } else {
                    commitDetail(detail, sceneIndex, groupIndex, commitFlag);
                }
            }
        }
    }

    @Override
    public void showProspectSpeck(String groupId, String lessonId, int groupIndex, SpeckProspect speckProspect, int sceneIndex, int groupAdapterPosition, int score) {
        if (!NetworkUtils.isConnected(context)) {
            ToastUtils.show(context, context.getString(R.string.bad_network));
            return;
        }

        view.showLoading(context.getString(R.string.toast_wait_commit), null);
        // The scene key combines the formatted group index with the story's order, both built
        // through TopicTypeManager.
        String sceneIndexKey = TopicTypeManager.getInstance().formatSceneGroupIndex(groupIndex);
        String rawSceneKey = String.valueOf(speckProspect.story.getOrder());
        final String sceneKey = TopicTypeManager.getInstance().buildSceneKey(sceneIndexKey, rawSceneKey);
        scoreRepository.verifyActivity(groupId, lessonId, sceneKey, groupIndex, sceneIndex, groupAdapterPosition, score, new ResultCallback<Boolean>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    view.hideLoading();
                    if (!NetErrorUtils.handleAccessTokenError(context, code))
                        ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Boolean data) {
                speckProspect.score = score;
                if (view.isActive()) {
                    view.hideLoading();
                    view.onRetry();
                }
            }
        });
    }

    @Override
    public void showSceneSaveResult(SceneResult sceneResult, CommitScoreBean bean) {
        if (!NetworkUtils.isConnected(context)) {
            ToastUtils.show(context, context.getString(R.string.bad_network));
            return;
        }
        view.showLoading(context.getString(R.string.toast_wait_commit), null);
        // Here the group index is made one-based before building the key, for example
        // scene_group_index 0 gives "1"; showProspectSpeck instead formats the index through
        // formatSceneGroupIndex.
        String sceneIndexKey = String.valueOf(bean.scene_group_index + 1);
        // The cast requires sceneResult's data to be a Story.
        String rawSceneKey = String.valueOf(((Story) sceneResult.getData()).getOrder());
        // The key is written into bean so that it is sent with the commit below.
        bean.scene_key = TopicTypeManager.getInstance().buildSceneKey(sceneIndexKey, rawSceneKey);
        if (!TextUtils.isEmpty(bean.voicePath)) {
            scoreRepository.parseUploadedFile(new File(bean.voicePath), new ResultCallback<String>() {
                @Override
                public void onError(int code, String message) {
                    if (view.isActive()) {
                        view.hideLoading();
                        if (!NetErrorUtils.handleAccessTokenError(context, code))
                            ToastUtils.show(context, code, message);
                    }
                }

                @Override
                public void onSuccess(String data) {
                    sceneResult.setVoiceFileId(data);
                    // A stage3_score of -1 selects the stage-5 commit; any other value, for
                    // example 4, selects the stage-3 commit. The same rule is repeated in the
                    // branch without a voice file.
                    if (bean.stage3_score != -1) {
                        commitStage3Score(sceneResult, bean);
                    } else {
                        commitStage5Score(sceneResult, bean);
                    }
                }
            });
        } else {
            if (bean.stage3_score != -1) {
                commitStage3Score(sceneResult, bean);
            } else {
                commitStage5Score(sceneResult, bean);
            }
        }
    }

    @Override
    public void showSceneCommitResult(SceneResult t, CommitScoreBean bean) {
        if (!NetworkUtils.isConnected(context)) {
            ToastUtils.show(context, context.getString(R.string.bad_network));
            return;
        }
        commitStage3Score(t, bean);
    }

    @Override
    public void showSceneGridLayout(List<Map<String, String>> data, int cellWidth, int cellHeight, int golImg, int topIconImg, int cellMarginLeft, int cellMarginTop, int gv_spaceX, int gv_spaceY, int gv_tv_color, Rect dstRect) {
        if (!NetworkUtils.isConnected(context)) {
            ToastUtils.show(context, context.getString(R.string.bad_network));
            return;
        }

        // No loading is shown for this request, so neither callback hides it.
        topicRepository.submitTopicScores(data, new ResultCallback<TopicStatistics>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(TopicStatistics data1) {
                if (view.isActive())
                    view.onStatisticsTableLoad(data1, data, cellWidth, cellHeight, golImg, topIconImg, cellMarginLeft, cellMarginTop, gv_spaceX, gv_spaceY, gv_tv_color, dstRect);
            }
        });
    }

    @Override
    public void showTopicPavilion(SchoolPavilionBean.TopicTypeBean type, String themeId, String selectedSceneGroupUuid, Theme theme, int sceneDvdAdapterPosition, int sceneGroupIndex, List<SceneGroup> themeSceneGroups, boolean needSpeckStory) {
        scoreRepository.generateTopic(type, themeId, selectedSceneGroupUuid, theme, sceneDvdAdapterPosition, sceneGroupIndex, themeSceneGroups, new ResultCallback<TopicResult>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code))
                        ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(final TopicResult data) {

                // The story request starts only after the topic succeeded, so onTopicResultLoaded
                // always receives a non-failed topic.
                if (needSpeckStory) {
                    scoreRepository.createSpeckStory(selectedSceneGroupUuid, theme, sceneDvdAdapterPosition, sceneGroupIndex, themeSceneGroups, new ResultCallback<SpeckStory>() {
                        @Override
                        public void onError(int code, String message) {
                            if (view.isActive()) {
                                if (!NetErrorUtils.handleAccessTokenError(context, code))
                                    ToastUtils.show(context, code, message);
                            }
                        }

                        @Override
                        public void onSuccess(SpeckStory data2) {
                            if (view.isActive())
                                view.onTopicResultLoaded(data, data2);
                        }
                    });
                } else {
                    if (view.isActive())
                        view.onTopicResultLoaded(data, null);
                }
            }
        });

    }

    @Override
    public void showSceneGroupSelected(final SceneGroupOption option) {
        // These scene-group callbacks use neither isActive nor the access-token handler; errors
        // show only the message text.
        topicRepository.confirmSceneGroup(option, new ResultCallback<BaseResponse>() {
            @Override
            public void onError(int code, String message) {
                ToastUtils.show(context, message);
                view.onSceneCheckChanged(option.uuid, option.scene_group_index, false);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                view.onSceneCheckChanged(option.uuid, option.scene_group_index, true);
            }
        });
    }

    @Override
    public void showSceneGroupAdded(final SceneGroupOption option) {
        topicRepository.revokeSceneGroup(option, new ResultCallback<BaseResponse>() {
            @Override
            public void onError(int code, String message) {
                ToastUtils.show(context, message);
                view.onSceneLocked(option.uuid, option.scene_group_index, false);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                view.onSceneLocked(option.uuid, option.scene_group_index, true);
            }
        });
    }

    @Override
    public void showSceneGroupRemoved(final SceneGroupOption option) {
        topicRepository.resetSceneGroup(option, new ResultCallback<BaseResponse>() {
            @Override
            public void onError(int code, String message) {
                ToastUtils.show(context, message);
                view.onSceneSaved(option.uuid, option.scene_group_index, false);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                view.onSceneSaved(option.uuid, option.scene_group_index, true);
            }
        });
    }

    @Override
    public void showSceneProgress(String topicId, int topicTypeId, int adapterPosition) {
        if (!NetworkUtils.isConnected(context)) {
            ToastUtils.show(context, context.getString(R.string.bad_network));
            return;
        }
        topicRepository.queryWeekStatistics(topicId, topicTypeId, adapterPosition, new ResultCallback<TopicStatistics>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code))
                        ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(TopicStatistics data1) {
                if (view.isActive())
                    view.onTopicStatistics(data1);
            }
        });
    }

    @Override
    public void showSceneGroupUpdated(final SceneGroupOption option) {
        topicRepository.unlockSceneGroup(option, new ResultCallback<BaseResponse>() {
            @Override
            public void onError(int code, String message) {
                ToastUtils.show(context, message);
                view.onSceneUnlocked(option.uuid, option.scene_group_index, false);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                view.onSceneUnlocked(option.uuid, option.scene_group_index, true);
            }
        });

    }

    @Override
    public void showTopicStatus(TopicSelectedStatus status) {
        topicRepository.querySceneGroups(status, new ResultCallback<ListResponse<ThemeSceneGroup>>() {
            @Override
            public void onError(int code, String message) {
                ToastUtils.show(context, message);
                view.onThemeSceneGroups(new ArrayList<ThemeSceneGroup>());
            }

            @Override
            public void onSuccess(ListResponse<ThemeSceneGroup> data) {
                // The response's data list is passed on as it is.
                view.onThemeSceneGroups(data.data);
            }
        });
    }

    @Override
    public void showSceneRecordGrid(List<Map<String, String>> data, int cellWidth, int cellHeight, int golImg, int topIconImg, int cellMarginLeft, int cellMarginTop, int gv_spaceX, int gv_spaceY, int gv_tv_color, Rect dstRect) {
        if (!NetworkUtils.isConnected(context)) {
            ToastUtils.show(context, context.getString(R.string.bad_network));
            return;
        }

        topicRepository.submitTopicScoresForT5(data, new ResultCallback<TopicStatistics>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(TopicStatistics data1) {
                if (view.isActive())
                    view.onStatisticsGridLoad(data1, data, cellWidth, cellHeight, golImg, topIconImg, cellMarginLeft, cellMarginTop, gv_spaceX, gv_spaceY, gv_tv_color, dstRect);
            }
        });
    }

    /**
     * Last step of every score-detail flow, called by this class and by the upload helpers once
     * all uploads have succeeded. The view receives the server's returned detail together with the
     * manual_score of the detail that was sent.
     */
    final void commitDetail(Score.Detail detail, int sceneIndex, int groupIndex, boolean commitFlag) {
        scoreRepository.updateScoreDetail(detail, sceneIndex, groupIndex, commitFlag, new ResultCallback<Score.Detail>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    view.hideLoading();
                    if (!NetErrorUtils.handleAccessTokenError(context, code))
                        ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Score.Detail data) {
                // Logs the attachments as the server returned them, serialized with Gson.
                LogUtils.log("提交成功---" + new com.google.gson.Gson().toJson(data.attachFilesForT5List));
                if (view.isActive()) {
                    view.hideLoading();
                    view.onScoreDetailRequested(data, detail.manual_score);
                }
            }
        });
    }

    /**
     * Sends the stage-3 score. On success it copies the stage-3 manual score and the lock state
     * onto the scene result before the isActive check, so the result is updated even when the view
     * has gone.
     */
    private void commitStage3Score(final SceneResult t, CommitScoreBean bean) {
        scoreRepository.commitScore(bean, new ResultCallback<Score>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    view.hideLoading();
                    if (!NetErrorUtils.handleAccessTokenError(context, code))
                        ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Score data) {
                // The stage-3 and stage-5 commits use the same commitScore call and differ only in
                // the fields copied back.
                t.setManualScoreForT3(data.stage3_manual_score);
                t.setLocked(data.isLocked());
                if (view.isActive()) {
                    view.hideLoading();
                    view.onRefresh();
                }
            }
        });
    }

    /**
     * Sends the stage-5 score after putting the scene result's topic id into the bean. On success
     * it copies the stage-5 manual score and the lock state back, then refreshes an active view.
     */
    private void commitStage5Score(final SceneResult<Story> t, CommitScoreBean bean) {
        bean.topic_id = t.getTopicId();
        scoreRepository.commitScore(bean, new ResultCallback<Score>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    view.hideLoading();
                    if (!NetErrorUtils.handleAccessTokenError(context, code))
                        ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Score data) {
                t.setManualScoreForT5(data.stage5_manual_score);
                t.setLocked(data.isLocked());
                if (view.isActive()) {
                    view.hideLoading();
                    view.onRefresh();
                }
            }
        });
    }
}
