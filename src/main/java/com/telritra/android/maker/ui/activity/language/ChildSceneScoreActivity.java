/*
 * Shows the child scenes of one story scene as a four-column grid of score cells, lets the user
 * inspect answers and enter scores, and folds server-confirmed scores back into the grid. A caller
 * starts it through launch or launchWithProgress, which put an IntentChildSceneScore extra;
 * initViews reads it, stores the totals with setProgressCounts and then builds the cell list in
 * bindSceneResult by pairing a placeholder per child scene with the server's score details.
 * Adapter callbacks open the answer dialogs or reach onManualScore, which picks a score dialog,
 * writes the chosen value into one score channel of the detail and posts a commit event on the
 * default EventBus while a loading overlay plays. When a COMMIT_CHILD_SCORE_SUCCESS event arrives,
 * onEventMainThread merges the returned detail into scoreDetails, refreshes that cell and hides
 * the overlay. The scene-group and scene progress values and the next-icon lock flag, set in
 * bindSceneResult, travel with every commit.
 */
package com.telritra.android.maker.ui.activity.language;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.DragScoreType;
import com.telritra.android.enums.HideGradeIconType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.child.SceneChildAdapter;
import com.telritra.android.maker.adpater.recharge.RechargeDecoration;
import com.telritra.android.maker.data.bean.SceneResult;
import com.telritra.android.maker.data.bean.Score;
import com.telritra.android.maker.data.bean.local.CommitChildScoreBean;
import com.telritra.android.maker.data.bean.local.IntentChildSceneScore;
import com.telritra.android.maker.manager.TopicTypeManager;
import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.CheckAnswerDialog;
import com.telritra.android.maker.widget.CheckAnswerDialog2;
import com.telritra.android.maker.widget.CheckAnswerDialog3;
import com.telritra.android.maker.widget.ScoreSetDialog;
import com.telritra.android.maker.widget.SetScoreDialog;
import com.telritra.android.ui.activity.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter's score and answer callbacks directly; the drag, balance, hamster and
 * fly-gophers listeners are installed as lambdas in initViews instead.
 */
public class ChildSceneScoreActivity extends BaseActivity implements SceneChildAdapter.ScoreListener, SceneChildAdapter.AnswerListener {
    /**
     * Icon key of the scene-level cell that bindSceneResult appends after the child-scene cells.
     * Child cells take their icon-group index as key ("0", "1", and so on), so "-1" cannot clash
     * with them; in iconGroupMap this key maps to a null icon group.
     */
    public static String defaultIconKey = "-1";
    /**
     * Grid of score cells, and the layout shown in its place when bindSceneResult produces no
     * cells.
     */
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLayout;
    /**
     * Loading overlay and its Lottie animation; showLoading and hideLoading always toggle both
     * together, the first right after a commit is posted and the second when its success event
     * arrives.
     */
    @BindView(R.id.cl_loading)
    ConstraintLayout clLoading;
    @BindView(R.id.lav_loading)
    LottieAnimationView lavLoading;
    /**
     * Created in initViews with scoreDetails; every change to that list below is followed by a
     * notifyItemChanged or notifyDataSetChanged call on this adapter.
     */
    private SceneChildAdapter adapter;
    /**
     * Cell data in grid order: one entry per recognised child scene in icon-group order, then the
     * optional scene-level entry. bindSceneResult may replace entries with server details in
     * place, and the success handler finds entries by id or group id and refreshes them by index,
     * so the order has to stay aligned with adapter positions.
     */
    private List<Score.Detail> scoreDetails = new ArrayList<>();

    /**
     * Decides how a confirmed detail is matched back in onEventMainThread: by group id when some
     * icon group starts with a click-to-see icon, otherwise by detail id. Set in initViews right
     * after bindSceneResult, from the same icon groups.
     */
    private boolean clickToSeeEnabled = false;
    /**
     * Totals from the launch extra; bindSceneResult forwards them to the adapter through
     * setSandyClockTimes.
     */
    private int totalSceneGroups;
    private int totalScenes;
    private int totalProgress;

    /**
     * Set by bindSceneResult and copied into each CommitChildScoreBean that onManualScore posts,
     * and onto merged server details as scene_group_progress, scene_progress and
     * next_icon_is_locked (1 or 0).
     */
    private int sceneGroupProgress;
    private int sceneProgress;
    private boolean nextIconIsLocked;

    /**
     * Rebuilt on every onManualScore call. Kept as fields because their listener callbacks dismiss
     * them and onActivityResult hands picked images and videos back to t5ScoreDialog.
     */
    SetScoreDialog t5ScoreDialog;
    ScoreSetDialog manualScoreDialog;

    /**
     * Click-to-see merge: finds the first cell whose icon group id equals the group id of the
     * first answer_detail entry of the confirmed detail, copies the new attachments, score
     * channels, video flags and audio path onto that cell, then rebinds only that position. The
     * confirmed detail needs a non-empty answer_detail.detail list. In click-to-see mode each cell
     * has an icon group, since bindSceneResult adds no scene-level cell then and only puts in
     * server details that matched a group.
     */
    private void updateDetailByGroupId(Score.Detail detailNew) {
        for (int index = 0; index < scoreDetails.size(); index++) {
            // Dumps the cell and the incoming detail as JSON on every loop pass; output only, the
            // merge does not depend on it.
            System.out.println("-5--------答案列表---------" + new Gson().toJson(scoreDetails.get(index)));
            System.out.println("-6--------答案列表---------" + new Gson().toJson(detailNew));
            if (detailNew.answer_detail.detail.get(0).getGroup_id().equals(scoreDetails.get(index).getIconGroup().getId())) {
                //获取素材 刷新
                if (detailNew.attachFilesForT5List.size() > 0) {
                    scoreDetails.get(index).attachFilesForT5List = detailNew.attachFilesForT5List;
                }
                //获取分数 刷新
                scoreDetails.get(index).score = detailNew.score;
                scoreDetails.get(index).manual_score = detailNew.manual_score;
                scoreDetails.get(index).direct_manual_score = detailNew.direct_manual_score;
                scoreDetails.get(index).purple_direct_manual_score = detailNew.purple_direct_manual_score;

                scoreDetails.get(index).orange_score = detailNew.orange_score;
                scoreDetails.get(index).cyan_score = detailNew.cyan_score;
                scoreDetails.get(index).green_score = detailNew.green_score;

                //获取视频刷新
                scoreDetails.get(index).upload_scene_video_watched_from_student = detailNew.upload_scene_video_watched_from_student;
                scoreDetails.get(index).upload_scene_video_watched_from_parent = detailNew.upload_scene_video_watched_from_parent;
                scoreDetails.get(index).upload_scene_video_watched_from_teacher = detailNew.upload_scene_video_watched_from_teacher;
                scoreDetails.get(index).can_watch_upload_scene_video_from_student = detailNew.can_watch_upload_scene_video_from_student;
                scoreDetails.get(index).can_watch_upload_scene_video_from_parent = detailNew.can_watch_upload_scene_video_from_parent;
                scoreDetails.get(index).can_watch_upload_scene_video_from_teacher = detailNew.can_watch_upload_scene_video_from_teacher;

                //获取语音刷新
                if (!TextUtils.isEmpty(detailNew.audio_file_path)) {
                    scoreDetails.get(index).audio_file_path = detailNew.audio_file_path;
                }
                // Only the first match is updated and redrawn; break leaves any later cell with
                // the same group id untouched.
                adapter.notifyItemChanged(index);
                break;
            }
        }

    }

    /**
     * Id-based merge used when no click-to-see group exists: the same field copy as
     * updateDetailByGroupId, keyed on Score.Detail.id. The confirmed detail's id must be non-null;
     * cells with a different id are skipped, and if none matches, nothing is changed or redrawn.
     */
    private void updateDetailById(Score.Detail detailNew) {
        for (int index = 0; index < scoreDetails.size(); index++) {
            System.out.println("-5--------答案列表---------" + new Gson().toJson(scoreDetails.get(index)));
            System.out.println("-6--------答案列表---------" + new Gson().toJson(detailNew));
            if (detailNew.id.equals(scoreDetails.get(index).id)) {

                //获取素材 刷新
                if (detailNew.attachFilesForT5List.size() > 0) {
                    scoreDetails.get(index).attachFilesForT5List = detailNew.attachFilesForT5List;
                }
                //获取分数 刷新
                scoreDetails.get(index).score = detailNew.score;
                scoreDetails.get(index).manual_score = detailNew.manual_score;
                scoreDetails.get(index).direct_manual_score = detailNew.direct_manual_score;
                scoreDetails.get(index).purple_direct_manual_score = detailNew.purple_direct_manual_score;

                scoreDetails.get(index).orange_score = detailNew.orange_score;
                scoreDetails.get(index).cyan_score = detailNew.cyan_score;
                scoreDetails.get(index).green_score = detailNew.green_score;

                //获取视频刷新
                scoreDetails.get(index).upload_scene_video_watched_from_student = detailNew.upload_scene_video_watched_from_student;
                scoreDetails.get(index).upload_scene_video_watched_from_parent = detailNew.upload_scene_video_watched_from_parent;
                scoreDetails.get(index).upload_scene_video_watched_from_teacher = detailNew.upload_scene_video_watched_from_teacher;
                scoreDetails.get(index).can_watch_upload_scene_video_from_student = detailNew.can_watch_upload_scene_video_from_student;
                scoreDetails.get(index).can_watch_upload_scene_video_from_parent = detailNew.can_watch_upload_scene_video_from_parent;
                scoreDetails.get(index).can_watch_upload_scene_video_from_teacher = detailNew.can_watch_upload_scene_video_from_teacher;

                //获取语音刷新
                if (!TextUtils.isEmpty(detailNew.audio_file_path)) {
                    scoreDetails.get(index).audio_file_path = detailNew.audio_file_path;
                }

                // Rebinds just the changed cell; break stops at the first cell carrying that id.
                adapter.notifyItemChanged(index);
                break;
            }
        }
    }


    /**
     * On Android 6.0 and later, checks record-audio and external-storage write permission and, if
     * either is missing, requests both in one call under request code 200, which
     * onRequestPermissionsResult answers. Older versions grant these at install time, so nothing
     * is done there.
     */
    private void requestAudioPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, permissions, 200);
                    break;
                }
            }
        }
    }

    /**
     * Hides the overlay and stops its animation; called only from the COMMIT_CHILD_SCORE_SUCCESS
     * branch of onEventMainThread.
     */
    private void hideLoading() {
        clLoading.setVisibility(View.GONE);
        lavLoading.cancelAnimation();
    }

    /**
     * Returns false as soon as one element has item type IconGroup, true otherwise, including for
     * an empty list. bindSceneResult adds the scene-level cell only when this is false. Example:
     * [ClickChildScene, IconGroup] gives false; [ClickChildScene, TypingChildScene] gives true.
     */
    private boolean noIconGroupItems(List<IconGroup> iconGroups) {
        for (IconGroup iconGroup : iconGroups) {
            if (ItemType.IconGroup.equals(iconGroup.getItemType())) {
                return false;
            }
        }

        return true;
    }

    /**
     * True when some group has at least two icons and its first icon is ClickToSee; null or empty
     * input gives false, and groups with a null icon list are passed over. Example: icons
     * [ClickToSee, X] count, while a lone [ClickToSee] does not.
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
     * Scene category handed to SetScoreDialog. onManualScore maps upload and draw items to UPLOAD
     * and DRAW; click, balance, hamster and fly-gophers items to CLICK; typing and drag items to
     * TYPING; and items matching none of the listed child scenes, ASR ones included, to ASR. Every
     * branch there sets a value, so UNKNOWN is only the starting value.
     */
    public enum SceneType {
        UNKNOWN,
        UPLOAD,
        DRAW,
        CLICK,
        TYPING,
        ASR
    }


    /**
     * Shows CheckAnswerDialog2 for a balance item. The third adapter argument arrives here as
     * type: 2 loads the configured answer background from a file path when it is set and
     * non-empty; any other value loads the first uploaded attachment from its URL, which needs a
     * non-empty attachment list.
     */
    private void showBalanceScoreDialog(Score.Detail tail, BalanceChildScene balanceChildScene, int type) {
        System.out.println(new Gson().toJson(balanceChildScene.getAnswerBackground()) + "---" + new Gson().toJson(balanceChildScene.getBackground()) + "---" + new Gson().toJson(type) + "----------是否有子题-------" + new Gson().toJson(balanceChildScene));
        CheckAnswerDialog2 dialog = new CheckAnswerDialog2(this);
        dialog.show();
        if (type == 2) {
            if (balanceChildScene.getAnswerBackground() != null && balanceChildScene.getAnswerBackground().getSrcPath().length() > 0) {
                dialog.loadImageFromFile(balanceChildScene.getAnswerBackground().getSrcPath());
            }
        } else {
            dialog.loadImageFromUrl(tail.attachFilesForT5List.get(0).getFilePath());
        }
    }

    /**
     * Same split as the balance dialog, but with CheckAnswerDialog3 and its local and remote image
     * calls. For a type other than 2, a failing remote load, such as one on an empty attachment
     * list, is caught so that the photograph and ASR attachments are still populated afterwards.
     */
    private void showDragScoreDialog(Score.Detail tail, DragChildScene dragChildScene, int type) {
        System.out.println(new Gson().toJson(dragChildScene.getAnswerBackground()) + "---" + new Gson().toJson(dragChildScene.getBackground()) + "---" + new Gson().toJson(type) + "----------是否有子题-------" + new Gson().toJson(dragChildScene));
        CheckAnswerDialog3 dialog = new CheckAnswerDialog3(this);
        dialog.show();
        if (type == 2) {
            if (dragChildScene.getAnswerBackground() != null && dragChildScene.getAnswerBackground().getSrcPath().length() > 0) {
                dialog.showLocalImage(dragChildScene.getAnswerBackground().getSrcPath());
            }
        } else {
            System.out.println("-----setRlBackgroundNetwork----" + new Gson().toJson(tail));
            try {
                dialog.showRemoteImage(tail.attachFilesForT5List.get(0).getFilePath());
            } catch (Exception e) {

            }

            dialog.populateAttachments(tail.getAttachFilesForPhotographT5s(), tail.getAttachFilesForAsrT5s(), dragChildScene);

        }

    }

    /**
     * Fly-gophers variant of the answer view; unlike the balance dialog, a null or empty
     * attachment list simply loads nothing when type is not 2.
     */
    private void showFlyGophersScoreDialog(Score.Detail tail, FlyGophersChildScene hamsterChildScene, int type) {
        System.out.println(new Gson().toJson(hamsterChildScene.getAnswerBackground()) + "-----onHamsterCheckAnswer-----" + new Gson().toJson(tail.attachFilesForT5List) + "---" + type + "----------是否有子题-------");
        CheckAnswerDialog2 dialog = new CheckAnswerDialog2(this);
        dialog.show();
        if (type == 2) {
            if (hamsterChildScene.getAnswerBackground() != null && hamsterChildScene.getAnswerBackground().getSrcPath().length() > 0) {
                dialog.loadImageFromFile(hamsterChildScene.getAnswerBackground().getSrcPath());
            }
        } else {
            if (tail.attachFilesForT5List != null && tail.attachFilesForT5List.size() > 0) {
                dialog.loadImageFromUrl(tail.attachFilesForT5List.get(0).getFilePath());
            }
        }
    }

    /**
     * Hamster variant, identical in flow to showFlyGophersScoreDialog: type 2 shows the answer
     * background from file, otherwise the first attachment URL if one exists.
     */
    private void showHamsterScoreDialog(Score.Detail tail, HamsterChildScene hamsterChildScene, int type) {
        System.out.println(new Gson().toJson(hamsterChildScene.getAnswerBackground()) + "-----onHamsterCheckAnswer-----" + new Gson().toJson(tail.attachFilesForT5List) + "---" + type + "----------是否有子题-------");
        CheckAnswerDialog2 dialog = new CheckAnswerDialog2(this);
        dialog.show();
        if (type == 2) {
            if (hamsterChildScene.getAnswerBackground() != null && hamsterChildScene.getAnswerBackground().getSrcPath().length() > 0) {
                dialog.loadImageFromFile(hamsterChildScene.getAnswerBackground().getSrcPath());
            }
        } else {
            if (tail.attachFilesForT5List != null && tail.attachFilesForT5List.size() > 0) {
                dialog.loadImageFromUrl(tail.attachFilesForT5List.get(0).getFilePath());
            }
        }
    }

    /**
     * Shows the overlay and plays the looping animation right after a commit event is posted; it
     * stays up until the success event calls hideLoading.
     */
    private void showLoading() {
        clLoading.setVisibility(View.VISIBLE);
        lavLoading.playAnimation();
    }

    /**
     * Starts the screen with the scene result, the lock flag and the two progress values, packed
     * in one IntentChildSceneScore under KEY_TO_CHILD_SCENE_SCORE, the key initViews reads. The
     * three totals are not passed here; launchWithProgress adds them.
     */
    public static void launch(Context context, SceneResult<Story> data, boolean nextIconIsLocked, int sceneGroupProgress, int sceneProgress) {
        Intent intent = new Intent(context, ChildSceneScoreActivity.class);
        intent.putExtra("KEY_TO_CHILD_SCENE_SCORE", new IntentChildSceneScore(data, nextIconIsLocked, sceneGroupProgress, sceneProgress));
        context.startActivity(intent);
    }

    /**
     * Like launch, plus the scene-group, scene and progress totals that initViews passes to
     * setProgressCounts before binding.
     */
    public static void launchWithProgress(Context context, SceneResult<Story> data, boolean nextIconIsLocked, int sceneGroupProgress, int sceneProgress, int totalSceneGroups, int totalScenes, int totalProgress) {
        Intent intent = new Intent(context, ChildSceneScoreActivity.class);
        intent.putExtra("KEY_TO_CHILD_SCENE_SCORE", new IntentChildSceneScore(data, nextIconIsLocked, sceneGroupProgress, sceneProgress, totalSceneGroups, totalScenes, totalProgress));
        context.startActivity(intent);
    }

    /**
     * Answer callback from the adapter: opens CheckAnswerDialog and, once it is showing, gives it
     * the click scene's background path, the answers and the scene itself. The scene's background
     * must be non-null.
     */
    @Override
    public void onClickAnswer(ClickChildScene clickChildScene, List<String> answers) {
        CheckAnswerDialog dialog = new CheckAnswerDialog(this);
        dialog.show();
        dialog.setupScene(clickChildScene.getBackground().getSrcPath(), answers, clickChildScene);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_scene_child_score;
    }

    /**
     * Builds the adapter over a fresh scoreDetails list and routes its drag, balance, hamster and
     * fly-gophers callbacks to the matching dialog methods, with the third argument used as the
     * dialog type. The launch extra must be present. setProgressCounts has to run before
     * bindSceneResult, because binding pushes the totals into the adapter.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        SessionManager.getInstance().getTempUserCache().refresh();
        // Assigned before the adapter is built, because the adapter is constructed with this list
        // and bindSceneResult fills it afterwards.
        scoreDetails = new ArrayList<>();
        adapter = new SceneChildAdapter(this, scoreDetails);
        adapter.setScoreListener(this);
        adapter.setAnswerListener(this::onClickAnswer);
        adapter.setDragListener((tail, balanceChildScene, position) -> {
            showDragScoreDialog(tail, balanceChildScene, position);
        });
        adapter.setBalanceListener((tail, balanceChildScene, position) -> {
            showBalanceScoreDialog(tail, balanceChildScene, position);
        });
        adapter.setHamsterListener((tail, balanceChildScene, position) -> {
            showHamsterScoreDialog(tail, balanceChildScene, position);
        });
        adapter.setFlyGophersListener((tail, balanceChildScene, position) -> {
            showFlyGophersScoreDialog(tail, balanceChildScene, position);
        });
        // Four columns; the decoration gets the same column count and an R.dimen.M40 spacing, so
        // its gaps line up with the grid.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.addItemDecoration(new RechargeDecoration(4, (int) getResources().getDimension(R.dimen.M40)));
        mRecyclerView.setAdapter(adapter);

        IntentChildSceneScore bindData = getIntent().getParcelableExtra("KEY_TO_CHILD_SCENE_SCORE");
        setProgressCounts(bindData.totalSceneGroups, bindData.totalScenes, bindData.totalProgress);
        bindSceneResult(bindData.data, bindData.nextIconIsLocked, bindData.sceneGroupProgress, bindData.sceneProgress);
        // Computed after binding from the same icon groups that bindSceneResult examined, so the
        // success handler matches cells the same way the list was built.
        clickToSeeEnabled = hasClickToSeeIcon(bindData.data.getData().getIconGroups());

    }

    /**
     * Score entry for one cell. First it takes the stars permission and colour from the cell's
     * child scene of matching item type, falling back to the story; then it derives the default
     * score type, the scene type and whether the edit (T5) dialog is used; finally it opens either
     * the manual ScoreSetDialog or SetScoreDialog, writes the chosen score into the detail and
     * posts a commit event.
     */
    @Override
    public void onManualScore(int position, String childSceneId, Score.Detail scoreDetail) {
        int priority;
        int starsColor;
        if (scoreDetail.iconGroup != null && scoreDetail.iconGroup.getItemType().equals(ItemType.UploadChildScene)) {
            priority = scoreDetail.iconGroup.getUploadChildScene().getStarsJurisdiction();
            starsColor = scoreDetail.iconGroup.getUploadChildScene().getStarsColour();
        } else if (scoreDetail.iconGroup != null && scoreDetail.iconGroup.getItemType().equals(ItemType.DragChildScene)) {
            priority = scoreDetail.iconGroup.getDragChildScene().getStarsJurisdiction();
            starsColor = scoreDetail.iconGroup.getDragChildScene().getStarsColour();
        } else if (scoreDetail.iconGroup != null && scoreDetail.iconGroup.getItemType().equals(ItemType.DrawChildScene)) {
            priority = scoreDetail.iconGroup.getDrawChildScene().getStarsJurisdiction();
            starsColor = scoreDetail.iconGroup.getDrawChildScene().getStarsColour();
        } else if (scoreDetail.iconGroup != null && scoreDetail.iconGroup.getItemType().equals(ItemType.HamsterChildScene)) {
            priority = scoreDetail.iconGroup.getHamsterChildScene().getStarsJurisdiction();
            starsColor = scoreDetail.iconGroup.getHamsterChildScene().getStarsColour();
        } else if (scoreDetail.iconGroup != null && scoreDetail.iconGroup.getItemType().equals(ItemType.FlyGophersChildScene)) {
            priority = scoreDetail.iconGroup.getFlyGophersChildScene().getStarsJurisdiction();
            starsColor = scoreDetail.iconGroup.getFlyGophersChildScene().getStarsColour();
        } else if (scoreDetail.iconGroup != null && scoreDetail.iconGroup.getItemType().equals(ItemType.BalanceChildScene)) {
            priority = scoreDetail.iconGroup.getBalanceChildScene().getStarsJurisdiction();
            starsColor = scoreDetail.iconGroup.getBalanceChildScene().getStarsColour();
        } else if (scoreDetail.iconGroup != null && scoreDetail.iconGroup.getItemType().equals(ItemType.ClickChildScene)) {
            priority = scoreDetail.iconGroup.getClickChildScene().getStarsJurisdiction();
            starsColor = scoreDetail.iconGroup.getClickChildScene().getStarsColour();
        } else if (scoreDetail.iconGroup != null && scoreDetail.iconGroup.getItemType().equals(ItemType.TypingChildScene)) {
            priority = scoreDetail.iconGroup.getTypingChildScene().getStarsJurisdiction();
            starsColor = scoreDetail.iconGroup.getTypingChildScene().getStarsColour();
        } else if (scoreDetail.iconGroup != null && scoreDetail.iconGroup.getItemType().equals(ItemType.ASRChildScene)) {
            priority = scoreDetail.iconGroup.getAsrChildScene().getStarsJurisdiction();
            starsColor = scoreDetail.iconGroup.getAsrChildScene().getStarsColour();
        } else if (scoreDetail.iconGroup != null && scoreDetail.iconGroup.getItemType().equals(ItemType.FlyGophersChildScene)) {
            priority = scoreDetail.iconGroup.getFlyGophersChildScene().getStarsJurisdiction();
            starsColor = scoreDetail.iconGroup.getFlyGophersChildScene().getStarsColour();
        } else {
            // Fallback for the scene-level cell and for any group type without its own child
            // scene. The detail's story must be set, which bindSceneResult does for the
            // scene-level cell and for id-matched server details.
            priority = scoreDetail.getStory().getStarsJurisdiction();
            starsColor = scoreDetail.getStory().getStarsColour();
        }

        System.out.println(starsColor + "--------tail.getStory(-----" + priority);


        // Chooses how the dialog behaves. Upload and draw items get the edit (T5) dialog with
        // NO_SCORE_RED, and only upload items pass a hide-grade-icon setting. Click, drag,
        // balance, hamster and fly-gophers items use NO_SCORE_YELLOW. Typing items use
        // TYPING_SCORE when their typing score type value is 1, else NO_SCORE_YELLOW. Everything
        // else, including a missing icon group, reuses the detail's stored asr_score_type.
        HideGradeIconType tagHide = null;
        SceneType sceneType = SceneType.UNKNOWN;
        ScoreType defaultScoreType;
        boolean showT5;
        if (scoreDetail.iconGroup != null && (scoreDetail.iconGroup.getItemType().equals(ItemType.UploadChildScene) || scoreDetail.iconGroup.getItemType().equals(ItemType.DrawChildScene))) {
            defaultScoreType = ScoreType.NO_SCORE_RED;
            showT5 = true;
            if (scoreDetail.iconGroup.getItemType().equals(ItemType.UploadChildScene)) {
                tagHide = scoreDetail.iconGroup.getUploadChildScene().getHideGradeIconType();
                sceneType = SceneType.UPLOAD;
            } else if (scoreDetail.iconGroup.getItemType().equals(ItemType.DrawChildScene)) {
                sceneType = SceneType.DRAW;
            }
        } else if (scoreDetail.iconGroup != null && scoreDetail.iconGroup.getItemType().equals(ItemType.ClickChildScene)) {
            defaultScoreType = ScoreType.NO_SCORE_YELLOW;
            showT5 = false;
            sceneType = SceneType.CLICK;
        } else if (scoreDetail.iconGroup != null && scoreDetail.iconGroup.getItemType().equals(ItemType.DragChildScene)) {
            defaultScoreType = ScoreType.NO_SCORE_YELLOW;
            showT5 = false;
            sceneType = SceneType.CLICK;
        } else if (scoreDetail.iconGroup != null && scoreDetail.iconGroup.getItemType().equals(ItemType.TypingChildScene)) {
            showT5 = false;
            int scoreTyping = 0;
            int scorePunctuation = 0;
            if (scoreDetail.score == 0 && scoreDetail.manual_score == -1 && scoreDetail.direct_manual_score == -1) {
                scoreTyping = scoreDetail.purple_direct_manual_score;
            }
            if (scoreDetail.asr_score_type == ScoreType.NO_SCORE_RED.getValue()) {
                scorePunctuation = scoreDetail.direct_manual_score;
            }
            sceneType = SceneType.TYPING;
            if (scoreDetail.getIconGroup().getTypingChildScene().getTypingScoreType().getValue() == 1) {
                defaultScoreType = ScoreType.TYPING_SCORE;
            } else {
                defaultScoreType = ScoreType.NO_SCORE_YELLOW;
            }

        } else if (scoreDetail.iconGroup != null && scoreDetail.iconGroup.getItemType().equals(ItemType.BalanceChildScene)) {
            defaultScoreType = ScoreType.NO_SCORE_YELLOW;
            showT5 = false;
            sceneType = SceneType.CLICK;
        } else if (scoreDetail.iconGroup != null && scoreDetail.iconGroup.getItemType().equals(ItemType.HamsterChildScene)) {
            defaultScoreType = ScoreType.NO_SCORE_YELLOW;
            showT5 = false;
            sceneType = SceneType.CLICK;
        } else if (scoreDetail.iconGroup != null && scoreDetail.iconGroup.getItemType().equals(ItemType.FlyGophersChildScene)) {
            defaultScoreType = ScoreType.NO_SCORE_YELLOW;
            showT5 = false;
            sceneType = SceneType.CLICK;

        } else {
            // ScoreType.valueOf here takes the stored numeric asr_score_type, the same kind of
            // number that is compared against getValue() above.
            defaultScoreType = ScoreType.valueOf(scoreDetail.asr_score_type);
            showT5 = false;
            sceneType = SceneType.ASR;
        }
        // Drag items are settled after the chain: every drag item ends as TYPING, and MANUAL drag
        // scoring switches the default to TYPING_SCORE; MACHINE and other drag types keep
        // NO_SCORE_YELLOW.
        if (scoreDetail.iconGroup != null && scoreDetail.iconGroup.getItemType().equals(ItemType.DragChildScene)) {
            sceneType = SceneType.TYPING;
            if (scoreDetail.iconGroup.getDragChildScene().getDragScoreType().getValue() == DragScoreType.MANUAL.getValue()) {
                defaultScoreType = ScoreType.TYPING_SCORE;
            }
            showT5 = false;
        }


        // Both dialogs are built fresh for every call, with the permission, colour, edit flag,
        // scene type and hide setting gathered above.
        manualScoreDialog = new ScoreSetDialog(this, 8, getSupportFragmentManager());
        t5ScoreDialog = new SetScoreDialog(this, starsColor, priority, showT5, sceneType, tagHide, getSupportFragmentManager());

        // showT5 is set only for upload and draw items; for them the edit-mode SetScoreDialog
        // below gathers the score, labels, images or video and a voice note.
        if (showT5) {
            if (scoreDetail.iconGroup.getItemType().equals(ItemType.DragChildScene)
                    && scoreDetail.iconGroup.getDragChildScene().getDragScoreType().getValue() != DragScoreType.MACHINE.getValue()) {
                // Manual dialog result: all seven score channels are taken as entered, the detail
                // is posted under COMMIT_CHILD_SCORE_UPLOAD, and the overlay stays up until the
                // success event.
                manualScoreDialog.showWithListener(new ScoreSetDialog.ScoreSetListener() {
                    @Override
                    public void onConfirm(int selected_score, int manual_score, int asr_manual_score, int asr_purple_manual_score, int orange_score, int cyan_score, int green_score, String savescore_voice_file_path) {
                        scoreDetail.score = selected_score;
                        scoreDetail.manual_score = manual_score;
                        scoreDetail.direct_manual_score = asr_manual_score;
                        scoreDetail.purple_direct_manual_score = asr_purple_manual_score;

                        scoreDetail.orange_score = orange_score;
                        scoreDetail.cyan_score = cyan_score;
                        scoreDetail.green_score = green_score;
                        EventBus.getDefault().post(new BaseEvent(EventCodes.COMMIT_CHILD_SCORE_UPLOAD, new CommitChildScoreBean(scoreDetail, null, savescore_voice_file_path, null, sceneGroupProgress, sceneProgress, nextIconIsLocked)));
                        manualScoreDialog.dismiss();
                        showLoading();
                    }

                    // Cancel and dismiss only close the dialog; nothing is posted and the overlay
                    // is not shown.
                    @Override
                    public void onCancel() {
                        manualScoreDialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {
                        manualScoreDialog.dismiss();

                    }
                });
            } else {
                t5ScoreDialog.showWithCallback(new SetScoreDialog.ScoreCallback() {
                    // Opened in edit mode (showT5), so the dialog reports through
                    // onScoreConfirmedWithLabels only.
                    @Override
                    public void onScoreConfirmed(int score, int colorIndex, String voicePath) {
                    }

                    // The gallery result comes back through onActivityResult, which reads request
                    // code 104 as a single video and 102 as images and passes either back to
                    // t5ScoreDialog.
                    @Override
                    public void onVideoClick() {
                        PicturePickUtils.openVideoGallery(ChildSceneScoreActivity.this);
                    }

                    @Override
                    public void onImageClick() {
                        // Passes 9 as the image-count limit to the picker.
                        PicturePickUtils.openImageGalleryWithMaxCount(ChildSceneScoreActivity.this, 9);
                    }

                    @Override
                    public void onScoreConfirmedWithLabels(int selected_score, int root, List<String> formList, String savescore_voice_file_path, String msgScore) {
                        System.out.println(selected_score + "------开始子题T5评分2------" + root + "-------------" + msgScore);

                        // root picks the single channel that receives selected_score and zeroes
                        // the other six: 1 score, 2 manual_score, 3 direct_manual_score, 4
                        // purple_direct_manual_score, 5 orange, 6 cyan, 7 green; any other value
                        // behaves like 1. Example: root 3 with score 4 leaves direct_manual_score
                        // at 4 and every other channel at 0.
                        switch (root) {
                            case 1:
                                scoreDetail.score = selected_score;
                                scoreDetail.manual_score = 0;
                                scoreDetail.direct_manual_score = 0;
                                scoreDetail.purple_direct_manual_score = 0;
                                scoreDetail.orange_score = 0;
                                scoreDetail.cyan_score = 0;
                                scoreDetail.green_score = 0;


                                break;
                            case 2:
                                scoreDetail.score = 0;
                                scoreDetail.manual_score = selected_score;
                                scoreDetail.direct_manual_score = 0;
                                scoreDetail.purple_direct_manual_score = 0;
                                scoreDetail.orange_score = 0;
                                scoreDetail.cyan_score = 0;
                                scoreDetail.green_score = 0;
                                break;
                            case 3:
                                scoreDetail.score = 0;
                                scoreDetail.manual_score = 0;
                                scoreDetail.direct_manual_score = selected_score;
                                scoreDetail.purple_direct_manual_score = 0;
                                scoreDetail.orange_score = 0;
                                scoreDetail.cyan_score = 0;
                                scoreDetail.green_score = 0;
                                break;
                            case 4:
                                scoreDetail.score = 0;
                                scoreDetail.manual_score = 0;
                                scoreDetail.direct_manual_score = 0;
                                scoreDetail.purple_direct_manual_score = selected_score;
                                scoreDetail.orange_score = 0;
                                scoreDetail.cyan_score = 0;
                                scoreDetail.green_score = 0;
                                break;


                            case 5:
                                scoreDetail.score = 0;
                                scoreDetail.manual_score = 0;
                                scoreDetail.direct_manual_score = 0;
                                scoreDetail.purple_direct_manual_score = 0;
                                scoreDetail.orange_score = selected_score;
                                scoreDetail.cyan_score = 0;
                                scoreDetail.green_score = 0;
                                break;


                            case 6:
                                scoreDetail.score = 0;
                                scoreDetail.manual_score = 0;
                                scoreDetail.direct_manual_score = 0;
                                scoreDetail.purple_direct_manual_score = 0;
                                scoreDetail.orange_score = 0;
                                scoreDetail.cyan_score = selected_score;
                                scoreDetail.green_score = 0;
                                break;


                            case 7:
                                scoreDetail.score = 0;
                                scoreDetail.manual_score = 0;
                                scoreDetail.direct_manual_score = 0;
                                scoreDetail.purple_direct_manual_score = 0;
                                scoreDetail.orange_score = 0;
                                scoreDetail.cyan_score = 0;
                                scoreDetail.green_score = selected_score;
                                break;

                            default:
                                scoreDetail.score = selected_score;
                                scoreDetail.manual_score = 0;
                                scoreDetail.direct_manual_score = 0;
                                scoreDetail.purple_direct_manual_score = 0;
                                scoreDetail.orange_score = 0;
                                scoreDetail.cyan_score = 0;
                                scoreDetail.green_score = 0;
                                break;
                        }
                        System.out.println("-1----COMMIT_CHILD_SCORE_UPLOAD-----" + formList + "--" + msgScore + "--" + savescore_voice_file_path);
                        // Edit-mode commits go out as COMMIT_CHILD_SCORE_UPLOAD with the form
                        // list, message text and voice path, plus the stored progress and lock
                        // values; the detail was changed in place above, before posting.
                        EventBus.getDefault().post(new BaseEvent(EventCodes.COMMIT_CHILD_SCORE_UPLOAD, new CommitChildScoreBean(scoreDetail, formList, msgScore, savescore_voice_file_path, sceneGroupProgress, sceneProgress, nextIconIsLocked)));
                        t5ScoreDialog.dismiss();
                        showLoading();

                    }
                });
                if (scoreDetail.iconGroup.getItemType().equals(ItemType.DragChildScene)) {
                    t5ScoreDialog.showUploadEditWithVoice(0);
                }
            }
        } else {
            // Non-edit path: drag items whose scoring is not MACHINE get the manual ScoreSetDialog
            // and commit all seven channels exactly like the manual branch above.
            if (scoreDetail.iconGroup != null && scoreDetail.iconGroup.getItemType().equals(ItemType.DragChildScene)
                    && scoreDetail.iconGroup.getDragChildScene().getDragScoreType().getValue() != DragScoreType.MACHINE.getValue()) {
                manualScoreDialog.showWithListener(new ScoreSetDialog.ScoreSetListener() {
                    @Override
                    public void onConfirm(int selected_score, int manual_score, int asr_manual_score, int asr_purple_manual_score, int orange_score, int cyan_score, int green_score, String savescore_voice_file_path) {
                        scoreDetail.score = selected_score;
                        scoreDetail.manual_score = manual_score;
                        scoreDetail.direct_manual_score = asr_manual_score;
                        scoreDetail.purple_direct_manual_score = asr_purple_manual_score;

                        scoreDetail.orange_score = orange_score;
                        scoreDetail.cyan_score = cyan_score;
                        scoreDetail.green_score = green_score;
                        EventBus.getDefault().post(new BaseEvent(EventCodes.COMMIT_CHILD_SCORE_UPLOAD, new CommitChildScoreBean(scoreDetail, null, savescore_voice_file_path, null, sceneGroupProgress, sceneProgress, nextIconIsLocked)));
                        manualScoreDialog.dismiss();
                        showLoading();
                    }

                    @Override
                    public void onCancel() {
                        manualScoreDialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {
                        manualScoreDialog.dismiss();

                    }
                });
            } else {
                // Copied into a local because defaultScoreType may be reassigned above and so
                // cannot be captured by the anonymous callback class, which needs an effectively
                // final variable.
                ScoreType commitScoreType = defaultScoreType;
                // Plain score dialog: only onScoreConfirmed carries a result, and the image and
                // video entries do nothing here.
                t5ScoreDialog.showWithCallback(new SetScoreDialog.ScoreCallback() {
                    // Opened without edit mode, so the dialog reports through onScoreConfirmed
                    // only and shows no upload entries.
                    @Override
                    public void onScoreConfirmedWithLabels(int score, int colorIndex, List<String> labels, String extraInfo, String voicePath) {
                    }

                    @Override
                    public void onImageClick() {
                    }

                    @Override
                    public void onVideoClick() {
                    }

                    @Override
                    public void onScoreConfirmed(int score, int scoreType, String savescore_voice_file_path) {
                        LogUtils.log("开始子题T5评分-----" + scoreType
                                + "-------\" + voicePath + \"--\" + score);\n                        System.out.println(score + \"------开始子题T5评分1----------"
                                + savescore_voice_file_path);
                        // Same channel mapping as the edit path, keyed by scoreType. Example:
                        // scoreType 6 with score 3 gives cyan_score 3 and zero in the rest;
                        // unknown values fall back to the plain score field.
                        switch (scoreType) {
                            case 1:
                                scoreDetail.score = score;
                                scoreDetail.manual_score = 0;
                                scoreDetail.direct_manual_score = 0;
                                scoreDetail.purple_direct_manual_score = 0;
                                scoreDetail.orange_score = 0;
                                scoreDetail.cyan_score = 0;
                                scoreDetail.green_score = 0;
                                break;
                            case 2:
                                scoreDetail.score = 0;
                                scoreDetail.manual_score = score;
                                scoreDetail.direct_manual_score = 0;
                                scoreDetail.purple_direct_manual_score = 0;
                                scoreDetail.orange_score = 0;
                                scoreDetail.cyan_score = 0;
                                scoreDetail.green_score = 0;
                                break;
                            case 3:
                                scoreDetail.score = 0;
                                scoreDetail.manual_score = 0;
                                scoreDetail.direct_manual_score = score;
                                scoreDetail.purple_direct_manual_score = 0;
                                scoreDetail.orange_score = 0;
                                scoreDetail.cyan_score = 0;
                                scoreDetail.green_score = 0;
                                break;
                            case 4:
                                scoreDetail.score = 0;
                                scoreDetail.manual_score = 0;
                                scoreDetail.direct_manual_score = 0;
                                scoreDetail.purple_direct_manual_score = score;
                                scoreDetail.orange_score = 0;
                                scoreDetail.cyan_score = 0;
                                scoreDetail.green_score = 0;
                                break;

                            case 5:
                                scoreDetail.score = 0;
                                scoreDetail.manual_score = 0;
                                scoreDetail.direct_manual_score = 0;
                                scoreDetail.purple_direct_manual_score = 0;
                                scoreDetail.orange_score = score;
                                scoreDetail.cyan_score = 0;
                                scoreDetail.green_score = 0;
                                break;


                            case 6:
                                scoreDetail.score = 0;
                                scoreDetail.manual_score = 0;
                                scoreDetail.direct_manual_score = 0;
                                scoreDetail.purple_direct_manual_score = 0;
                                scoreDetail.orange_score = 0;
                                scoreDetail.cyan_score = score;
                                scoreDetail.green_score = 0;
                                break;


                            case 7:
                                scoreDetail.score = 0;
                                scoreDetail.manual_score = 0;
                                scoreDetail.direct_manual_score = 0;
                                scoreDetail.purple_direct_manual_score = 0;
                                scoreDetail.orange_score = 0;
                                scoreDetail.cyan_score = 0;
                                scoreDetail.green_score = score;
                                break;

                            default:
                                scoreDetail.score = score;
                                scoreDetail.manual_score = 0;
                                scoreDetail.direct_manual_score = 0;
                                scoreDetail.purple_direct_manual_score = 0;
                                scoreDetail.orange_score = 0;
                                scoreDetail.cyan_score = 0;
                                scoreDetail.green_score = 0;
                                break;
                        }

                        System.out.println("-2----COMMIT_CHILD_SCORE_UPLOAD-------" + savescore_voice_file_path + "--");
                        // Non-edit commits use COMMIT_CHILD_SCORE and carry the default score type
                        // fixed before the dialog opened, not the scoreType chosen in it.
                        EventBus.getDefault().post(new BaseEvent(EventCodes.COMMIT_CHILD_SCORE, new CommitChildScoreBean(scoreDetail, commitScoreType, savescore_voice_file_path, sceneGroupProgress, sceneProgress, nextIconIsLocked)));
                        t5ScoreDialog.dismiss();
                        showLoading();

                    }
                });
                // Reached by drag items scored by MACHINE, since other drag types took the manual
                // branch; these also get upload-edit-with-voice mode with argument 0.
                if (scoreDetail.iconGroup != null && scoreDetail.iconGroup.getItemType().equals(ItemType.DragChildScene)) {
                    t5ScoreDialog.showUploadEditWithVoice(0);
                }
            }

        }

    }

    /**
     * Handles results from the gallery pickers and the settings screen; any result other than
     * RESULT_OK is ignored.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        // Image pick: every selected file must exist and be recognised as an image. The first bad
        // one shows a toast and returns, so no image of that batch reaches the dialog. Example:
        // three picks with the second missing leave the dialog's labels unchanged.
        if (requestCode == 102) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            List<String> stringList = new ArrayList<>();
            for (LocalMedia res : images) {
                File localFile = new File(res.getRealPath());
                if (!localFile.exists()) {
                    ToastUtils.show(this, "获取图片文件失败");
                    return;
                }
                if (!FileTypeUtils.isImageFile(localFile.getAbsolutePath())) {
                    ToastUtils.show(this, "添加失败，请选择图片文件~");
                    return;
                }
                stringList.add(localFile.getPath());
            }
            // Replaces the dialog's extra labels with the local paths of the accepted images.
            t5ScoreDialog.setExtraLabels(stringList);
        } else if (requestCode == 104) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            LocalMedia res = images.get(0);
            LogUtils.log("选择的视频-----" + new Gson().toJson(images));
            File localFile = new File(res.getRealPath());
            if (!localFile.exists()) {
                ToastUtils.show(this, "获取视频文件失败");
                return;
            }
            if (!FileTypeUtils.isVideoFile(localFile.getAbsolutePath())) {
                ToastUtils.show(this, "添加失败，请选择视频文件~");
                return;
            }
            t5ScoreDialog.setExtraInfo(localFile.getPath());
        } else if (resultCode == RESULT_OK && requestCode == 200) {
            requestAudioPermissions();
        }
    }

    /**
     * Both the close icon and the close button end the screen.
     */
    @OnClick({R.id.iv_close, R.id.btn_close})
    public void onClick() {
        finish();
    }

    /**
     * Receives EventBus events on the main thread, so it can update views. Only
     * COMMIT_CHILD_SCORE_SUCCESS is handled; its data must be a CommitChildScoreBean whose detail
     * is merged into the grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        if (EventCodes.COMMIT_CHILD_SCORE_SUCCESS == event.eId) {
            CommitChildScoreBean mId = (CommitChildScoreBean) event.data;

            // Click-to-see cells are matched by answer group id, all others by detail id.
            if (!clickToSeeEnabled) {
                updateDetailById(mId.detail);
            } else {
                updateDetailByGroupId(mId.detail);

            }

            // The overlay is cleared only here, after a successful commit.
            hideLoading();
            LogUtils.log("提交分数成功-----" + mId.detail.id);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * For request 200, the first denied permission opens this app's system settings page, started
     * for result under the same code 200 so that onActivityResult checks again on return; break
     * keeps it to one settings screen per answer.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (requestCode == 200) {
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Intent localIntent = new Intent();
                        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS); // action是字符串：Settings.ACTION_APPLICATION_DETAILS_SETTINGS  意思是应用程序信息界面
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        localIntent.setData(uri);
                        startActivityForResult(localIntent, 200);
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Stores the three totals; bindSceneResult passes them to the adapter, so call this first.
     */
    public void setProgressCounts(int totalSceneGroups, int totalScenes, int totalProgress) {
        this.totalSceneGroups = totalSceneGroups;
        this.totalScenes = totalScenes;
        this.totalProgress = totalProgress;
    }

    /**
     * Builds the grid for one scene. Each icon group gets a placeholder cell keyed by its index,
     * then server details from sceneResult.getDetail() replace placeholders: by position and
     * matching icon_key normally, or by answer group id when click-to-see groups exist. lastScene
     * is stored as nextIconIsLocked and handed to the adapter. Cells are appended without clearing
     * scoreDetails, so a second call adds to the cells already there.
     */
    public void bindSceneResult(SceneResult<Story> sceneResult, boolean lastScene, int sceneGroupProgress, int sceneProgress) {
        this.nextIconIsLocked = lastScene;
        this.sceneGroupProgress = sceneGroupProgress;
        this.sceneProgress = sceneProgress;

        mRecyclerView.setVisibility(View.VISIBLE);
        // count is the index of the current icon group and becomes its key. It advances for every
        // group, including types that produce no cell, so keys can have gaps. Example: [Click,
        // IconGroup, Typing] gives cells with keys "0" and "2".
        int count = 0;
        boolean hasClickToSee = hasClickToSeeIcon(sceneResult.getData().getIconGroups());
        Map<String, String> coverMap = new HashMap<>();
        Map<String, IconGroup> iconGroupMap = new HashMap<>();
        for (IconGroup iconGroup1 : sceneResult.getData().getIconGroups()) {
            // Registers a key for every group index, whether or not the group produces a cell.
            TopicTypeManager.getInstance().addKey(String.valueOf(count));

            // The nine type checks are separate ifs, but a group has a single item type, so each
            // group yields at most one cell. Each placeholder takes its cover from the child scene
            // background and copies its stars colour and permission.
            if (ItemType.ClickChildScene.equals(iconGroup1.getItemType())) {
                ChildScene childScene = iconGroup1.getClickChildScene();
                coverMap.put(String.valueOf(count), childScene.getBackground().getSrcPath());
                iconGroupMap.put(String.valueOf(count), iconGroup1);
                Score.Detail detail = new Score.Detail();
                detail.cover = childScene.getBackground().getSrcPath();
                detail.iconGroup = iconGroup1;
                detail.icon_key = String.valueOf(count);
                detail.setStarsColor(childScene.getStarsColour());
                detail.setStarsPermission(childScene.getStarsJurisdiction());

                scoreDetails.add(detail);

            }
            if (ItemType.ASRChildScene.equals(iconGroup1.getItemType())) {
                ChildScene childScene = iconGroup1.getAsrChildScene();
                coverMap.put(String.valueOf(count), childScene.getBackground().getSrcPath());
                iconGroupMap.put(String.valueOf(count), iconGroup1);
                Score.Detail detail = new Score.Detail();
                detail.cover = childScene.getBackground().getSrcPath();
                detail.iconGroup = iconGroup1;
                detail.icon_key = String.valueOf(count);
                detail.setStarsColor(childScene.getStarsColour());
                detail.setStarsPermission(childScene.getStarsJurisdiction());
                scoreDetails.add(detail);

            }
            if (ItemType.DragChildScene.equals(iconGroup1.getItemType())) {
                ChildScene childScene = iconGroup1.getDragChildScene();
                coverMap.put(String.valueOf(count), childScene.getBackground().getSrcPath());
                iconGroupMap.put(String.valueOf(count), iconGroup1);
                Score.Detail detail = new Score.Detail();
                detail.cover = childScene.getBackground().getSrcPath();
                detail.iconGroup = iconGroup1;
                detail.icon_key = String.valueOf(count);
                detail.setStarsColor(childScene.getStarsColour());
                detail.setStarsPermission(childScene.getStarsJurisdiction());
                scoreDetails.add(detail);
            }
            if (ItemType.UploadChildScene.equals(iconGroup1.getItemType())) {
                ChildScene childScene = iconGroup1.getUploadChildScene();
                coverMap.put(String.valueOf(count), childScene.getBackground().getSrcPath());
                iconGroupMap.put(String.valueOf(count), iconGroup1);
                Score.Detail detail = new Score.Detail();
                detail.cover = childScene.getBackground().getSrcPath();
                detail.iconGroup = iconGroup1;
                detail.icon_key = String.valueOf(count);
                detail.setStarsColor(childScene.getStarsColour());
                detail.setStarsPermission(childScene.getStarsJurisdiction());
                scoreDetails.add(detail);
            }
            if (ItemType.BalanceChildScene.equals(iconGroup1.getItemType())) {
                ChildScene childScene = iconGroup1.getBalanceChildScene();
                coverMap.put(String.valueOf(count), childScene.getBackground().getSrcPath());
                iconGroupMap.put(String.valueOf(count), iconGroup1);
                Score.Detail detail = new Score.Detail();
                detail.cover = childScene.getBackground().getSrcPath();
                detail.iconGroup = iconGroup1;
                detail.icon_key = String.valueOf(count);
                detail.setStarsColor(childScene.getStarsColour());
                detail.setStarsPermission(childScene.getStarsJurisdiction());
                scoreDetails.add(detail);
            }
            if (ItemType.HamsterChildScene.equals(iconGroup1.getItemType())) {
                ChildScene childScene = iconGroup1.getHamsterChildScene();
                coverMap.put(String.valueOf(count), childScene.getBackground().getSrcPath());
                iconGroupMap.put(String.valueOf(count), iconGroup1);
                Score.Detail detail = new Score.Detail();
                detail.cover = childScene.getBackground().getSrcPath();
                detail.iconGroup = iconGroup1;
                detail.icon_key = String.valueOf(count);
                detail.setStarsColor(childScene.getStarsColour());
                detail.setStarsPermission(childScene.getStarsJurisdiction());
                scoreDetails.add(detail);
            }
            if (ItemType.FlyGophersChildScene.equals(iconGroup1.getItemType())) {
                ChildScene childScene = iconGroup1.getFlyGophersChildScene();
                coverMap.put(String.valueOf(count), childScene.getBackground().getSrcPath());
                iconGroupMap.put(String.valueOf(count), iconGroup1);
                Score.Detail detail = new Score.Detail();
                detail.cover = childScene.getBackground().getSrcPath();
                detail.iconGroup = iconGroup1;
                detail.icon_key = String.valueOf(count);
                detail.setStarsColor(childScene.getStarsColour());
                detail.setStarsPermission(childScene.getStarsJurisdiction());
                scoreDetails.add(detail);
            }
            if (ItemType.DrawChildScene.equals(iconGroup1.getItemType())) {
                ChildScene childScene = iconGroup1.getDrawChildScene();
                coverMap.put(String.valueOf(count), childScene.getBackground().getSrcPath());
                iconGroupMap.put(String.valueOf(count), iconGroup1);
                Score.Detail detail = new Score.Detail();
                detail.cover = childScene.getBackground().getSrcPath();
                detail.iconGroup = iconGroup1;
                detail.icon_key = String.valueOf(count);
                detail.setStarsColor(childScene.getStarsColour());
                detail.setStarsPermission(childScene.getStarsJurisdiction());
                scoreDetails.add(detail);
            }
            if (ItemType.TypingChildScene.equals(iconGroup1.getItemType())) {
                ChildScene childScene = iconGroup1.getTypingChildScene();
                String coverUrl = childScene.getBackground().getSrcPath();
                coverMap.put(String.valueOf(count), coverUrl);
                iconGroupMap.put(String.valueOf(count), iconGroup1);
                Score.Detail detail = new Score.Detail();
                detail.cover = coverUrl;
                detail.iconGroup = iconGroup1;
                detail.icon_key = String.valueOf(count);
                detail.setStarsColor(childScene.getStarsColour());
                detail.setStarsPermission(childScene.getStarsJurisdiction());
                scoreDetails.add(detail);
            }
            count++;

        }
        // The scene-level cell with key defaultIconKey is added only when some group is of type
        // IconGroup and no click-to-see group exists. It carries the scene background as its cover
        // and the story for the stars fallback in onManualScore.
        if (!noIconGroupItems(sceneResult.getData().getIconGroups()) && !hasClickToSee/** 点击看点击没有封面 **/) {
            coverMap.put(defaultIconKey, sceneResult.getData().getBackground().getSrcPath());
            iconGroupMap.put(defaultIconKey, null);

            Score.Detail detail = new Score.Detail();
            detail.icon_key = defaultIconKey;
            detail.cover = sceneResult.getData().getBackground().getSrcPath();
            detail.story = sceneResult.getData();
            detail.setStarsColor(sceneResult.getData().getStarsColour());
            detail.setStarsPermission(sceneResult.getData().getStarsJurisdiction());
            scoreDetails.add(detail);
        }
        // 处理完成关联父类数据
        System.out.println("------10-----------父题----------------" + scoreDetails.size());
        // 用作点点击看时匹配
        for (int i = 0; i < sceneResult.getDetail().size(); i++) {
            if (i < scoreDetails.size()) {
                // In click-to-see mode this loop only attaches the matching icon group to the
                // server detail; placing details into cells is left to the loop after it.
                if (hasClickToSee) {
                    for (int ii = 0; ii < sceneResult.getData().getIconGroups().size(); ii++) {
                        if (sceneResult.getDetail().get(i).answer_detail.detail.get(0).getGroup_id().equals(sceneResult.getData().getIconGroups().get(ii).getId())) {
                            sceneResult.getDetail().get(i).iconGroup = sceneResult.getData().getIconGroups().get(ii);
                        }
                    }
                } else {
                    // Normal mode: detail i replaces cell i only when their icon keys agree, and
                    // cover and icon group come from the maps, so a "-1" detail gets the scene
                    // background and a null group. Example: cells ["0","2","-1"] with details
                    // ["0","2"] replace the first two cells; a "-1" detail at index 1 would leave
                    // cell 1 unchanged.
                    if (sceneResult.getDetail().get(i).icon_key.equals(scoreDetails.get(i).icon_key)) {
                        for (String key : coverMap.keySet()) {
                            if (key.equals(sceneResult.getDetail().get(i).icon_key)) {
                                sceneResult.getDetail().get(i).cover = coverMap.get(key);
                                sceneResult.getDetail().get(i).iconGroup = iconGroupMap.get(key);
                            }
                        }
                        // The replacement also gets the progress values, the lock flag as 1 or 0
                        // and the story, so a later onManualScore on it can fall back to the
                        // story's stars.
                        Score.Detail detail = sceneResult.getDetail().get(i);
                        detail.scene_group_progress = sceneGroupProgress;
                        detail.scene_progress = sceneProgress;
                        detail.next_icon_is_locked = lastScene ? 1 : 0;

                        detail.story = sceneResult.getData();
                        scoreDetails.set(i, detail);
                    }
                }
            }


        }
        // Click-to-see placement: each cell whose icon group id equals a detail's first answer
        // group id is replaced by that detail, which inherits the cell's cover, key, group, stars,
        // progress and lock values. Details without answer entries are skipped. When several
        // details share a group id, each replaces the cell in turn, so the last one in the list is
        // kept.
        if (hasClickToSee) {
            if (scoreDetails != null && scoreDetails.size() > 0 && sceneResult.getDetail() != null && sceneResult.getDetail().size() > 0) {
                for (int index = 0; index < scoreDetails.size(); index++) {
                    for (int k = 0; k < sceneResult.getDetail().size(); k++) {
                        /** detail的ID 重复 点点击看子题 无需理会  都拿detail里面的ans_detail 的groupid跟icongroup匹配 **/
                        if (sceneResult.getDetail().get(k).answer_detail != null && scoreDetails.get(index).iconGroup != null) {
                            if (sceneResult.getDetail().get(k).answer_detail.detail != null && sceneResult.getDetail().get(k).answer_detail.detail.size() > 0) {
                                // Only the first answer entry's group id is compared, so a detail
                                // is placed by that entry alone.
                                if (sceneResult.getDetail().get(k).answer_detail.detail.get(0).getGroup_id().equals(scoreDetails.get(index).iconGroup.getId())) {
                                    String cover = scoreDetails.get(index).cover;
                                    String icon_key = scoreDetails.get(index).icon_key;
                                    IconGroup iconGroup = scoreDetails.get(index).iconGroup;


                                    int starts_color = scoreDetails.get(index).getStarsColor();
                                    int starts_permission = scoreDetails.get(index).getStarsPermission();

                                    // The server detail object itself goes into the list, so later
                                    // merges and score edits change it rather than the
                                    // placeholder.
                                    Score.Detail detail = sceneResult.getDetail().get(k);
                                    detail.cover = cover;
                                    detail.iconGroup = iconGroup;
                                    detail.icon_key = icon_key;

                                    detail.setStarsColor(starts_color);
                                    detail.setStarsPermission(starts_permission);
                                    detail.scene_group_progress = sceneGroupProgress;
                                    detail.scene_progress = sceneProgress;
                                    detail.next_icon_is_locked = lastScene ? 1 : 0;
                                    scoreDetails.set(index, detail);
                                }
                            }
                        }
                    }
                }
            }


        }


        // Hands the totals and the lock flag to the adapter and redraws everything, since cells
        // were added and replaced above; an empty result swaps the grid for the empty layout.
        adapter.setSandyClockTimes(this.totalSceneGroups, this.totalScenes, this.totalProgress);
        adapter.setNextLockEnabled(lastScene);
        adapter.notifyDataSetChanged();
        if (scoreDetails.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);

        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Registers for EventBus only if not yet registered, because EventBus rejects a second
     * registration with an exception. Also sets the mouse pointer style on Android 7.0 and later,
     * and sets the loading animation to loop without end from the images_loading assets.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(ChildSceneScoreActivity.this);
        }
        lavLoading.setImageAssetsFolder("images_loading");
        lavLoading.setAnimation("data_loading.json");
        lavLoading.setRepeatMode(ValueAnimator.RESTART);
        lavLoading.setRepeatCount(ValueAnimator.INFINITE);

        // Starts the loop here; showLoading and hideLoading later replay and cancel it.
        lavLoading.playAnimation();
    }

    @Override
    protected void initEvents() {

    }


}
