/*
 * Binds a list of Score.Detail records to RecyclerView rows. Each row shows a cover image, a play
 * or answer button chosen by the item's scene type, extra review buttons for users whose type is
 * not 1, and a status area that shows stars, a lock or unlock icon, or a give-up or timeout
 * marker. onCreateViewHolder inflates holder_scene_child, and onBindViewHolder passes each detail
 * to SceneViewHolder.bind, which loads the cover and then runs bindStatus. Taps either go to
 * listener interfaces that the host registers through setters, or start audio playback, a video
 * player or an image viewer directly. State shared by all rows (the lazily made AudioPlayer,
 * nextLockEnabled, the three sandy clock times and canWatchVideo) is read during binding or on
 * click, so the setters should run before rows are bound.
 */
package com.telritra.android.maker.adpater.child;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.enums.DragScoreType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.PageType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.BgmPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.Score;
import com.telritra.android.maker.data.bean.local.PermissionCode;
import com.telritra.android.maker.data.bean.local.SandyClockBean;
import com.telritra.android.maker.data.bean.network.DragAttachFilesForT5;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.ChildScoreView;
import com.telritra.android.maker.widget.imagerviewer.CusLandscapeImageViewerActivity;
import com.telritra.android.maker.widget.language.DialogTypingAnswer;
import com.telritra.android.maker.widget.videoplay.PopVideoPlayerActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose rows all use one layout; getItemViewType is not overridden, so every scene type
 * shares SceneViewHolder and is told apart inside bindStatus by detail.iconGroup's item type or by
 * detail.story.
 */
public class SceneChildAdapter extends RecyclerView.Adapter<SceneChildAdapter.SceneViewHolder> {

    /**
     * Backing list, stored as the reference the caller passed, so changes the caller makes to that
     * list show up in getItemCount and binding once the adapter is notified.
     */
    private List<Score.Detail> details;
    private Context context;
    private ScoreListener scoreListener;
    private AnswerListener answerListener;
    private DragListener dragListener;
    private BalanceListener balanceListener;
    private HamsterListener hamsterListener;
    private FlyGophersListener flyGophersListener;
    /**
     * Read only by the last lock check in bindStatus, where it must be true together with
     * isNotNeedLock2 for the lock icon to be shown instead of the score view.
     */
    boolean nextLockEnabled;
    /**
     * Created on the first playAudioSource call and then reused by every row of this adapter, so
     * only one player instance exists per adapter.
     */
    private AudioPlayer audioPlayer;
    /**
     * Written while binding upload and draw rows with a video attachment, from the can_watch flag
     * that matches the user's type; each click handler copies it into a final local at bind time,
     * so a later row's bind does not change what an earlier row's player receives.
     */
    boolean canWatchVideo = false;
    /**
     * Durations stored by setSandyClockTimes and sent in every SANDY_CLOCK event; they stay 0
     * until that setter is called.
     */
    int sandyClockFirst, sandyClockSecond, sandyClockThird;

    /**
     * Keeps the context for inflating resources, toasts, dialogs and preferences; no listeners are
     * set here, so the host must call the matching setters itself.
     */
    public SceneChildAdapter(Context context, List<Score.Detail> details) {
        this.details = details;
        this.context = context;
    }

    /**
     * Gathers the name of the sole icon of each icon group that has exactly one icon; groups with
     * zero or several icons are skipped. Example: groups with 1, 3 and 1 icons give a two-item
     * list with the first and third groups' names, and a scene with no such group gives an empty
     * list. Used for the answer dialog opened from the review button on typing rows.
     */
    private List<String> collectSingleIconNames(TypingChildScene scene) {
        List<String> list = new ArrayList<>();
        for (IconGroup iconGroup : scene.getIconGroups()) {
            if (iconGroup.getIcons().size() == 1) {
                list.add(iconGroup.getIcons().get(0).getName());
            }
        }
        return list;
    }

    @Override
    public int getItemCount() {
        // One row per detail; an empty list shows no rows.
        return details.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SceneViewHolder holder, int position) {
        // All the per-row work, including listener wiring and visibility, happens in bind, so it
        // runs again every time a recycled holder is reused.
        holder.bind(details.get(position));
    }

    @NonNull
    @Override
    public SceneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; inflating with
        // the parent still lets the root's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_scene_child, parent, false);
        return new SceneViewHolder(view);
    }

    /**
     * Inner (non-static) class so the holder can read the adapter's context, listeners, player and
     * shared flags directly.
     */
    class SceneViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView, statusIcon, playIcon;
        private View audioSourceButton, checkTypingButton;
        private ImageView lockIcon;
        private ChildScoreView scoreView;
        private ImageView pageIcon;
        private LinearLayout playLayout;
        private ImageView playIcon2;
        private View teacherTypingButton;

        /**
         * Looks up every child view once per holder; bindStatus later only switches their
         * visibility, images and listeners.
         */
        public SceneViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.v_cover);
            lockIcon = itemView.findViewById(R.id.v_locker);
            statusIcon = itemView.findViewById(R.id.v_status);
            playIcon = itemView.findViewById(R.id.v_play);
            scoreView = itemView.findViewById(R.id.scoreView);
            audioSourceButton = itemView.findViewById(R.id.v_play_src_audio);
            pageIcon = itemView.findViewById(R.id.v_page);
            checkTypingButton = itemView.findViewById(R.id.v_check_typing_answer);

            playLayout = itemView.findViewById(R.id.ll_play);
            playIcon2 = itemView.findViewById(R.id.v_play2);
            teacherTypingButton = itemView.findViewById(R.id.v_teacher_typing_answer);

            // The star width and height both use the M40 dimension and the label text uses F13, so
            // every row's score view has the same size regardless of data.
            scoreView.setStarSize(context.getResources().getDimensionPixelSize(R.dimen.M40), context.getResources().getDimensionPixelSize(R.dimen.M40));
            scoreView.setStarTextSize(context.getResources().getDimensionPixelSize(R.dimen.F13));
        }

        /**
         * Passes 1 as the position, marking the play button tap; the review button uses
         * onHamsterSecondClick with 2. Requires hamsterListener to have been set before the tap.
         */
        private void onHamsterFirstClick(Score.Detail detail, HamsterChildScene hamsterChildScene, View v) {
            hamsterListener.onHamsterAnswer(detail, hamsterChildScene, 1);
        }

        /**
         * Position 2 marks the review button tap, set up only when the user type is not 1.
         */
        private void onHamsterSecondClick(Score.Detail detail, HamsterChildScene hamsterChildScene, View v) {
            hamsterListener.onHamsterAnswer(detail, hamsterChildScene, 2);
        }

        /**
         * Position 1 for the play button tap; needs flyGophersListener to be set beforehand.
         */
        private void onFlyGophersFirstClick(Score.Detail detail, FlyGophersChildScene flyGophersChildScene, View v) {
            flyGophersListener.onFlyGophersAnswer(detail, flyGophersChildScene, 1);
        }

        /**
         * Position 2 for the review button tap on fly gophers rows.
         */
        private void onFlyGophersSecondClick(Score.Detail detail, FlyGophersChildScene flyGophersChildScene, View v) {
            flyGophersListener.onFlyGophersAnswer(detail, flyGophersChildScene, 2);
        }

        /**
         * Shared playback path for every audio button. An empty or null path shows a toast and
         * returns before the player is created. Otherwise the player is created on first use,
         * background music is stopped, and the path is handed to playFile with no callback; both
         * branches of the fileExists check make the same call, so a path that is not a local file
         * is still passed to the player.
         */
        private void playAudioSource(String audioPath) {
            if (TextUtils.isEmpty(audioPath)) {
                ToastUtils.show(itemView.getContext(), "无语音播放");
                return;
            }
            if (audioPlayer == null) {
                audioPlayer = new AudioPlayer(context);
            }
            // Stopped before playback starts so the clip is not heard on top of background music.
            BgmPlayer.getInstance(itemView.getContext()).stop();
            if (FileUtils.fileExists(audioPath)) {
                audioPlayer.playFile(audioPath, null, false);

            } else {
                audioPlayer.playFile(audioPath, null, false);
            }
        }


        /**
         * Makes the score view visible and hides the lock and status icons, then hands all seven
         * score values to the view. The hasNumber flag drives setHeartbeat, and every call in this
         * file passes false.
         */
        private void showScore(boolean hasNumber, ChildScoreView scoreView, int score, int manualScore, int score2, int score3, int orange_score, int cyan_score, int green_score) {
            //隐藏所有button
            scoreView.setVisibility(View.VISIBLE);
            lockIcon.setVisibility(View.GONE);
            statusIcon.setVisibility(View.GONE);
            scoreView.setScores(score, manualScore, score2, score3, orange_score, cyan_score, green_score);
            scoreView.setHeartbeat(hasNumber);
        }

        /**
         * Sets up one row from a detail in two stages: first the action buttons chosen by scene
         * type, then the status area chosen by the give-up, timeout, finish and lock flags and by
         * the score fields. Several branches return early, so the order of the checks decides
         * which icon wins; for example a given-up row never shows stars even if it has scores.
         */
        private void bindStatus(Score.Detail detail) {
            // The score values are copied into locals here so the click lambdas and anonymous
            // listeners below can capture them as effectively final values.
            final int score, manualScore, orange_score, green_score, cyan_score;
            int score2, score3;
            score = detail.score;
            manualScore = detail.manual_score;
            score2 = detail.direct_manual_score;
            score3 = detail.purple_direct_manual_score;
            orange_score = detail.orange_score;
            cyan_score = detail.cyan_score;
            green_score = detail.green_score;

            //是否完成学习此知识点
            final boolean isUnlock;
            // Each flag is true only when its field equals exactly 1; any other value, including 0
            // or a negative number, counts as false.
            isUnlock = detail.is_finish == 1 ? true : false;
            //是否放弃
            final boolean isGiveUp;
            isGiveUp = detail.is_given_up == 1 ? true : false;
            //是否下了锁
            final boolean isLock;
            isLock = detail.is_locked == 1 ? true : false;
            //是否超时
            final boolean isInputTimeout;
            final boolean isOutputTimeout;
            isInputTimeout = detail.is_input_timeout == 1 ? true : false;
            isOutputTimeout = detail.is_output_timeout == 1 ? true : false;

            final int starsColor;
            final int starsPermission;

            // These two values are read here only to be printed on the next line; nothing below
            // uses them.
            starsColor = detail.starsColor;
            starsPermission = detail.starsPermission;
            System.out.println(isGiveUp + "--" + starsPermission + "--" + starsColor + "-------starsPermission-------------" + score + "--" + manualScore + "--" + score2 + "--" + score3 + "--" + orange_score + "--" + cyan_score + "--" + green_score);

            // False only when all seven score fields equal -299999192; a single field with another
            // value makes it true. Example: score 3 with the other six equal to -299999192 gives
            // true.
            final boolean hasScore = (detail.score == -299999192
                    && detail.manual_score == -299999192
                    && detail.direct_manual_score == -299999192
                    && detail.purple_direct_manual_score == -299999192
                    && detail.orange_score == -299999192
                    && detail.cyan_score == -299999192
                    && detail.green_score == -299999192) ? false : true;
            // Because && binds tighter than ||, the asr_score_type test only guards the score
            // comparison; any of the other six fields equalling -299999192 makes this true on its
            // own. Example: asr_score_type not NO_SCORE_RED but manual_score -299999192 still
            // gives true.
            final boolean isManual = (detail.asr_score_type == ScoreType.NO_SCORE_RED.getValue() && detail.score == -299999192) || (detail.manual_score == -299999192) || (detail.direct_manual_score == -299999192) || (detail.purple_direct_manual_score == -299999192) || (detail.orange_score == -299999192) || (detail.cyan_score == -299999192) || (detail.green_score == -299999192);
            // Same shape as isManual but tested against NO_SCORE_VIOLET, so it is also true
            // whenever any of the six non-score fields equals -299999192.
            final boolean isManualVioletNo = (detail.asr_score_type == ScoreType.NO_SCORE_VIOLET.getValue() && detail.score == -299999192) || (detail.manual_score == -299999192) || (detail.direct_manual_score == -299999192) || (detail.purple_direct_manual_score == -299999192) || (detail.orange_score == -299999192) || (detail.cyan_score == -299999192) || (detail.green_score == -299999192);
            //没有任何一种分数
            final boolean isNotNeedLock = detail.score == -299999192 && detail.manual_score == -299999192 && detail.direct_manual_score == -299999192 && detail.purple_direct_manual_score == -299999192 && detail.orange_score == -299999192 && detail.green_score == -299999192 && detail.cyan_score == -299999192;
            //没有任何一种分数，且下一个知识点已锁定
            final boolean isNotNeedLock2 = detail.score == -299999192 && detail.manual_score == -299999192 && detail.direct_manual_score == -299999192 && detail.purple_direct_manual_score == -299999192 && detail.orange_score == -299999192 && detail.cyan_score == -299999192 && detail.green_score == -299999192 && detail.next_icon_is_locked == 1;
            // Holders are recycled, so these views are put back to a known starting state before
            // the scene-type branches change them; without this a row could keep buttons shown for
            // the previous item.
            playIcon.setVisibility(View.VISIBLE);
            playLayout.setVisibility(View.VISIBLE);
            audioSourceButton.setVisibility(View.GONE);
            checkTypingButton.setVisibility(View.GONE);
            teacherTypingButton.setVisibility(View.GONE);
            System.out.println(isNotNeedLock + "--" + hasScore + "--" + isManual + "--" + isManualVioletNo + "--" + isNotNeedLock2 + "--" + nextLockEnabled + "----------ishasManual-------------" + detail.score + "--" + detail.manual_score + "--" + detail.direct_manual_score + "--" + detail.purple_direct_manual_score + "--" + detail.orange_score + "--" + detail.green_score + "--" + detail.cyan_score);

            System.out.println(isLock + "----------setStatus----------" + score + "---" + manualScore + "--" + hasScore + "--" + isManual + "--" + isManualVioletNo);
            // Read on every bind; the type field decides which review buttons appear and whether
            // unlock taps reach the score listener.
            User tempUser = SessionManager.getInstance().getTempUserCache().getUser();
            // A detail with no id shows only the lock page icon and returns before any scene or
            // status logic, so none of its buttons get listeners.
            if (detail.getId() == null) {
                pageIcon.setVisibility(View.VISIBLE);
                pageIcon.setImageResource(R.drawable.icon_lock_status);
                playIcon.setVisibility(View.GONE);
                statusIcon.setVisibility(View.GONE);
                scoreView.setVisibility(View.GONE);
                return;
            } else {
                pageIcon.setVisibility(View.GONE);
            }
            //<editor-fold desc="播放">
            if (detail.iconGroup != null) {
                //句子类型
                if (detail.iconGroup.getItemType().equals(ItemType.ASRChildScene)) {
                    // Sentence rows: a page-down page that is finished shows the page icon instead
                    // of the play button; otherwise the play button is wired only when an audio
                    // path exists.
                    ASRChildScene asrChildScene = detail.iconGroup.getAsrChildScene();

                    if (asrChildScene.getPageType() == PageType.PAGE_DOWN && isUnlock) {
                        pageIcon.setVisibility(View.VISIBLE);
                        playIcon.setVisibility(View.GONE);
                        pageIcon.setImageResource(R.drawable.icon_page);
                    } else {
                        if (!TextUtils.isEmpty(detail.audio_file_path)) {
                            pageIcon.setVisibility(View.GONE);
                            playIcon.setImageResource(R.mipmap.list_icon_play);
                            // Plays the recorded answer and also posts the sandy clock event.
                            playIcon.setOnClickListener(v -> onSandyClockPlayClick(detail, v));
                        }
                    }
                    // Users whose type is not 1 get a second button that plays the sentence's
                    // source audio rather than the recorded answer.
                    if (tempUser.type != 1) {
                        audioSourceButton.setVisibility(View.VISIBLE);
                        audioSourceButton.setBackgroundResource(R.drawable.btn_play_src_audio);
                        audioSourceButton.setOnClickListener(v -> playSentenceAudio(asrChildScene, v));
                    }
                }
                //点词
                else if (detail.iconGroup.getItemType().equals(ItemType.ClickChildScene)) {
                    // Click-word rows: the play button shows the answer icon and sends the answers
                    // recorded in the detail to answerListener.
                    playIcon.setImageResource(R.mipmap.icon_scene_child_answer);
                    ClickChildScene clickChildScene = detail.iconGroup.getClickChildScene();
                    playIcon.setOnClickListener(v -> onClickAnswerSelected(clickChildScene, detail, v));

                    if (tempUser.type != 1) {
                        Story story = detail.story;
                        audioSourceButton.setVisibility(View.VISIBLE);
                        // The review button here shows the correct answer by sending the scene's
                        // right item id list through the same listener.
                        audioSourceButton.setBackgroundResource(R.drawable.btn_check_right_answer);
                        audioSourceButton.setOnClickListener(v -> {
                            onCheckRightAnswer(clickChildScene, v);
                        });
                    }
                }
                //平衡游戏
                else if (detail.iconGroup.getItemType().equals(ItemType.BalanceChildScene)) {
                    // Balance rows: the answer button reports position 1 to balanceListener.
                    playIcon.setImageResource(R.mipmap.icon_scene_child_answer);
                    BalanceChildScene balanceChildScene = detail.iconGroup.getBalanceChildScene();
                    playIcon.setOnClickListener(v -> onBalanceFirstClick(detail, balanceChildScene, v));

                    if (tempUser.type != 1) {
                        Story story = detail.story;
                        // The review button gets its background and a position 2 listener but is
                        // set to GONE, matching the reset above.
                        audioSourceButton.setVisibility(View.GONE);
                        audioSourceButton.setBackgroundResource(R.drawable.btn_check_right_answer);
                        audioSourceButton.setOnClickListener(v -> onBalanceSecondClick(detail, balanceChildScene, v));
                    }
                }
                //打地鼠游戏
                else if (detail.iconGroup.getItemType().equals(ItemType.HamsterChildScene)) {
                    // Hamster rows follow the same layout as balance rows, with hamsterListener
                    // getting position 1 from the answer button.
                    playIcon.setImageResource(R.mipmap.icon_scene_child_answer);
                    HamsterChildScene hamsterChildScene = detail.iconGroup.getHamsterChildScene();
                    playIcon.setOnClickListener(v -> onHamsterFirstClick(detail, hamsterChildScene, v));

                    if (tempUser.type != 1) {
                        Story story = detail.story;
                        // Wired for position 2 but kept GONE like the balance review button.
                        audioSourceButton.setVisibility(View.GONE);
                        audioSourceButton.setBackgroundResource(R.drawable.btn_check_right_answer);
                        audioSourceButton.setOnClickListener(v -> onHamsterSecondClick(detail, hamsterChildScene, v));
                    }
                }
                //飞鼠游戏
                else if (detail.iconGroup.getItemType().equals(ItemType.FlyGophersChildScene)) {
                    // Fly gophers rows use the same layout, with flyGophersListener getting
                    // position 1 from the answer button.
                    playIcon.setImageResource(R.mipmap.icon_scene_child_answer);
                    FlyGophersChildScene flyGophersChildScene = detail.iconGroup.getFlyGophersChildScene();
                    playIcon.setOnClickListener(v -> onFlyGophersFirstClick(detail, flyGophersChildScene, v));

                    if (tempUser.type != 1) {
                        Story story = detail.story;
                        // Review listener for position 2 is attached while the button stays GONE.
                        audioSourceButton.setVisibility(View.GONE);
                        audioSourceButton.setBackgroundResource(R.drawable.btn_check_right_answer);
                        audioSourceButton.setOnClickListener(v -> onFlyGophersSecondClick(detail, flyGophersChildScene, v));
                    }
                }
                //拖放
                else if (detail.iconGroup.getItemType().equals(ItemType.DragChildScene)) {
                    //有音频
                    if (detail.audio_file_path != null && detail.audio_file_path.length() > 0) {
                        // Drag rows use the second play button for the recorded audio and free the
                        // main button for the answer view; playDetailAudio does not post the sandy
                        // clock event.
                        playIcon2.setVisibility(View.VISIBLE);
                        playIcon2.setImageResource(R.mipmap.list_icon_play);
                        playIcon2.setOnClickListener(v -> playDetailAudio(detail, v));
                    } else {
                        playIcon2.setVisibility(View.GONE);
                    }

                    // The answer button opens the drag answer at position 1 through dragListener.
                    playIcon.setImageResource(R.mipmap.icon_scene_child_answer);
                    DragChildScene dragChildScene = detail.iconGroup.getDragChildScene();
                    playIcon.setOnClickListener(v -> onDragFirstClick(detail, dragChildScene, v));

                    if (tempUser.type != 1) {
                        Story story = detail.story;
                        // Unlike balance, hamster and fly gophers, the drag review button is made
                        // visible for users whose type is not 1.
                        audioSourceButton.setVisibility(View.VISIBLE);
                        audioSourceButton.setBackgroundResource(R.drawable.btn_check_right_answer);
                        audioSourceButton.setOnClickListener(v -> onDragSecondClick(detail, dragChildScene, v));
                    }
                }
                //都阅读
                else if (detail.iconGroup.getItemType().equals(ItemType.UploadChildScene)) {
                    //设置谁隐藏小音响
                    if (tempUser.type == 3) {
                        // Hides the whole play layout when the scene's hide setting names this
                        // user's type: type 3 for PARENT or STUDENT_PARENT, type 2 for TEACHER or
                        // STUDENT_TEACHER, and every other type for STUDENT, STUDENT_PARENT or
                        // STUDENT_TEACHER. The layout was made visible during the reset, so a
                        // recycled row does not stay hidden.
                        switch (detail.iconGroup.getUploadChildScene().getHideGradeIconType()) {
                            case PARENT:
                            case STUDENT_PARENT:
                                playLayout.setVisibility(View.GONE);
                                break;
                        }
                    } else if (tempUser.type == 2) {
                        switch (detail.iconGroup.getUploadChildScene().getHideGradeIconType()) {
                            case TEACHER:
                            case STUDENT_TEACHER:
                                playLayout.setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        switch (detail.iconGroup.getUploadChildScene().getHideGradeIconType()) {
                            case STUDENT_PARENT:
                            case STUDENT_TEACHER:
                            case STUDENT:
                                playLayout.setVisibility(View.GONE);
                                break;
                        }
                    }


                    detail.iconGroup.getUploadChildScene();
                    // Only the first attachment is checked; with a null or empty list the main
                    // button keeps its default image and gets no new listener.
                    if (detail.attachFilesForT5List != null && detail.attachFilesForT5List.size() > 0) {
                        DragAttachFilesForT5 attachFiles = detail.attachFilesForT5List.get(0);
                        //视频
                        if (attachFiles.getFileType() == DragAttachFilesForT5.UPLOAD_CHILD_SCENE_VIDEO_STUDENT || attachFiles.getFileType() == DragAttachFilesForT5.UPLOAD_CHILD_SCENE_VIDEO_TEACHER) {
                            playIcon.setImageResource(R.drawable.list_icon_play_video);
                            // The can_watch flag is picked by user type: type 1 uses the student
                            // flag, type 2 the teacher flag, type 3 the parent flag.
                            if (tempUser.type == 1) {
                                canWatchVideo = detail.can_watch_upload_scene_video_from_student == 1;
                            } else if (tempUser.type == 2) {
                                canWatchVideo = detail.can_watch_upload_scene_video_from_teacher == 1;
                            } else if (tempUser.type == 3) {
                                canWatchVideo = detail.can_watch_upload_scene_video_from_parent == 1;
                            }
                            // Copied because the anonymous listener can only capture a final value
                            // and the shared field is rewritten by later binds.
                            final boolean canWatch = canWatchVideo;
                            playIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Passes the attachment path, the detail id, the attachment id
                                    // and the watch flag to the player activity.
                                    PopVideoPlayerActivity.start(v.getContext(), attachFiles.getFilePath(), attachFiles.getFilePath(), detail.getId(), attachFiles.getId(), canWatch);
                                }
                            });
                        } else {//写话类型
                            playIcon.setImageResource(R.mipmap.icon_scene_child_answer);
                            playIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    System.out.println("----------写话型----------" + new Gson().toJson(detail));
                                    // The detail is saved to preferences as JSON under the
                                    // "detail" key before the viewer starts, and is also passed to
                                    // start directly.
                                    SharePreferenceUtils.saveValue(context, "detail", new Gson().toJson(detail));
                                    CusLandscapeImageViewerActivity.start(v.getContext(), detail);
                                }
                            });
                        }
                    }
                    // A recorded audio path adds the second play button, whose tap plays it and
                    // posts the sandy clock event.
                    if (!TextUtils.isEmpty(detail.audio_file_path)) {
                        playIcon2.setVisibility(View.VISIBLE);
                        playIcon2.setImageResource(R.mipmap.list_icon_play);
                        playIcon2.setOnClickListener(v -> onSandyClockAudioClick(detail, v));
                    }
                }
                //看图写话
                else if (detail.iconGroup.getItemType().equals(ItemType.DrawChildScene)) {
                    detail.iconGroup.getDrawChildScene();
                    // Draw rows repeat the upload attachment logic (first attachment, video or
                    // written answer) but have no hide rules and no second audio button.
                    if (detail.attachFilesForT5List != null && detail.attachFilesForT5List.size() > 0) {
                        DragAttachFilesForT5 attachFiles = detail.attachFilesForT5List.get(0);
                        //视频
                        if (attachFiles.getFileType() == DragAttachFilesForT5.UPLOAD_CHILD_SCENE_VIDEO_STUDENT || attachFiles.getFileType() == DragAttachFilesForT5.UPLOAD_CHILD_SCENE_VIDEO_TEACHER) {
                            playIcon.setImageResource(R.drawable.list_icon_play_video);
                            // Same user-type-to-flag mapping as in the upload branch, again
                            // written into the shared canWatchVideo field.
                            if (tempUser.type == 1) {
                                canWatchVideo = detail.can_watch_upload_scene_video_from_student == 1;
                            } else if (tempUser.type == 2) {
                                canWatchVideo = detail.can_watch_upload_scene_video_from_teacher == 1;
                            } else if (tempUser.type == 3) {
                                canWatchVideo = detail.can_watch_upload_scene_video_from_parent == 1;
                            }
                            final boolean canWatch = canWatchVideo;
                            playIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PopVideoPlayerActivity.start(v.getContext(), attachFiles.getFilePath(), attachFiles.getFilePath(), detail.getId(), attachFiles.getId(), canWatch);
                                }
                            });
                        } else {//写话类型
                            playIcon.setImageResource(R.mipmap.icon_scene_child_answer);
                            playIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    System.out.println("2----------写话型----------" + new Gson().toJson(detail));
                                    // Same preference write under the "detail" key as the upload
                                    // branch, done before the viewer opens.
                                    SharePreferenceUtils.saveValue(context, "detail", new Gson().toJson(detail));
                                    CusLandscapeImageViewerActivity.start(v.getContext(), detail);
                                }
                            });
                        }
                    }
                }
                //打字的
                else if (detail.iconGroup.getItemType().equals(ItemType.TypingChildScene)) {
                    // Typing rows: the answer button opens the image viewer for this detail.
                    TypingChildScene typingChildScene = detail.iconGroup.getTypingChildScene();
                    playIcon.setImageResource(R.mipmap.icon_scene_child_answer);
                    playIcon.setOnClickListener(v -> openImageViewer(detail, v));

                    // Only the visibility depends on isGiveUp; the listener below is attached
                    // either way.
                    if (!isGiveUp) {
                        checkTypingButton.setVisibility(View.VISIBLE);
                    }

                    checkTypingButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Shows the icons the student clicked, taken from clicked_icon_list;
                            // the dialog is shown before its answers are set.
                            DialogTypingAnswer dialogTypingAnswer = new DialogTypingAnswer(context);
                            dialogTypingAnswer.showTypingDialog();
                            dialogTypingAnswer.setAnswers(detail.clicked_icon_list);
                        }
                    });

                    // Users whose type is not 1 also get a button that shows the expected answer,
                    // built from the single-icon groups by collectSingleIconNames.
                    if (tempUser.type != 1) {
                        teacherTypingButton.setVisibility(View.VISIBLE);
                        teacherTypingButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogTypingAnswer dialogTypingAnswer = new DialogTypingAnswer(context);
                                dialogTypingAnswer.showTypingDialog();
                                dialogTypingAnswer.setAnswers(collectSingleIconNames(typingChildScene));
                            }
                        });
                    }
                }
            } else if (detail.story != null) {
                // Story rows without an icon group: a page-down page shows the page icon, any
                // other page plays the detail's audio.
                if (detail.story.getPageType() == PageType.PAGE_DOWN) {
                    pageIcon.setVisibility(View.VISIBLE);
                    playIcon.setVisibility(View.GONE);
                    pageIcon.setImageResource(R.drawable.icon_page);
                } else {
                    pageIcon.setVisibility(View.GONE);
                    playIcon.setImageResource(R.mipmap.list_icon_play);
                    playIcon.setOnClickListener(v -> playSceneAudio(detail, v));
                }
                // Users whose type is not 1 get the story sentence's source audio on the second
                // button.
                if (tempUser.type != 1) {
                    Story story = detail.story;
                    audioSourceButton.setVisibility(View.VISIBLE);
                    audioSourceButton.setBackgroundResource(R.drawable.btn_play_src_audio);
                    audioSourceButton.setOnClickListener((v) -> {
                        playStorySentence(story, v);
                    });
                }
            }
            // </editor-fold>

            //未完成作业
            if (isGiveUp || isInputTimeout || isOutputTimeout) {
                // Give-up and timeouts take priority over every score or lock state: the play
                // button, page icon and stars are hidden and only the status marker stays, then
                // the method returns.
                lockIcon.setVisibility(View.GONE);
                statusIcon.setVisibility(View.VISIBLE);
                scoreView.setVisibility(View.GONE);
                playIcon.setVisibility(View.GONE);
                pageIcon.setVisibility(View.GONE);

                // If several flags are set, give-up wins, then input timeout, then output timeout.
                if (isGiveUp) {
                    statusIcon.setImageResource(R.mipmap.icon_scene_child_give_up);
                } else if (isInputTimeout) {
                    statusIcon.setImageResource(R.mipmap.icon_scene_chlid_input_timeout);
                } else {
                    statusIcon.setImageResource(R.mipmap.icon_scene_child_output_timeout);
                }
                return;
            } else {
                //完成作业
                if (isUnlock) {
                    // Finished items go on to the lock and score checks; unfinished ones go to the
                    // final else and show nothing in the status area.
                    System.out.println(isLock + "----" + hasScore + "----" + isNotNeedLock + "---1------icon_scene_child_lock------------" + isNotNeedLock);
                    // Locked items show either the scores or, with no score at all, a lock icon
                    // that leads to manual scoring.
                    if (isLock) {//锁定
                        System.out.println("---3------icon_scene_child_lock------------");
                        if (hasScore) {
                            lockIcon.setVisibility(View.GONE);
                            statusIcon.setVisibility(View.GONE);
                            scoreView.setVisibility(View.VISIBLE);
                            pageIcon.setVisibility(View.GONE);
                            // Shows the stars for a locked item that has at least one value other
                            // than -299999192.
                            showScore(false, scoreView, score, manualScore, score2, score3, orange_score, cyan_score, green_score);

                            // A positive automatic score ends the bind here with just the stars.
                            // Example: score 3 returns at once; score 0 or a negative score goes
                            // on to the next check.
                            if (score > 0) {
                                return;
                            }
                            if (isNotNeedLock) {
                                System.out.println("---22------icon_scene_child_lock------------");
                                LogUtils.log("需要人工评分（黄色星星）-----" + isNotNeedLock);
                                lockIcon.setVisibility(View.GONE);
                                statusIcon.setVisibility(View.VISIBLE);
                                statusIcon.setImageResource(R.mipmap.icon_scene_child_lock);
                                // Unlock taps follow one rule everywhere in this method: user type
                                // 1 gets a toast and nothing else; other types need the
                                // MANAIAL_SCORE code in the cached permission list, and then
                                // scoreListener, if set, receives the score, audio path and
                                // detail. Without the permission a no-permission toast is shown.
                                statusIcon.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        if (tempUser.type == 1) {
                                            ToastUtils.show(context, "请联系家长或老师解锁！");
                                        } else {
                                            if (SessionManager.getInstance().getPermissionCache().getPermissionCodes().contains(PermissionCode.MANAIAL_SCORE.toString())) {
                                                if (scoreListener != null) {
                                                    scoreListener.onManualScore(score, detail.audio_file_path, detail);
                                                }
                                            } else {
                                                ToastUtils.show(context, context.getString(R.string.no_permission));
                                            }
                                        }
                                    }
                                });
                            }
                        } else {
                            // Locked with no score: the lock icon is shown, and tapping it uses
                            // the same manual-scoring rule.
                            lockIcon.setVisibility(View.GONE);
                            statusIcon.setVisibility(View.VISIBLE);
                            statusIcon.setImageResource(R.mipmap.icon_scene_child_lock);
                            statusIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (tempUser.type == 1) {
                                        ToastUtils.show(context, "请联系家长或老师解锁！");
                                    } else {
                                        if (SessionManager.getInstance().getPermissionCache().getPermissionCodes().contains(PermissionCode.MANAIAL_SCORE.toString())) {
                                            if (scoreListener != null) {
                                                scoreListener.onManualScore(score, detail.audio_file_path, detail);
                                            }
                                        } else {
                                            ToastUtils.show(context, context.getString(R.string.no_permission));
                                        }
                                    }
                                }
                            });
                            System.out.println("---33------icon_scene_child_lock------------");
                        }
                    } else {
                        // Unlocked items: with no score the code tries a series of checks in
                        // order, and each one that matches sets the status icon and returns.
                        System.out.println(score + "---" + manualScore + score2 + "---4------icon_scene_child_lock------------" + hasScore);

                        if (!hasScore) {
                            System.out.println("---33------icon_scene_child_lock------------");
                            // A typing item with no scores shows the unlock icon only when
                            // isManual is false; otherwise it falls through to the checks below.
                            if (detail.iconGroup != null) {
                                if (isNotNeedLock) {
                                    if (detail.iconGroup.getItemType().equals(ItemType.TypingChildScene)) {//打字
                                        if (!isManual) {
                                            lockIcon.setVisibility(View.GONE);
                                            scoreView.setVisibility(View.GONE);
                                            statusIcon.setVisibility(View.VISIBLE);
                                            statusIcon.setImageResource(R.mipmap.icon_scene_child_unlock);
                                            statusIcon.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (tempUser.type == 1) {
                                                        ToastUtils.show(context, "请联系家长或老师解锁！");
                                                    } else {
                                                        if (SessionManager.getInstance().getPermissionCache().getPermissionCodes().contains(PermissionCode.MANAIAL_SCORE.toString())) {
                                                            if (scoreListener != null) {
                                                                scoreListener.onManualScore(score, detail.audio_file_path, detail);
                                                            }
                                                        } else {
                                                            ToastUtils.show(context, context.getString(R.string.no_permission));
                                                        }
                                                    }
                                                }
                                            });
                                            return;
                                        }
                                    }
                                }
                            }
                            System.out.println("---44------icon_scene_child_lock------------");
                            if (detail.iconGroup != null) {
                                // Drag rows: a positive score, manualScore or score2 shows the
                                // score view; otherwise, if the drag is scored manually, the
                                // unlock icon is shown and the method returns.
                                if (detail.iconGroup.getItemType().equals(ItemType.DragChildScene)) {//拖放
                                    if (score > 0 || manualScore > 0 || score2 > 0) {
                                        lockIcon.setVisibility(View.GONE);
                                        statusIcon.setVisibility(View.GONE);
                                        scoreView.setVisibility(View.VISIBLE);
                                        pageIcon.setVisibility(View.GONE);
                                    } else {
                                        // Compared through getValue, so two enum constants with
                                        // the same value would match here.
                                        if (detail.iconGroup.getDragChildScene().getDragScoreType().getValue() == DragScoreType.MANUAL.getValue()) {
                                            lockIcon.setVisibility(View.GONE);
                                            scoreView.setVisibility(View.GONE);
                                            statusIcon.setVisibility(View.VISIBLE);
                                            statusIcon.setImageResource(R.mipmap.icon_scene_child_unlock);
                                            statusIcon.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (tempUser.type == 1) {
                                                        ToastUtils.show(context, "请联系家长或老师解锁！");
                                                    } else {
                                                        if (SessionManager.getInstance().getPermissionCache().getPermissionCodes().contains(PermissionCode.MANAIAL_SCORE.toString())) {
                                                            if (scoreListener != null) {
                                                                scoreListener.onManualScore(score, detail.audio_file_path, detail);
                                                            }
                                                        } else {
                                                            ToastUtils.show(context, context.getString(R.string.no_permission));
                                                        }
                                                    }
                                                }
                                            });
                                            return;
                                        }
                                    }
                                }
                            }
                            System.out.println("---55------icon_scene_child_lock------------");
                            // The red manual-score case shows the unlock icon and returns, so the
                            // violet, next-lock and fallback checks below are reached only when
                            // isManual is false.
                            if (isManual) {//需要人工评分
                                LogUtils.log("需要直接人工评分（红色星星）-----" + isNotNeedLock);
                                lockIcon.setVisibility(View.GONE);
                                scoreView.setVisibility(View.GONE);
                                statusIcon.setVisibility(View.VISIBLE);
                                // A finished page-down sentence page hides the unlock icon again,
                                // matching the earlier branch that showed the page icon instead of
                                // play.
                                if (detail.iconGroup != null && detail.iconGroup.getItemType().equals(ItemType.ASRChildScene)) {
                                    if (detail.iconGroup.getAsrChildScene().getPageType() == PageType.PAGE_DOWN && isUnlock) {
                                        statusIcon.setVisibility(View.GONE);
                                    }
                                }
                                statusIcon.setImageResource(R.mipmap.icon_scene_child_unlock);
                                statusIcon.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (tempUser.type == 1) {
                                            ToastUtils.show(context, "请联系家长或老师解锁！");
                                            System.out.println("----------setStatus----------" + score + "---" + manualScore);

                                        } else {
                                            if (SessionManager.getInstance().getPermissionCache().getPermissionCodes().contains(PermissionCode.MANAIAL_SCORE.toString())) {
                                                if (scoreListener != null) {
                                                    scoreListener.onManualScore(score, detail.audio_file_path, detail);
                                                }
                                            } else {
                                                ToastUtils.show(context, context.getString(R.string.no_permission));
                                            }
                                        }
                                    }
                                });
                                return;
                            }
                            System.out.println("---66------icon_scene_child_lock------------");
                            // The violet manual-score case shows the same unlock icon and tap rule
                            // as the red case, including the page-down exception.
                            if (isManualVioletNo) {//需要人工评分
                                LogUtils.log("需要直接人工评分（紫色星星）-----" + isNotNeedLock);
                                lockIcon.setVisibility(View.GONE);
                                scoreView.setVisibility(View.GONE);
                                statusIcon.setVisibility(View.VISIBLE);
                                if (detail.iconGroup != null && detail.iconGroup.getItemType().equals(ItemType.ASRChildScene)) {
                                    if (detail.iconGroup.getAsrChildScene().getPageType() == PageType.PAGE_DOWN && isUnlock) {
                                        statusIcon.setVisibility(View.GONE);
                                    }
                                }
                                statusIcon.setImageResource(R.mipmap.icon_scene_child_unlock);
                                statusIcon.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (tempUser.type == 1) {
                                            ToastUtils.show(context, "请联系家长或老师解锁！");
                                        } else {
                                            if (SessionManager.getInstance().getPermissionCache().getPermissionCodes().contains(PermissionCode.MANAIAL_SCORE.toString())) {
                                                if (scoreListener != null) {
                                                    scoreListener.onManualScore(score, detail.audio_file_path, detail);
                                                }
                                            } else {
                                                ToastUtils.show(context, context.getString(R.string.no_permission));
                                            }
                                        }
                                    }
                                });
                                return;
                            }
                            System.out.println("---77------icon_scene_child_lock------------");

                            // Shows the lock icon only when the host turned on nextLockEnabled and
                            // this item has no score while the next icon is locked.
                            if (nextLockEnabled && isNotNeedLock2) {
                                statusIcon.setVisibility(View.VISIBLE);
                                statusIcon.setImageResource(R.mipmap.icon_scene_child_lock);
                                statusIcon.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (tempUser.type == 1) {
                                            ToastUtils.show(context, "请联系家长或老师解锁！");
                                        } else {
                                            if (SessionManager.getInstance().getPermissionCache().getPermissionCodes().contains(PermissionCode.MANAIAL_SCORE.toString())) {
                                                if (scoreListener != null) {
                                                    scoreListener.onManualScore(score, detail.audio_file_path, detail);
                                                }
                                            } else {
                                                ToastUtils.show(context, context.getString(R.string.no_permission));
                                            }
                                        }
                                    }
                                });
                                return;
                            }

                            // If none of the checks above matched, the stars are shown anyway.
                            lockIcon.setVisibility(View.GONE);
                            statusIcon.setVisibility(View.GONE);
                            showScore(false, scoreView, score, manualScore, score2, score3, orange_score, cyan_score, green_score);

                            System.out.println("---88------icon_scene_child_lock------------");
                        } else {
                            System.out.println("---99------icon_scene_child_lock------------" + hasScore);
                            // Unlocked with a score: the lock and status icons are hidden and only
                            // the stars are shown.
                            lockIcon.setVisibility(View.GONE);
                            statusIcon.setVisibility(View.GONE);
                            if (hasScore) {
                                scoreView.setVisibility(View.VISIBLE);
                                showScore(false, scoreView, score, manualScore, score2, score3, orange_score, cyan_score, green_score);
                            } else {
                                scoreView.setVisibility(View.GONE);
                            }

                        }
                    }
                }
                //未完成作业
                else {
                    // Unfinished items hide the stars and status icon but keep the play or answer
                    // button set up by the scene-type branch.
                    System.out.println("---2------icon_scene_child_lock------------");
                    statusIcon.setVisibility(View.GONE);
                    scoreView.setVisibility(View.GONE);
                    return;
                }
            }

        }

        /**
         * Plays the detail's recorded audio and then posts SANDY_CLOCK with the three stored
         * durations; playback failing on an empty path (toast) does not stop the event from being
         * posted.
         */
        private void onSandyClockPlayClick(Score.Detail detail, View view) {
            playAudioSource(detail.audio_file_path);
            EventBus.getDefault().post(new BaseEvent<>(EventCodes.SANDY_CLOCK, new SandyClockBean(sandyClockFirst, sandyClockSecond, sandyClockThird)));
        }

        /**
         * Plays the source audio of the sentence that belongs to the sentence scene.
         */
        private void playSentenceAudio(ASRChildScene asrChildScene, View view) {
            playAudioSource(asrChildScene.getSentence().getSrcPath());
        }

        /**
         * Plays the recorded audio without posting the sandy clock event, unlike
         * onSandyClockAudioClick.
         */
        private void playDetailAudio(Score.Detail detail, View view) {
            playAudioSource(detail.audio_file_path);
        }

        /**
         * Position 1 for the drag answer button; needs dragListener to be set beforehand.
         */
        private void onDragFirstClick(Score.Detail detail, DragChildScene dragChildScene, View v) {
            dragListener.onDragAnswer(detail, dragChildScene, 1);
        }

        /**
         * Position 2 for the drag review button shown to users whose type is not 1.
         */
        private void onDragSecondClick(Score.Detail detail, DragChildScene dragChildScene, View v) {
            dragListener.onDragAnswer(detail, dragChildScene, 2);
        }

        /**
         * Same steps as onSandyClockPlayClick, used for the second play button on upload rows.
         */
        private void onSandyClockAudioClick(Score.Detail detail, View view) {
            playAudioSource(detail.audio_file_path);
            EventBus.getDefault().post(new BaseEvent<>(EventCodes.SANDY_CLOCK, new SandyClockBean(sandyClockFirst, sandyClockSecond, sandyClockThird)));
        }

        /**
         * Saves the detail as JSON in preferences under the "detail" key and then opens the
         * landscape image viewer with the same detail.
         */
        private void openImageViewer(Score.Detail detail, View view) {
            SharePreferenceUtils.saveValue(context, "detail", new Gson().toJson(detail));
            CusLandscapeImageViewerActivity.start(view.getContext(), detail);
        }

        /**
         * Plays the recorded audio for non-page-down story rows.
         */
        private void playSceneAudio(Score.Detail detail, View view) {
            playAudioSource(detail.audio_file_path);
        }

        /**
         * Plays the source audio of the story's sentence.
         */
        private void playStorySentence(Story story, View view) {
            playAudioSource(story.getSentence().getSrcPath());
        }

        /**
         * Sends the recorded clicked icon list to answerListener and then posts the sandy clock
         * event; answerListener must be set first.
         */
        private void onClickAnswerSelected(ClickChildScene clickChildScene, Score.Detail detail, View v) {
            answerListener.onClickAnswer(clickChildScene, detail.clicked_icon_list);
            EventBus.getDefault().post(new BaseEvent<>(EventCodes.SANDY_CLOCK, new SandyClockBean(sandyClockFirst, sandyClockSecond, sandyClockThird)));
        }

        /**
         * Reuses the answer callback with the scene's correct item ids instead of the recorded
         * answers, so the host can show the right answer the same way.
         */
        private void onCheckRightAnswer(ClickChildScene clickChildScene, View v) {
            answerListener.onClickAnswer(clickChildScene, clickChildScene.getRightItemIdList());
        }

        /**
         * Position 1 for the balance answer button.
         */
        private void onBalanceFirstClick(Score.Detail detail, BalanceChildScene balanceChildScene, View v) {
            balanceListener.onBalanceAnswer(detail, balanceChildScene, 1);
        }

        /**
         * Position 2, attached to the balance review button.
         */
        private void onBalanceSecondClick(Score.Detail detail, BalanceChildScene balanceChildScene, View v) {
            balanceListener.onBalanceAnswer(detail, balanceChildScene, 2);
        }

        /**
         * When the cover path is not valid, the path is shown in a toast and the fallback cover is shown.
         * The status is bound either way.
         */
        public void bind(Score.Detail detail) {
            // The error drawable also covers the case where the file exists but Glide cannot load
            // it; the cover always finishes loading into coverView before bindStatus runs.
            if (FileUtils.fileExists(detail.cover)) {
                Glide.with(itemView.getContext()).load(detail.cover).error(R.drawable.bg_asr_story_t1_to_t3).into(coverView);
            } else {
                Glide.with(itemView.getContext()).load(R.drawable.bg_asr_story_t1_to_t3).into(coverView);
                ToastUtils.show(context, "封面路径有误--" + detail.cover);
            }
            bindStatus(detail);
        }

    }

    /**
     * Only read inside bindStatus, so rows that are already bound do not change until they are
     * bound again.
     */
    public void setNextLockEnabled(boolean nextLockEnabled) {
        this.nextLockEnabled = nextLockEnabled;
    }

    /**
     * Each listener setter replaces the previous one; only scoreListener is null-checked before
     * use.
     */
    public void setBalanceListener(BalanceListener balanceListener) {
        this.balanceListener = balanceListener;
    }

    public void setAnswerListener(AnswerListener answerListener) {
        this.answerListener = answerListener;
    }

    public void setScoreListener(ScoreListener scoreListener) {
        this.scoreListener = scoreListener;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setFlyGophersListener(FlyGophersListener flyGophersListener) {
        this.flyGophersListener = flyGophersListener;
    }

    public void setHamsterListener(HamsterListener hamsterListener) {
        this.hamsterListener = hamsterListener;
    }

    /**
     * Stored for later SANDY_CLOCK events; rows already bound pick up the new values on their next
     * tap, because the values are read when the event is posted.
     */
    public void setSandyClockTimes(int first, int second, int third) {
        sandyClockFirst = first;
        sandyClockSecond = second;
        sandyClockThird = third;
    }


    /**
     * Receives either the recorded clicked icon list or the scene's correct item ids.
     */
    public interface AnswerListener {
        void onClickAnswer(ClickChildScene clickChildScene, List<String> answers);
    }

    /**
     * pos is 1 for the answer button and 2 for the review button.
     */
    public interface DragListener {
        void onDragAnswer(Score.Detail detail, DragChildScene dragChildScene, int pos);
    }


    /**
     * Called from the lock and unlock status icons, only for user types other than 1 that hold the
     * manual-scoring permission.
     */
    public interface ScoreListener {
        void onManualScore(int score, String audioPath, Score.Detail detail);
    }

    /**
     * pos is 1 for the answer button and 2 for the review button.
     */
    public interface FlyGophersListener {
        void onFlyGophersAnswer(Score.Detail detail, FlyGophersChildScene flyGophersChildScene, int pos);
    }

    /**
     * pos is 1 for the answer button and 2 for the review button.
     */
    public interface HamsterListener {
        void onHamsterAnswer(Score.Detail detail, HamsterChildScene hamsterChildScene, int pos);
    }

    /**
     * pos is 1 for the answer button and 2 for the review button.
     */
    public interface BalanceListener {
        void onBalanceAnswer(Score.Detail detail, BalanceChildScene balanceChildScene, int pos);
    }
}
