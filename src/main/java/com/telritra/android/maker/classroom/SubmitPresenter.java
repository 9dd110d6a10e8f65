/*
 * Submits a learner's answer for a scene to the server, uploads any files that answer carries
 * first, and reports progress and outcome back to a SceneEditPresenter. showSceneDetail picks an
 * upload route from the group's ItemType. uploadPendingMedia works through queued photo and audio
 * lists one upload at a time, and every submission route ends in submitRecord, which works out
 * lock, give-up and timeout flags and a scaled score before calling publishActivity. The
 * attachFiles, photoFiles and audioFiles lists are instance state filled by upload callbacks, so
 * each route clears the lists it relies on before filling them. saveSceneConfig separately saves a
 * lesson draft, and showElementScale asks the repository for an Alipay order string.
 */
package com.telritra.android.maker.classroom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.data.bean.DragFilesBean;
import com.telritra.android.maker.data.bean.DragPhtotDatas;
import com.telritra.android.maker.data.bean.XfyunAudioDatas;
import com.telritra.android.maker.data.bean.network.DragAttachFilesForT5;
import com.telritra.android.maker.data.bean.network.MFile;
import com.telritra.android.maker.data.bean.recharge.Alipay;
import com.telritra.android.maker.data.remote.ScoreRepositoryImpl;
import com.telritra.android.maker.data.course.CourseActivitySource;
import com.telritra.android.maker.manager.TopicTypeManager;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.NetworkUtils;
import com.telritra.android.util.ToastUtils;
import com.zack.libs.httpclient.data.ApiResponse;
import com.zack.libs.httpclient.data.DataResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Takes calls from the screen through the SceneEditView methods and answers through the held
 * SceneEditPresenter. Server results arrive in ResultCallbacks, and in the submission and draft
 * paths they touch the UI only while view.isActive() is true.
 */
public class SubmitPresenter implements SceneEditView {

    /**
     * Receives every UI update from this class: the loading state, scene name and text changes,
     * scene deletion and the loaded order string.
     */
    final SceneEditPresenter view;
    /**
     * Makes every upload and server call; the constructor always sets it to a ScoreRepositoryImpl.
     */
    final CourseActivitySource repository;
    /**
     * Used for connectivity checks, string resources, toasts and the retry AlertDialog, which
     * needs a context that can show a window.
     */
    Context context;
    /**
     * 保存的音视频列表
     */
    List<DragAttachFilesForT5> attachFiles = new ArrayList<>();
    /**
     * Photo uploads gathered by uploadPendingMedia, each with file type 5 and the queued item's
     * own index as its sort value; they reach publishActivity through submitRecord's photoFiles
     * argument.
     */
    List<DragFilesBean> photoFiles = new ArrayList<>();
    /**
     * Audio uploads gathered by uploadPendingMedia in the same way, each with file type 6.
     */
    List<DragFilesBean> audioFiles = new ArrayList<>();

    /**
     * Hands this object to the view through showData and then builds the repository; nothing here
     * starts network work.
     */
    public SubmitPresenter(Context context, SceneEditPresenter view) {
        this.view = view;
        this.context = context;
        view.showData(this);
        repository = new ScoreRepositoryImpl();
    }

    /**
     * Empty: the constructor already does all the setup this class needs.
     */
    @Override
    public void onCreate() {
    }

    /**
     * Uploads queued media one file per call and submits once both queues are empty. Each call
     * handles only the head of photoDatas, or of audioDatas when there are no photos left. Its
     * success callback records the upload and calls this method again with the rest of the list,
     * so uploads run strictly in sequence. Example: photos [A,B] and audio [C] give uploads A, B,
     * C, then submitRecord with photoFiles [A,B] and audioFiles [C]. Returns "" when an upload was
     * started and "ok" only when submitRecord ran within this call.
     */
    String uploadPendingMedia(int index, List<DragPhtotDatas> photoDatas, List<XfyunAudioDatas> audioDatas, Story story, IconGroup group, boolean isChild, List<String> optionIds, String question, int sceneType, String sceneName, int topicType, int score, int scoreLimit, int inputTime, int outputTime, int starMultiple, int sortIndex, String answer, List<DragAttachFilesForT5> attachFiles, int activityType, int drag_photos_amount, int drag_photos_size, int lock, String giveUpStatus, boolean is_on_site_scoring, int site_score_coefficient, int max_try_times, int current_try_times, boolean is_times_required, boolean is_upgrade, int offset_left, int offset_top, int element_width, int element_height, int element_spin, int element_scale, int tabindex, boolean isLastPageHead, boolean isLastPageFooter) {

        // Photos always go first; audio starts only after the photo list has been used up through
        // the recursion.
        if (photoDatas != null && photoDatas.size() > 0) {

            // The photo is sent with uploadVideoFile, and the file it sends is taken from the head
            // item's path.
            repository.uploadVideoFile(new File(photoDatas.get(0).path), new ResultCallback<MFile>() {
                @Override
                public void onSuccess(MFile files) {
                    System.out.println(new Gson().toJson(photoFiles) + "---" + new Gson().toJson(audioFiles) + "----1-----attachFilesForT5s" + "Photo-------------" + new Gson().toJson(files));
                    if (photoFiles != null && photoDatas.size() > 0) {
                    }

                    // files.fid must be a decimal integer string, because Integer.valueOf throws
                    // on anything else inside this callback and the chain then stops.
                    DragFilesBean bean = new DragFilesBean();
                    bean.setFile_type(5);
                    bean.setFile_id(Integer.valueOf(files.fid));
                    bean.setSort(photoDatas.get(0).getIndex());
                    photoFiles.add(bean);

                    // Builds the tail of the list. With one item left the result is empty, which
                    // ends the photo phase on the next call.
                    List<DragPhtotDatas> photoDatas2 = new ArrayList<>();
                    if (photoDatas != null) {
                        if (photoDatas.size() > 1) {
                            for (int i = 0; i < photoDatas.size(); i++) {
                                if (i != 0) {//其他数据放入到新集合中
                                    photoDatas2.add(photoDatas.get(i));
                                }
                            }
                        }
                    }
                    // Continues the chain with the remaining photos and the untouched audio list.
                    // The answer is always null from here, and the shared attachFiles field is
                    // forwarded in place of the parameter.
                    uploadPendingMedia(index, photoDatas2, audioDatas, story, group, isChild, optionIds, question, sceneType, sceneName, topicType, score, scoreLimit, inputTime, outputTime, starMultiple, sortIndex, null, SubmitPresenter.this.attachFiles, activityType, drag_photos_amount, drag_photos_size, lock, giveUpStatus, is_on_site_scoring, site_score_coefficient, max_try_times, current_try_times, is_times_required, is_upgrade, offset_left, offset_top, element_width, element_height, element_spin, element_scale, tabindex, isLastPageHead , isLastPageFooter );
                }

                @Override
                public void onError(int errorNo, String errorMsg) {
                    System.out.println(new Gson().toJson(photoFiles) + "---" + new Gson().toJson(audioFiles) + "----11-----attachFilesForT5s" + "Photo-------------" + errorMsg);
                    if (view.isActive()) {
                        view.hideLoading();
                        view.onSceneNameChanged(index, "上传文件失败");
                        ToastUtils.show(context, errorNo, errorMsg);
                    }
                }
            });


            // An empty string means the work goes on asynchronously and the final result reaches
            // the view through callbacks.
            return "";
        } else if (audioDatas != null && audioDatas.size() > 0) {
            // Audio uploads go through uploadDocument. This branch runs only when the photo list
            // is null or empty.
            repository.uploadDocument(new File(audioDatas.get(0).path), new ResultCallback<MFile>() {
                @Override
                public void onSuccess(MFile files) {
                    System.out.println(new Gson().toJson(photoFiles) + "---" + new Gson().toJson(audioFiles) + "----2-----attachFilesForT5s" + "Photo-------------" + new Gson().toJson(files));
                    DragFilesBean bean = new DragFilesBean();
                    bean.setFile_type(6);
                    bean.setFile_id(Integer.valueOf(files.fid));
                    bean.setSort(audioDatas.get(0).getIndex());
                    // Sort comes from the audio item's own index, not from its position in the
                    // queue.
                    audioFiles.add(bean);

                    // Builds the audio tail in the same way as the photo tail. An empty result
                    // leads to the submission branch on the next call.
                    List<XfyunAudioDatas> audioDatas2 = new ArrayList<>();
                    if (audioDatas != null) {
                        if (audioDatas.size() > 1) {
                            for (int i = 0; i < audioDatas.size(); i++) {
                                if (i != 0) {//其他数据放入到新集合中
                                    audioDatas2.add(audioDatas.get(i));
                                }
                            }
                        }
                    }
                    // photoDatas is already null or empty at this point, so the next call goes
                    // straight back to audio or to submission.
                    uploadPendingMedia(index, photoDatas, audioDatas2, story, group, isChild, optionIds, question, sceneType, sceneName, topicType, score, scoreLimit, inputTime, outputTime, starMultiple, sortIndex, null, SubmitPresenter.this.attachFiles, activityType, drag_photos_amount, drag_photos_size, lock, giveUpStatus, is_on_site_scoring, site_score_coefficient, max_try_times, current_try_times, is_times_required, is_upgrade, offset_left, offset_top, element_width, element_height, element_spin, element_scale, tabindex, isLastPageHead , isLastPageFooter);
                }

                @Override
                public void onError(int errorNo, String errorMsg) {
                    System.out.println(new Gson().toJson(photoFiles) + "---" + new Gson().toJson(audioFiles) + "----22-----attachFilesForT5s" + "Photo-------------" + errorMsg);
                    if (view.isActive()) {
                        view.hideLoading();
                        view.onSceneNameChanged(index, "上传文件失败");
                        ToastUtils.show(context, errorNo, errorMsg);
                    }
                }
            });
            return "";
        } else {
            // Both queues are empty, so the record is sent with the photoFiles and audioFiles
            // gathered by earlier calls and the shared attachFiles list.
            submitRecord(index, story, group, isChild, optionIds, question, sceneType, sceneName, topicType, score, scoreLimit, inputTime, outputTime, starMultiple, sortIndex, null, SubmitPresenter.this.attachFiles, activityType, drag_photos_amount, drag_photos_size, lock, giveUpStatus, is_on_site_scoring, site_score_coefficient, max_try_times, current_try_times, is_times_required, is_upgrade, offset_left, offset_top, element_width, element_height, element_spin, element_scale, tabindex, photoFiles, audioFiles, isLastPageHead , isLastPageFooter );
            // "ok" is returned only on this synchronous path; the server outcome still comes later
            // through submitRecord's callback.
            return "ok";
        }
    }

    /**
     * The only lifecycle hook that does work here: it calls the repository's release().
     */
    @Override
    public void onDestroy2() {
        repository.release();
    }


    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    /**
     * Saves a lesson draft. When path is set, the file is first sent through parseUploadedFile and
     * its id is saved with the draft. Material ids are joined into one id string by
     * AdapterDefaults.toIdString.
     */
    @Override
    public void saveSceneConfig(final int sceneIndex, final String name, final String filePath, int sortIndex, int score, final String remark, final int sceneType, final Boolean
            isFinalScene, final List<Integer> materialIds, int lock, int activityType, String path, boolean is_on_site_scoring, int drag_photos_amount, int drag_photos_size, int site_score_coefficient, boolean isNetWork) {
        final String icons = AdapterDefaults.toIdString(materialIds);
        // Reads the current user id from the session cache now, so a user must already be cached
        // before this runs.
        final String userId = SessionManager.getInstance().getTempUserCache()
                .getUser().id;
        // When offline, no request is made; the retry dialog calls this same method again with
        // identical arguments.
        if (!NetworkUtils.isConnected(context)) {
            showRetryDialog(sceneIndex, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int
                        which) {
                    // The retry re-enters the whole method, including the connectivity check, so
                    // the dialog comes back while the device is still offline.
                    saveSceneConfig(sceneIndex, name,
                            filePath, sortIndex, score, remark, sceneType, isFinalScene, materialIds, lock, activityType, path, is_on_site_scoring, drag_photos_amount, drag_photos_size, site_score_coefficient, isNetWork);
                }
            });
            return;
        }
        // Loading stays visible until one of the callbacks below hides it.
        view.showLoading("正在提交", null);
        // One callback serves both branches, so success and failure look the same to the view
        // whether or not a file was sent first.
        final ResultCallback<String> callback = new ResultCallback<String>() {
            @Override
            public void onError(int errorNo, String errorMsg) {
                if (view.isActive()) {
                    view.hideLoading();
                    view.onSceneNameChanged(sceneIndex, "提交记录失败");
                    ToastUtils.show(context, errorNo, errorMsg);
                }
            }

            @Override
            public void onSuccess(String result) {
                if (view.isActive()) {
                    view.hideLoading();
                    view.onSceneTextChanged(sceneIndex, result);
                }
            }
        };

        // This is a two-step path. A failure in parseUploadedFile skips saveLessonDraft, so no
        // draft is saved without its file.
        if (!TextUtils.isEmpty(path)) {
            // upload file
            repository.parseUploadedFile(new File(path),
                    new ResultCallback<String>() {
                        @Override
                        public void onSuccess(
                                String
                                        fileId) {
                            // isFinalScene is tri-state: null is sent as null, true as 1 and false
                            // as 0.
                            repository.saveLessonDraft(sceneType,
                                    name, userId, filePath, sortIndex,
                                    score, isFinalScene == null ? null: (isFinalScene ? 1
                                            : 0),
                                    remark, icons, lock, activityType, fileId, is_on_site_scoring, isNetWork, drag_photos_amount, drag_photos_size, site_score_coefficient, callback);
                        }

                        @Override
                        public void onError(int
                                                      errorNo,
                                              String
                                                      errorMsg) {
                            // A file failure reports against the scene index and leaves the draft
                            // unsaved.
                            if (view.isActive()) {
                                view.hideLoading();

                                view.onSceneNameChanged(sceneIndex, "上传文件失败");

                                ToastUtils.show(context, errorNo, errorMsg);
                            }
                        }
                    });
        } else {
            // Without a file the draft is saved straight away with a null file id.
            repository.saveLessonDraft(sceneType, name,
                    userId, filePath,
                    sortIndex, score, isFinalScene == null ? null: (isFinalScene ? 1 : 0),
                    remark, icons, lock, activityType, null, is_on_site_scoring, isNetWork, drag_photos_amount, drag_photos_size, site_score_coefficient, callback);
        }
    }

    /**
     * Offers a retry or an exit when there is no network. Exit removes the scene from the view
     * with deleteScene.
     */
    private void showRetryDialog(final int sceneIndex, final DialogInterface.OnClickListener cb) {
        // setCancelable(false) means the dialog can only be closed with one of its two buttons, so
        // one of the two outcomes always runs.
        new AlertDialog.Builder(context,
                AlertDialog.THEME_HOLO_LIGHT).setMessage(context.getString(R.string.bad_network)).setPositiveButton("重试", cb).setNegativeButton("退出",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        view.deleteScene(sceneIndex);
                    }
                }).setCancelable(false)
                .create()
                .show();
    }

    // giveUpStatus 为 "3" 时，提交成功后不隐藏加载、不回调结果
    void submitRecord(int index, Story currentItem, IconGroup currentGroup, boolean isChildren, List<String> optionIds, String question, int sceneType, String sceneName, int topicType, int score, int scoreLimit, int inputTime, int outputTime, int starMultiple, int sortIndex, String answer, List<DragAttachFilesForT5> attachFiles, int activityType, int drag_photos_amount, int drag_photos_size, int lock, String giveUpStatus, boolean is_on_site_scoring, int site_score_coefficient, int max_try_times, int current_try_times, boolean is_times_required, boolean is_upgrade, int offset_left, int offset_top, int element_width, int element_height, int element_spin, int element_scale, int tabindex
            , List<DragFilesBean> photoFiles, List<DragFilesBean> audioFiles, boolean isLastPageHead, boolean isLastPageFooter) {
        // The submitting user's id comes from the session cache, which must hold a user.
        String user_id = SessionManager.getInstance().getTempUserCache()
                .getUser().id;
        // lockFlag starts at "0" and takes lockString only in the output-timeout step below. An
        // output timeout therefore always sends "0".
        String lockFlag = "0";
        String topicId;
        String lockString;
        String star;
        String fajiaoGiveupFlag;
        // Always sent as -1; nothing here changes it.
        int transformtype = -1;
        // Set to -1 for a parent submission, and to the group's position among the item's icon
        // groups for a child submission.
        int parentIndex;

        // These capitalised locals hold the scene's configured time types and limits. They are
        // separate from the inputTime and outputTime parameters, which are compared against them.
        int InputType;
        int InputTime;
        int OutputType;
        int OutputTime;

        if (isChildren) {
            // The child branch uses currentGroup right away, so a child submission needs a
            // non-null group.
            ChildScene childScene = currentGroup.getChildScene();

            parentIndex = 0;

            // Finds the group's position by id match. If several groups match, the last one wins;
            // if none match, parentIndex stays 0.
            if (currentItem.getIconGroups() != null && currentItem.getIconGroups().size() > 0 && currentGroup != null && currentGroup.getId() != null && currentGroup.getId() != null) {
                for (int i = 0; i < currentItem.getIconGroups().size(); i++) {
                    if (currentItem.getIconGroups().get(i).getId() != null) {
                        if (currentItem.getIconGroups().get(i).getId().equals(currentGroup.getId())) {
                            parentIndex = i;
                        }
                    }
                }
            }

            System.out.println("-------------父题提交------------11-" + parentIndex);

            // Stores the topic id in the TopicTypeManager singleton. The parent branch reads it
            // back, so a parent submission sends whatever id the latest child submission left
            // there.
            TopicTypeManager topicTypeManager = TopicTypeManager.getInstance();
            topicId = String.valueOf(topicType);
            topicTypeManager.setTopicId(topicId);
            star = "" + childScene.getStarMultiple();
            InputType = childScene.getInputTimeType();
            InputTime = childScene.getInputTime();
            OutputType = childScene.getOutputTimeType();
            OutputTime = childScene.getOutputTime();

            // The item type decides the starting lock value. Only the ASR type can start locked.
            if (ItemType.ASRChildScene.equals(currentGroup.getItemType())) {
                // lockString is "1" only when lock equals NO_SCORE_YELLOW's value and differs from
                // NO_SCORE_RED's. Any other lock value gives "0".
                if (lock != ScoreType.NO_SCORE_RED.getValue() && lock == ScoreType.NO_SCORE_YELLOW.getValue()) {
                    lockString = "1";
                } else {
                    lockString = "0";
                }
            } else if (ItemType.UploadChildScene.equals(currentGroup.getItemType()) || ItemType.DrawChildScene.equals(currentGroup.getItemType()) || ItemType.TypingChildScene.equals(currentGroup.getItemType())) {
                lockString = "0";
            } else {
                lockString = "0";
                // Types not listed here also have lock overwritten to -1, and that is the value
                // passed on as publishActivity's lock argument.
                lock = -1;
            }

            // A LOCK status forces lockString to "1" whatever the item type. ABANDON sets the
            // give-up flag and keeps the type-based lock value.
            switch (currentGroup.getStatus()) { //交互式弃题处理
                case LOCK:
                    fajiaoGiveupFlag = "0";
                    lockString = "1";
                    break;
                case ABANDON:
                    fajiaoGiveupFlag = "1";
                    break;
                default:
                    fajiaoGiveupFlag = "0";
                    break;
            }
            // The score is scaled only when isLastPageFooter is false. With on-site scoring the
            // coefficient multiplies it, for example score 2 with coefficient 3 gives 6; a zero
            // score stays 0.
            if (is_on_site_scoring) {  //按现场的附加星星处理
                if (!isLastPageFooter) {
                    if (score != 0) {
                        score = score * site_score_coefficient;
                    } else {
                        score = 0;
                    }
                }

            } else {
                if (!isLastPageFooter) {
                    // Otherwise the child scene's star multiple scales the score, for example 2
                    // with multiple 4 gives 8. The Integer is unboxed here, so it must not be
                    // null.
                    Integer multiple = childScene.getStarMultiple();
                    score = score * multiple;//关联星星
                }
            }
            System.out.println(site_score_coefficient + "--" + is_on_site_scoring + "----------------isOnSiteScoring------------------" + score);

        } else {//父题提交
            System.out.println("-------------父题提交------------11-");

            // A parent submission takes its stars and time settings from the story item itself,
            // not from a child scene.
            topicId = TopicTypeManager.getInstance().getTopicId();
            star = "" + currentItem.getStarMultiple();
            InputType = currentItem.getInputTimeType();
            InputTime = currentItem.getInputTime();
            OutputType = currentItem.getOutputTimeType();
            OutputTime = currentItem.getOutputTime();

            // A parent marked as abandoned sends the give-up flag and never the lock.
            if (currentItem.getParentAbandon()) {
                fajiaoGiveupFlag = "1";
                lockString = "0";
            } else {
                fajiaoGiveupFlag = "0";
                // The parent locks only when its tries are used up and it scored nothing. For
                // example, max 3 and current 3 with score 0 give "1"; the same tries with score 5
                // give "0".
                if (currentItem.getMaxTryTimes() <= currentItem.getCurrentTryTimes() && score == 0) {
                    lockString = "1";
                } else {
                    lockString = "0";
                }
            }

            parentIndex = -1;//父题提交时为-1
        }

        // Time type 1 turns the input check off and sends -1 as the input time. Types other than 1
        // and 3 leave the flag at "0" and keep the time.
        String fajiaoInputTimeoutFlag = "0";
        if (InputType == 1) {
            fajiaoInputTimeoutFlag = "0";
            inputTime = -1;
        } else if (InputType == 3) {
            // Example: limit 20 and inputTime 25 set the input timeout flag to "1" and clear both
            // the give-up flag and lockString. A timeout therefore overrides an earlier give-up or
            // lock decision.
            if (inputTime >= InputTime) {
                fajiaoInputTimeoutFlag = "1";
                fajiaoGiveupFlag = "0";
                lockString = "0";
            }
        }

        String fajiaoOutputTimeoutFlag;
        // Output type 1 sends -1 as the output time. It has no timeout and copies lockString into
        // lockFlag.
        if (OutputType == 1) {
            fajiaoOutputTimeoutFlag = "0";
            outputTime = -1;
            lockFlag = lockString;
        } else if (OutputType == 3 && outputTime >= OutputTime) {
            fajiaoOutputTimeoutFlag = "1";
            fajiaoGiveupFlag = "0";
        } else {
            fajiaoOutputTimeoutFlag = "0";
            lockFlag = lockString;
        }

        LogUtils.log("提交分数--------弃题--" + fajiaoGiveupFlag + "--锁题---" + lockFlag + "--超时--" + fajiaoOutputTimeoutFlag);
        String matter_transaction_id = "";
        // A non-empty group id is sent as matter_transaction_id; otherwise an empty string is
        // sent, whichever branch ran above.
        if (currentGroup != null && currentGroup.getId() != null && currentGroup.getId().length() > 0) {//子题
            matter_transaction_id = currentGroup.getId();
        } else {//父题
            matter_transaction_id = "";
        }

        // Sends the worked-out flags, the scaled score and the uploaded file lists in a single
        // request. The view is updated only from the callback below.
        repository.publishActivity(question, user_id, matter_transaction_id, sceneType, sceneName, parentIndex, topicId, lockFlag, fajiaoGiveupFlag, "1", score, transformtype, fajiaoInputTimeoutFlag, inputTime, fajiaoOutputTimeoutFlag, outputTime, lock, star, sortIndex, starMultiple, answer, optionIds, attachFiles, activityType, drag_photos_amount, drag_photos_size, giveUpStatus, is_on_site_scoring, max_try_times, current_try_times, is_times_required, is_upgrade, offset_left, offset_top, element_width, element_height, element_spin, element_scale, tabindex, photoFiles, audioFiles,isLastPageHead,
                new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (view.isActive()) {
                            try {
                                if (giveUpStatus == null || giveUpStatus.length() <= 0 || !giveUpStatus.equals("3")) {
                                    view.hideLoading();
                                    view.onSceneTextChanged(index, result);
                                }
                            } catch (Exception e) {

                            }
                        }
                    }

                    // A failed publish always hides loading and marks the scene, giveUpStatus
                    // aside, as long as the view is still active.
                    @Override
                    public void onError(int errorNo, String errorMsg) {
                        if (view.isActive()) {
                            view.hideLoading();
                            view.onSceneNameChanged(index, "提交记录失败");
                            ToastUtils.show(context, errorNo, errorMsg);
                        }
                    }
                });
    }

    /**
     * Entry point for submitting a scene. After a network check, it chooses by the group's
     * ItemType which files to upload (drag photos, a typing file, a video, photos or audio, plus
     * queued drag media) before submitRecord. Each route clears photoFiles and audioFiles first,
     * so uploads left over from an earlier submission are not sent.
     */
    @Override
    public void showSceneDetail(final int sceneIndex, final Story currentItem, final IconGroup currentGroup, final boolean isChildren, final List<String> selectedIds, final String remark, final int sceneType, final String sceneName, final int activityType, final int score, final int lock, final int inputTime, final int outputTime, final int interval, final int sortIndex, final String path, final String path2, final List<String> photos, final int drag_photos_amount, final int drag_photos_size, final int drag_photo_sort, final int drag_audio_sort, final String drag_photo_question_amount, final boolean is_on_site_scoring, final int site_score_coefficient, final int max_try_times, final int current_try_times, final boolean is_times_required, final boolean is_upgrade, final int offset_left, final int offset_top, final int element_width, final int element_height, final int element_spin, final int element_scale, final int tabindex, final List<DragPhtotDatas> photoDatas, final List<XfyunAudioDatas> audioDatas, final boolean isLastPageHead, final boolean isLastPageFooter) {
        // When offline, the retry dialog replays the call with every original argument. Exit
        // deletes the scene.
        if (!NetworkUtils.isConnected(context)) {
            showRetryDialog(sceneIndex, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    showSceneDetail(sceneIndex, currentItem, currentGroup,
                            isChildren, selectedIds, remark, sceneType,
                            sceneName, activityType, score, lock, inputTime
                            , outputTime, interval, sortIndex, path, path2,
                            photos, drag_photos_amount, drag_photos_size,
                            drag_photo_sort, drag_audio_sort, drag_photo_question_amount, is_on_site_scoring,site_score_coefficient, max_try_times, current_try_times, is_times_required, is_upgrade, offset_left, offset_top, element_width, element_height, element_spin, element_scale, tabindex, photoDatas, audioDatas, isLastPageHead, isLastPageFooter);
                }
            });
            return;
        }
        // A click scene has nothing to upload and is submitted at once with null answer and
        // attachments.
        if (currentGroup != null && ItemType.ClickChildScene.equals(currentGroup.getItemType())) {
            photoFiles.clear();
            audioFiles.clear();
            submitRecord(sceneIndex, currentItem, currentGroup, isChildren, selectedIds, remark, sceneType, sceneName, activityType, score, lock, inputTime
                    , outputTime, interval, sortIndex, null, null, drag_photos_amount, drag_photos_size, drag_photo_sort, drag_audio_sort, drag_photo_question_amount, is_on_site_scoring, site_score_coefficient, max_try_times, current_try_times, is_times_required, is_upgrade, offset_left, offset_top, element_width, element_height, element_spin, element_scale, tabindex, photoFiles, audioFiles, isLastPageHead, isLastPageFooter);

        } else if (currentGroup != null && ItemType.DragChildScene.equals(currentGroup.getItemType())) {

            // Photos must be non-null and non-empty. The "[null" test on the list's string form
            // rejects a list whose first entry is null.
            if (photos != null && !photos.toString().contains("[null") && photos.size() >= 1) {

                // Clears attachments from any earlier submission, because the count check below
                // compares this list's size with photos.size().
                attachFiles.clear();
                // The single-thread executor only orders the start of the uploads. Each
                // attachment's sort value is its position in photos, whatever order the callbacks
                // run in. The record is submitted only when the count reaches photos.size(), so
                // one failed upload means no submission at all.
                ExecutorService singleThread = Executors.newSingleThreadExecutor();// 使上传多个文件保证有序
                for (int i = 0; i < photos.size(); i++) {
                    final int index = i;
                    singleThread.execute(new Runnable() {
                        @Override
                        public void run() {
                            repository.uploadAudioFile(new File(photos.get(index)), new ResultCallback<MFile>() {
                                @Override
                                public void onSuccess(MFile files) {
                                    // The sort value is the photo's position in photos and is
                                    // fixed when its task is queued.
                                    DragAttachFilesForT5 attachFile = new DragAttachFilesForT5(files.fid, DragAttachFilesForT5.UPLOAD_CHILD_SCENE_PHOTO_STUDENT, index);
                                    attachFiles.add(attachFile);
                                    // The submission fires on the success that brings the count to
                                    // photos.size(). Example: with 3 photos it fires on the third
                                    // success, whatever order they finished in.
                                    if (attachFiles.size() == photos.size()) {
                                        // With queued drag media still waiting, the chain in
                                        // uploadPendingMedia runs next. The photos already
                                        // uploaded stay in attachFiles because that method always
                                        // forwards the field.
                                        if ((photoDatas != null && photoDatas.size() > 0) || (audioDatas != null && audioDatas.size() > 0)) {
                                            photoFiles.clear();
                                            audioFiles.clear();
                                            uploadPendingMedia(sceneIndex, photoDatas, audioDatas, currentItem, currentGroup, isChildren, selectedIds, remark, sceneType, sceneName, activityType, score, lock, inputTime, outputTime, interval, sortIndex, null, SubmitPresenter.this.attachFiles, drag_photos_amount, drag_photos_size, drag_photo_sort, drag_audio_sort, drag_photo_question_amount, is_on_site_scoring, site_score_coefficient, max_try_times, current_try_times, is_times_required, is_upgrade, offset_left, offset_top, element_width, element_height, element_spin, element_scale, tabindex, isLastPageHead, isLastPageFooter);
                                        } else {

                                            photoFiles.clear();
                                            audioFiles.clear();
                                            submitRecord(sceneIndex, currentItem, currentGroup, isChildren, selectedIds, remark, sceneType, sceneName, activityType, score, lock, inputTime
                                                    , outputTime, interval, sortIndex, null, SubmitPresenter.this.attachFiles, drag_photos_amount, drag_photos_size, drag_photo_sort, drag_audio_sort, drag_photo_question_amount, is_on_site_scoring, site_score_coefficient, max_try_times, current_try_times, is_times_required, is_upgrade, offset_left, offset_top, element_width, element_height, element_spin, element_scale, tabindex, photoFiles, audioFiles, isLastPageHead, isLastPageFooter);
                                        }
                                    }
                                }

                                @Override
                                public void onError(int errorNo, String error) {
                                    if (view.isActive()) {
                                        view.hideLoading();
                                        view.onSceneNameChanged(sceneIndex, "上传文件失败");
                                        ToastUtils.show(context, errorNo, error);
                                    }
                                }
                            });
                        }
                    });
                }
                // shutdown lets the queued tasks run but accepts no new ones, so the executor's
                // thread ends once the last task has started its upload.
                singleThread.shutdown();
            } else {
                // No drag photos to send, so the leftover upload lists are cleared before choosing
                // between the media chain and a direct submit.
                photoFiles.clear();
                audioFiles.clear();
                if ((photoDatas != null && photoDatas.size() > 0) || (audioDatas != null && audioDatas.size() > 0)) {
                    // Attachments are cleared here too, so the media chain does not forward stale
                    // photos from an earlier submission.
                    attachFiles.clear();
                    uploadPendingMedia(sceneIndex, photoDatas, audioDatas, currentItem, currentGroup, isChildren, selectedIds, remark, sceneType, sceneName, activityType, score, lock, inputTime, outputTime, interval, sortIndex, null, SubmitPresenter.this.attachFiles, drag_photos_amount, drag_photos_size, drag_photo_sort, drag_audio_sort, drag_photo_question_amount, is_on_site_scoring, site_score_coefficient, max_try_times, current_try_times, is_times_required, is_upgrade, offset_left, offset_top, element_width, element_height, element_spin, element_scale, tabindex, isLastPageHead, isLastPageFooter);
                } else {
                // Nothing to upload: the record is submitted with null attachments.
                submitRecord(sceneIndex, currentItem, currentGroup, isChildren, selectedIds, remark, sceneType, sceneName, activityType, score, lock, inputTime, outputTime, interval, sortIndex, null, null, drag_photos_amount, drag_photos_size, drag_photo_sort, drag_audio_sort, drag_photo_question_amount, is_on_site_scoring, site_score_coefficient, max_try_times, current_try_times, is_times_required, is_upgrade, offset_left, offset_top, element_width, element_height, element_spin, element_scale, tabindex, photoFiles, audioFiles, isLastPageHead, isLastPageFooter);
                }
            }

        } else if (currentGroup != null && ItemType.TypingChildScene.equals(currentGroup.getItemType())) {
            // A typing scene sends at most one file, and its id goes into submitRecord's answer
            // argument.
            photoFiles.clear();
            audioFiles.clear();
            // The path is used only when it is non-empty and contains no "null" text anywhere.
            if (path != null && path.length() > 0 && !path.contains("null")) {
                repository.uploadAudioFile(new File(path), new ResultCallback<MFile>() {
                    @Override
                    public void onSuccess(MFile files) {
                        LogUtils.log("上传图片，文件Id-----" + new Gson().toJson(files));
                        // The uploaded file id fills the answer slot; the attachments stay null.
                        submitRecord(sceneIndex, currentItem, currentGroup, isChildren, selectedIds, remark, sceneType, sceneName, activityType, score, lock, inputTime
                                , outputTime, interval, sortIndex, files.fid, null, drag_photos_amount, drag_photos_size, drag_photo_sort, drag_audio_sort, drag_photo_question_amount, is_on_site_scoring, site_score_coefficient, max_try_times, current_try_times, is_times_required, is_upgrade, offset_left, offset_top, element_width, element_height, element_spin, element_scale, tabindex, photoFiles, audioFiles, isLastPageHead, isLastPageFooter);
                    }

                    @Override
                    public void onError(int errorNo, String error) {
                        if (view.isActive()) {
                            view.hideLoading();
                            view.onSceneNameChanged(sceneIndex, "上传文件失败");
                            ToastUtils.show(context, errorNo, error);
                        }
                    }
                });
            } else {
                submitRecord(sceneIndex, currentItem, currentGroup, isChildren, selectedIds, remark, sceneType, sceneName, activityType, score, lock, inputTime
                        , outputTime, interval, sortIndex, null, null, drag_photos_amount, drag_photos_size, drag_photo_sort, drag_audio_sort, drag_photo_question_amount, is_on_site_scoring, site_score_coefficient, max_try_times, current_try_times, is_times_required, is_upgrade, offset_left, offset_top, element_width, element_height, element_spin, element_scale, tabindex, photoFiles, audioFiles, isLastPageHead, isLastPageFooter);

            }
        } else {
            // The video route needs path2 to name a file that exists; otherwise photos and then
            // path are tried.
            if (!TextUtils.isEmpty(path2) && FileUtils.fileExists(path2)) {
                photoFiles.clear();
                audioFiles.clear();

                repository.uploadCoverImage(new File(path2), new ResultCallback<MFile>() {
                    @Override
                    public void onSuccess(MFile files) {
                        // This local list hides the field, so the shared attachFiles is left
                        // alone. size() is read before add, so the one entry gets sort 0.
                        List<DragAttachFilesForT5> attachFiles = new ArrayList<>();
                        attachFiles.add(new DragAttachFilesForT5(files.fid, DragAttachFilesForT5.UPLOAD_CHILD_SCENE_VIDEO_STUDENT, attachFiles.size()));
                        submitRecord(sceneIndex, currentItem, currentGroup, isChildren, selectedIds, remark, sceneType, sceneName, activityType, score, lock, inputTime, outputTime, interval, sortIndex, null, attachFiles, drag_photos_amount, drag_photos_size, drag_photo_sort, drag_audio_sort, drag_photo_question_amount, is_on_site_scoring, site_score_coefficient, max_try_times, current_try_times, is_times_required, is_upgrade, offset_left, offset_top, element_width, element_height, element_spin, element_scale, tabindex, photoFiles, audioFiles, isLastPageHead, isLastPageFooter);
                    }

                    @Override
                    public void onError(int errorNo, String error) {
                        if (view.isActive()) {
                            view.hideLoading();
                            view.onSceneNameChanged(sceneIndex, "上传文件失败");
                            ToastUtils.show(context, errorNo, error);
                        }
                    }
                });
            } else {

                System.out.println("--------设置弃题---------" + new Gson().toJson(photos));
                photoFiles.clear();
                audioFiles.clear();

                // photos is used without a null check here, so callers must pass a list on this
                // route.
                if (photos.size() > 0) {
                    attachFiles.clear();
                    photoFiles.clear();
                    audioFiles.clear();
                    ExecutorService singleThread = Executors.newSingleThreadExecutor();// 使上传多个文件保证有序
                    for (int i = 0; i < photos.size(); i++) {
                        final int index = i;
                        singleThread.execute(new Runnable() {
                            @Override
                            public void run() {
                                repository.uploadAudioFile(new File(photos.get(index)), new ResultCallback<MFile>() {
                                    @Override
                                    public void onSuccess(MFile files) {
                                        DragAttachFilesForT5 attachFile = new DragAttachFilesForT5(files.fid, DragAttachFilesForT5.UPLOAD_CHILD_SCENE_PHOTO_STUDENT, index);
                                        attachFiles.add(attachFile);
                                        // The same count rule as the drag route, except photoDatas
                                        // and audioDatas are never uploaded on this route.
                                        if (attachFiles.size() == photos.size()) {
                                            submitRecord(sceneIndex, currentItem, currentGroup, isChildren, selectedIds, remark, sceneType, sceneName, activityType, score, lock, inputTime
                                                    , outputTime, interval, sortIndex, null, SubmitPresenter.this.attachFiles, drag_photos_amount, drag_photos_size, drag_photo_sort, drag_audio_sort, drag_photo_question_amount, is_on_site_scoring, site_score_coefficient, max_try_times, current_try_times, is_times_required, is_upgrade, offset_left, offset_top, element_width, element_height, element_spin, element_scale, tabindex, photoFiles, audioFiles, isLastPageHead, isLastPageFooter);
                                        }
                                    }

                                    @Override
                                    public void onError(int errorNo, String error) {
                                        if (view.isActive()) {
                                            view.hideLoading();
                                            view.onSceneNameChanged(sceneIndex, "上传文件失败");
                                            ToastUtils.show(context, errorNo, error);
                                        }
                                    }
                                });
                            }
                        });
                    }
                    singleThread.shutdown();
                } else if (!TextUtils.isEmpty(path) && FileUtils.fileExists(path)) {
                    // The file at path goes through uploadDocument, and its id is sent as the
                    // answer.
                    repository.uploadDocument(new File(path), new ResultCallback<MFile>() {
                                @Override
                                public void onSuccess(MFile files) {
                                    LogUtils.log("上传音频成功，文件Id-----" + new Gson().toJson(files));
                                    submitRecord(sceneIndex, currentItem, currentGroup, isChildren, selectedIds, remark, sceneType, sceneName, activityType, score, lock, inputTime
                                            , outputTime, interval, sortIndex, files.fid, null, drag_photos_amount, drag_photos_size, drag_photo_sort, drag_audio_sort, drag_photo_question_amount, is_on_site_scoring, site_score_coefficient, max_try_times, current_try_times, is_times_required, is_upgrade, offset_left, offset_top, element_width, element_height, element_spin, element_scale, tabindex, photoFiles, audioFiles, isLastPageHead, isLastPageFooter);
                                }

                                @Override
                                public void onError(int errorNo, String error) {
                                    if (view.isActive()) {
                                        view.hideLoading();
                                        view.onSceneNameChanged(sceneIndex, "上传文件失败");
                                        ToastUtils.show(context, errorNo, error);
                                    }
                                }
                            }
                    );
                } else {
                    // No file is available, so the record is submitted with null answer and null
                    // attachments.
                    submitRecord(sceneIndex, currentItem, currentGroup, isChildren, selectedIds, remark, sceneType, sceneName, activityType, score, lock, inputTime
                            , outputTime, interval, sortIndex, null, null, drag_photos_amount, drag_photos_size, drag_photo_sort, drag_audio_sort, drag_photo_question_amount, is_on_site_scoring, site_score_coefficient, max_try_times, current_try_times, is_times_required, is_upgrade, offset_left, offset_top, element_width, element_height, element_spin, element_scale, tabindex, photoFiles, audioFiles, isLastPageHead, isLastPageFooter);
                }
            }
        }
    }

    /**
     * Asks the repository for an Alipay order for the given order id, price and amount, and passes
     * the resulting order string to view.loadScene.
     */
    @Override
    public void showElementScale(Integer a_order, float a_price, int a_amount) {

        repository.rechargeByAlipay(a_order, a_price, a_amount, new ResultCallback<DataResponse<Alipay>>() {
            @Override
            public void onError(int errorNo, String errorMsg) {
                // On failure the toast shows only the message, and loadScene(null) tells the view
                // that no order string came back. This callback does not check view.isActive().
                ToastUtils.show(context, errorMsg);
                view.loadScene(null);
            }

            @Override
            public void onSuccess(DataResponse<Alipay> result) {
                // result.data must be present, since its alipay_app_order_string is read without a
                // check.
                String alipay_app_order_string = result.data.alipay_app_order_string;
                view.loadScene(alipay_app_order_string);
            }
        });
    }
}
