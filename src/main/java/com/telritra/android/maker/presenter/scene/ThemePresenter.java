/*
 * Builds Theme objects from form values, sends them to a ThemeRemoteRepository made in the
 * constructor, copies the server's reply into a Subject kept in SessionManager's temp repository,
 * and then tells the ThemeListView. It also uploads cover files, attachments and videos and passes
 * back their file ids. Both create methods run in the same order: the remote call first, then a
 * sync method that always ends in onSuccess, so a failed local save never reaches the view. The
 * difficulty path ends in onThemeSelected and the priced path in showThemeDetail. onDestroy2
 * releases the repository.
 */
package com.telritra.android.maker.presenter.scene;

import android.content.Context;

import com.google.gson.Gson;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Subject;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.editor.ThemeApi;
import com.telritra.android.maker.data.bean.network.AttachFiles;
import com.telritra.android.maker.data.bean.network.MFile;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.data.bean.network.VideoFile;
import com.telritra.android.maker.data.balance.ThemeRemoteRepository;
import com.telritra.android.maker.childscene.ProgressView;
import com.telritra.android.maker.childscene.ThemeListView;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ThemePresenter implements ProgressView {
    private final ThemeListView view;
    private Context context;
    private final ThemeApi repository;

    public ThemePresenter(Context context, ThemeListView view) {
        this.view = view;
        this.context = context;
        view.showData(this);
        repository = new ThemeRemoteRepository();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * Creates a theme with difficulty settings on the server, then stores it locally.
     */
    public void createTheme(int pavilionId, String title, String topicCode, int type, String resFormatVersion, int difficultyMin, int difficultyMax, String hasAudio, String coverFid, String author, int caringTypeId, int maxResetTimes, List<String> trainTypeList, List<AttachFiles> attachFilesList, int scoreType, int scorePermission) {
        Theme theme = new Theme();
        theme.title = title;
        theme.resFormatVersion = resFormatVersion;
        theme.author = author;
        theme.type = type;
        theme.status = 0;
        theme.coverFid = coverFid;
        theme.difficultyMin = difficultyMin;
        theme.difficultyMax = difficultyMax;
        theme.attachFilesList = attachFilesList;
        theme.setHasNarrate(hasAudio);
        theme.caringTypeId = caringTypeId;
        theme.maxResetTimes = maxResetTimes;
        theme.trainTypeList = trainTypeList;
        theme.pavilionId = pavilionId;
        theme.topicCode = topicCode;
        theme.scoreType = scoreType;
        theme.scorePermission = scorePermission;
        // The request is made under the current user's id, so SessionManager's temp user cache
        // must hold a user before this call; createTheme goes through the repository's
        // updateTheme.
        repository.updateTheme(SessionManager.getInstance().getTempUserCache().getUser().id, theme, new ResultCallback<Theme>() {
            @Override
            public void onError(int code, String message) {
                // Once the view is inactive the error is dropped, and loading is not hidden
                // either.
                if (!view.isActive()) {
                    return;
                }
                view.hideLoading();
                if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, message);
                }

            }

            @Override
            public void onSuccess(Theme theme) {
                LogUtils.logDebug("主题创建请求成功", theme);
                LogUtils.logDebug("创建主题成功", "结果---" + new Gson().toJson(theme));
                //课程分数制设置
                theme.setScoreType(scoreType);
                // The request's score type and permission are written onto the reply.
                // syncSubjectDifficulty does not copy score fields into the Subject, so only the
                // theme passed to onThemeSelected carries them.
                theme.setScorePermission(scorePermission);
                syncSubjectDifficulty(theme, new ResultCallback<Theme>() {
                    @Override
                    public void onError(int code, String message) {
                        if (!view.isActive()) {
                            return;
                        }
                        view.hideLoading();
                        view.showThemeTitle(message);
                        if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, message);
                        }
                    }

                    @Override
                    public void onSuccess(Theme theme) {
                        LogUtils.logDebug("创建本地主题", "结果---" + new Gson().toJson(theme));
                        // No isActive check and no hideLoading happen on this path; the view gets
                        // the server's theme after the local save attempt.
                        view.onThemeSelected(theme);
                    }
                });
            }
        });
    }

    /**
     * Creates a theme with star prices on the server, then stores it locally.
     */
    public void createPricedTheme(int pavilionId, String title, String topicCode, int type, String resFormatVersion, String hasAudio, String coverFid, String author, int caringTypeId, int payTypeId, List<Integer> priceList, List<AttachFiles> attachFilesList, int scoreType, int scorePermission) {
        Theme theme = new Theme();
        theme.title = title;
        theme.resFormatVersion = resFormatVersion;
        theme.author = author;
        theme.topicCode = topicCode;
        theme.type = type;
        theme.status = 0;
        theme.coverFid = coverFid;
        theme.attachFilesList = attachFilesList;
        theme.setHasNarrate(hasAudio);
        theme.caringTypeId = caringTypeId;
        theme.payTypeId = payTypeId;
        // priceList must hold at least seven entries, read by position in the order blue, yellow,
        // red, violet, orange, cyan, green. For example [1, 2, 3, 4, 5, 6, 7] gives blue 1 and
        // green 7. A shorter list makes List.get throw IndexOutOfBoundsException.
        theme.starPriceBlue = priceList.get(0);
        theme.starPriceYellow = priceList.get(1);
        theme.starPriceRed = priceList.get(2);
        theme.starPriceViolet = priceList.get(3);
        theme.starPriceOrange = priceList.get(4);
        theme.starPriceCyan = priceList.get(5);
        theme.starPriceGreen = priceList.get(6);
        theme.pavilionId = pavilionId;
        theme.scoreType = scoreType;
        theme.scorePermission = scorePermission;
        // The priced path goes through the repository's renameTheme under the same current-user
        // id.
        repository.renameTheme(SessionManager.getInstance().getTempUserCache().getUser().id, theme, new ResultCallback<Theme>() {
            @Override
            public void onError(int code, String message) {
                if (!view.isActive()) {
                    return;
                }
                view.hideLoading();
                if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(Theme theme) {
                LogUtils.logDebug("主题创建请求成功", theme);
                LogUtils.logDebug("-1-结果---" + new Gson().toJson(theme));
                //课程分数制设置
                theme.setScoreType(scoreType);
                // Set before the sync because syncSubjectStars copies scoreType and
                // scorePermission into the stored Subject.
                theme.setScorePermission(scorePermission);
                syncSubjectStars(theme, new ResultCallback<Theme>() {
                    @Override
                    public void onError(int code, String message) {
                        if (!view.isActive()) {
                            return;
                        }
                        view.hideLoading();
                        if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                            ToastUtils.show(context, code, message);
                        }
                    }

                    @Override
                    public void onSuccess(Theme theme) {
                        LogUtils.logDebug("创建本地主题", "结果---" + new Gson().toJson(theme));
                        //课程分数制设置
                        theme.setScoreType(scoreType);
                        // syncSubjectStars returns the same Theme instance it was given, so the
                        // view receives the server reply carrying the requested score fields.
                        theme.setScorePermission(scorePermission);
                        view.showThemeDetail(theme);
                    }
                });
            }
        });
    }

    /**
     * Copies the star-price and score fields of theme into the local Subject with the same id (a
     * new one for a new theme) and saves it.
     */
    private void syncSubjectStars(final Theme theme, final ResultCallback<Theme> callback) {
        // getSubject looks up by format version and theme id; its result is used right away, so it
        // must not be null.
        Subject subject = SessionManager.getInstance().getTempRepository().getSubject(theme.getResFormatVersion(), theme.id);
        subject.setTopicType(String.valueOf(theme.type));
        subject.setName(theme.title);
        subject.setAuthor(theme.author);
        subject.setCaringTypeId(theme.caringTypeId);
        subject.setPayTypeId(theme.payTypeId);
        subject.setStarPriceBlue(theme.starPriceBlue);
        subject.setStarPriceYellow(theme.starPriceYellow);
        subject.setStarPriceRed(theme.starPriceRed);
        subject.setStarPriceViolet(theme.starPriceViolet);
        subject.setStarPriceOrange(theme.starPriceOrange);
        subject.setStarPriceCyan(theme.starPriceCyan);
        subject.setStarPriceGreen(theme.starPriceGreen);
        subject.setScoreType(theme.scoreType);
        subject.setScorePermission(theme.scorePermission);
        subject.setCreateTime(theme.getCreateTime());
        subject.setCover(theme.cover);
        // Scene groups and stories are replaced by empty lists, so the saved Subject holds none,
        // whatever was stored under this id before.
        subject.setSceneGroups(new ArrayList<SceneGroup>());
        subject.setStories(new ArrayList<Story>());
        // The same theme is handed to callback.onSuccess whether or not the save succeeds; a null
        // callback just ends the chain.
        SessionManager.getInstance().getTempRepository().saveSubject(subject, new ResultCallback<Subject>() {
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onSuccess(theme);
                }
            }

            @Override
            public void onSuccess(Subject savedSubject) {
                if (callback != null) {
                    callback.onSuccess(theme);
                }
            }
        });
    }

    /**
     * Copies the difficulty fields, reset limit, training types and the shared fields of theme
     * into the local Subject with the same id, then saves it. Star prices, pay type and score
     * fields are not copied. As in syncSubjectStars, a failed save is reported as success with the
     * server theme.
     */
    private void syncSubjectDifficulty(final Theme theme, final ResultCallback<Theme> callback) {
        Subject subject = SessionManager.getInstance().getTempRepository().getSubject(theme.getResFormatVersion(), theme.id);
        subject.setTopicType(String.valueOf(theme.type));
        subject.setDifficulty(theme.difficulty);
        subject.setName(theme.title);
        subject.setAuthor(theme.author);
        subject.setDifficultMin(theme.difficultyMin);
        subject.setDifficultMax(theme.difficultyMax);
        subject.setCaringTypeId(theme.caringTypeId);
        subject.setMaxResetTimes(theme.maxResetTimes);
        subject.setTrainType(theme.trainTypeList);
        subject.setCreateTime(theme.getCreateTime());
        subject.setCover(theme.cover);
        subject.setSceneGroups(new ArrayList<SceneGroup>());
        subject.setStories(new ArrayList<Story>());
        SessionManager.getInstance().getTempRepository().saveSubject(subject, new ResultCallback<Subject>() {
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onSuccess(theme);
                }
            }

            @Override
            public void onSuccess(Subject savedSubject) {
                if (callback != null) {
                    callback.onSuccess(theme);
                }
            }
        });
    }

    /**
     * Uploads a cover image; the returned fid goes to showThemeCover. Neither callback checks
     * isActive, and only the error path hides loading.
     */
    public void uploadFile(File file) {
        repository.uploadThemeFile(file, new ResultCallback<MFile>() {
            @Override
            public void onError(int code, String message) {
                view.hideLoading();
                if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(MFile mFile) {
                view.showThemeCover(mFile.fid);
            }
        });
    }

    /**
     * Same upload as uploadFile, but the fid is passed to updateThemeProgress along with the
     * caller's id and index, unchanged.
     */
    public void uploadFileAndNotify(File file, final int id, final int index) {
        repository.uploadThemeFile(file, new ResultCallback<MFile>() {
            @Override
            public void onError(int code, String message) {
                view.hideLoading();
                if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(MFile mFile) {
                view.updateThemeProgress(mFile.fid, id, index);
            }
        });
    }

    public void uploadVideo(File file, final int id, final int index, final int videoOption) {
        // videoOption goes to the upload call as given; the returned fid goes to
        // showDownloadProgress with the unchanged id and index.
        repository.uploadVideoFile(file, videoOption, new ResultCallback<VideoFile>() {
            @Override
            public void onError(int code, String message) {
                view.hideLoading();
                if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                    ToastUtils.show(context, code, message);
                }
            }

            @Override
            public void onSuccess(VideoFile videoFile) {
                view.showDownloadProgress(videoFile.fid, id, index);
            }
        });
    }

    @Override
    public void onDestroy2() {
        // Releases the repository this presenter created in its constructor; no request should be
        // started after this.
        repository.release();
    }

}
