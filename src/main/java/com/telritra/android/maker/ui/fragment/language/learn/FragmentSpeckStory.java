/*
 * Runs one group of a story exercise as a set of swipeable sentence pages, with buttons to hear
 * tips, record, replay, accept a sentence and upload. initViews reads the arguments that
 * newInstance packed, initData binds the group to the ViewPager and indicator, and each page
 * change calls refreshPage to reset the buttons for the prospect at currentIndex. The like flag on
 * each SpeckProspect is shared state: it drives the record, like and upload buttons, and uploading
 * sends each prospect without a voiceUrl one at a time before saving the whole story. Playback
 * turns controls off through setControlsEnabled, and a completion listener turns them back on.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Voice;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.enums.SentenceEnum;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.language.StarsAdapter;
import com.telritra.android.maker.classroom.SpeckStoryPresenterImpl;
import com.telritra.android.maker.module.contract.main.SpeckStoryView;
import com.telritra.android.maker.module.contract.main.StoryProspectView;
import com.telritra.android.maker.data.bean.SpeckProspect;
import com.telritra.android.maker.data.bean.SpeckStory;
import com.telritra.android.maker.data.bean.SpeckStoryResultGroup;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.widget.RecordingDialog;
import com.telritra.android.maker.widget.indicator.SpeckStoryIndicator;
import com.telritra.android.ui.fragment.BaseFragment;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioRecorder;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.util.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 做题宝宝讲故事题目
 */
public class FragmentSpeckStory extends BasePresenterFragment<StoryProspectView> implements SpeckStoryView {

    @BindView(R2.id.guideBar)
    GuideBar guideBar;
    @BindView(R2.id.indicator)
    SpeckStoryIndicator indicator;
    @BindView(R2.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R2.id.btn_like)
    ImageView btnLike;
    @BindView(R2.id.btn_icon_tips)
    ImageView btnIconTips;

    @BindView(R2.id.btn_upload)
    ImageView btnUpload;
    @BindView(R2.id.btn_play_student_voice)
    ImageView btnPlaySceneRecord;
    @BindView(R2.id.btn_record)
    ImageView btnRecord;

    @BindView(R2.id.rv_stars)
    RecyclerView rvStars;

    /**
     * Created in bindStory; onPageScrolled reads its fragments cache to find the page being
     * scrolled.
     */
    ContentPagerAdapter contentAdapter;

    /**
     * A single recorder and a single player serve every page, so each play call stops whatever is
     * playing before it starts.
     */
    AudioRecorder audioRecorder;
    AudioPlayer audioPlayer;

    /**
     * Passed to saveSpeckStory when the finished group is uploaded.
     */
    int year;
    int week;
    private String subjectName;


    /**
     * Read by the isUserType helpers: 1 is student, 2 teacher, 3 reviewer; any other value matches
     * none of them.
     */
    private int userType;

    private SpeckStory speckStory;

    /**
     * Selects the group in speckStory.groups; every prospect lookup in this class goes through it.
     */
    private int groupIndex;

    /**
     * Keyed by pager position; a position with no entry gives its content page a clock time of 0.
     */
    private HashMap<Integer, Long> clockTimes;
    /**
     * Page shown now, first set from KEY_STORY_INDEX and then updated by indicator taps and
     * onPageSelected; the button helpers read this field rather than a parameter.
     */
    private int currentIndex = 0;

    /**
     * Shown by onClickLikeMask and hidden again by both the right and the wrong button.
     */
    @BindView(R2.id.view_mask)
    View maskLayout;
    /**
     * In test mode upload skips the server, and hearing a voice sentence marks it liked as it does
     * for students.
     */
    private boolean isTest;
    private StarsAdapter starsAdapter;

    /**
     * Packs every value under a fixed key; initViews must read back the same keys, and the story,
     * clock map and scene group travel as Serializable.
     */
    public static FragmentSpeckStory newInstance(
            int userType,
            int topicType,
            String title,
            SpeckStory speckStory,
            HashMap<Integer, Long> clockTimes,
            int groupIndex,
            int storyIndex,
            SceneGroup sceneGroup,
            int year,
            int week,
            String subjectName,
            boolean isTest) {

        Bundle args = new Bundle();
        FragmentSpeckStory fragment = new FragmentSpeckStory();
        args.putInt("KEY_USER_TYPE", userType);
        args.putInt("KEY_TOPIC_TYPE", topicType);
        args.putString("KEY_TITLE", title);
        args.putSerializable("KEY_SPECK_STORY", speckStory);
        args.putSerializable("SPECK_STORY_SANDY_CLOCKS", clockTimes);
        args.putInt("GROUP_INDEX", groupIndex);
        args.putInt("KEY_STORY_INDEX", storyIndex);
        args.putSerializable("KEY_SCENE_GROUP", sceneGroup);
        args.putInt("KEY_YEAR", year);
        args.putInt("KEY_WEEK", week);
        args.putString("KEY_SUBJECT_NAME", subjectName);
        args.putBoolean("IS_TEST", isTest);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 是不是所有的句子都跟读
     */
    boolean allLiked = false;


    /**
     * Walks the current group's prospects in list order and returns the first that is not a VOICE
     * sentence and has an empty voiceUrl, or null when none is left; uploadProspect uses that null
     * to switch from sending single sentences to saving the story.
     */
    private SpeckProspect findUnvoicedProspect() {
        for (SpeckProspect prospect : speckStory.groups.get(groupIndex).prospects) {
            if (prospect.story.getType() != SentenceEnum.VOICE.value()
                    && TextUtils.isEmpty(prospect.voiceUrl)) {
                return prospect;
            }
        }
        return null;
    }

    /**
     * Assumes the fragment was built by newInstance, since getArguments is used without a null
     * check.
     */
    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.logDebug("做题宝宝讲故事");
        audioPlayer = new AudioPlayer(getActivity());
        audioRecorder = new AudioRecorder(getActivity());

        userType = getArguments().getInt("KEY_USER_TYPE");
        speckStory = (SpeckStory) getArguments().getSerializable("KEY_SPECK_STORY");
        // newInstance must be given a non-null map, because the pager adapter's getItem reads from
        // it without checking.
        clockTimes = (HashMap<Integer, Long>) getArguments().getSerializable("SPECK_STORY_SANDY_CLOCKS");

        groupIndex = getArguments().getInt("GROUP_INDEX");
        currentIndex = getArguments().getInt("KEY_STORY_INDEX");
        SceneGroup sceneGroup = (SceneGroup) getArguments().getSerializable("KEY_SCENE_GROUP");

        userType = getArguments().getInt("KEY_USER_TYPE");
        getArguments().getInt("KEY_TOPIC_TYPE");
        getArguments().getString("KEY_TITLE");

        year = getArguments().getInt("KEY_YEAR");
        week = getArguments().getInt("KEY_WEEK");
        // Defaults to false when the key is absent.
        isTest = getArguments().getBoolean("IS_TEST", false);

        subjectName = getArguments().getString("KEY_SUBJECT_NAME");
        guideBar.setOnCenterTitle(subjectName);

        btnRecord.setVisibility(View.VISIBLE);

        // The answer arrives in onRequestPermissionsResult, which rebinds the story on grant and
        // leaves the screen on refusal.
        if (!PermissionUtils.hasRecordPermission(getActivity())) {
            PermissionUtils.requestRecordPermission(this);
        }

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvStars.setLayoutManager(manager);
        rvStars.setAdapter(starsAdapter);

        // The presenter is created last; upload uses it and no earlier step here needs it.
        presenter = new SpeckStoryPresenterImpl(getContext(), this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_speck_story_home;
    }

    /**
     * The tip text and cancel listener are not passed on; the dialog is always shown the same way.
     */
    @Override
    public void showLoading(String tip, DialogInterface.OnCancelListener cancelListener) {
        LoadingDialog.show(getActivity(), false, null);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    protected void initEvents() {

        // A tap on the tab already shown does nothing; a tap on another tab moves the pager, and
        // the pager's own onPageSelected then fires for the new item as well.
        indicator.setOnTabReselectedListener(new SpeckStoryIndicator.OnTabReselectedListener() {
            @Override
            public void onTabReselected(int position) {
                if (currentIndex != position) {
                    currentIndex = position;
                    mViewPager.setCurrentItem(currentIndex, true);
                    refreshPage(position);
                }
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // SparseArray.get gives null for a page not yet created, so only built pages are
                // checked; the cast holds because getItem only ever caches
                // FragmentSpeckStoryContent pages.
                FragmentSpeckStoryContent content = (FragmentSpeckStoryContent) contentAdapter.fragments.get(position);
                if (content != null) {
                    if (content.isPlaying()) {
                        setControlsEnabled(false);
                        content.setOnPlaybackFinishedListener(new FragmentSpeckStoryContent.OnPlaybackFinishedListener() {

                            // Captured when the listener is made, so a playback that finishes
                            // after the user has moved to another page leaves that page's controls
                            // alone.
                            final int pageIndex = currentIndex;

                            @Override
                            public void onFinished() {
                                if (pageIndex == currentIndex) {
                                    setControlsEnabled(true);
                                }
                            }

                            @Override
                            public void onInterrupted() {

                            }
                        });
                    }
                }

            }

            @Override
            public void onPageSelected(int position) {
                // Stops audio from the page being left and clears the tip highlight; refreshPage
                // runs before setControlsEnabled so that the combined enable rules decide the
                // final button states.
                currentIndex = position;
                indicator.setCurrentItem(position);
                audioPlayer.stop();
                btnIconTips.setActivated(false);

                refreshPage(position);
                setControlsEnabled(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onDestroyView posts this same closed event as well when the view is torn down.
                EventBus.getDefault().post(new BaseEvent(EventCodes.SPECK_STORY_CLOSED, Boolean.TRUE));
                getFragmentManager().popBackStack();
            }
        });

        guideBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's activated state is copied into the prospect, then upload and record
                // are recomputed; for example, with three sentences and two already liked, liking
                // the third enables upload and disables record on this page.
                view.setActivated(!view.isActivated());
                SpeckProspect prospect = getProspect(currentIndex);
                prospect.like = view.isActivated();

                updateUploadButton();
                updateRecordButton();
            }
        });

        btnIconTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Always plays the first tip of the current sentence.
                playTip(currentIndex, 0);
            }
        });


        btnRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches are ignored while playback has controls turned off; without permission
                // the request is raised again and the touch is not consumed.
                if (!interactive) {
                    return false;
                }
                if (!PermissionUtils.hasRecordPermission(getActivity())) {
                    PermissionUtils.requestRecordPermission(FragmentSpeckStory.this);
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startRecording();
                        return true;
                    // stopRecording defers the real stop, so the recorder keeps running for a
                    // short time after the finger lifts.
                    case MotionEvent.ACTION_UP:
                        stopRecording();
                        return true;

                    // A cancelled gesture stops the recorder at once without passing the file to
                    // onRecordingSaved, then falls through to return false.
                    case MotionEvent.ACTION_CANCEL:
                        btnRecord.setPressed(false);
                        RecordingDialog.dismissRecordingDialog();
                        audioRecorder.stop();
                        break;
                }
                return false;
            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Also called with null after the record permission is granted, which builds a fresh
        // adapter for the same story.
        bindStory(speckStory);
    }

    /**
     * The tip index must exist in the prospect's tips list; on completion the shared listener
     * turns controls back on and this callback clears the tip highlight.
     */
    private void playTip(int position, int index) {
        setControlsEnabled(false);
        SpeckProspect prospect = getProspect(position);
        Voice tip = prospect.story.getTips().get(index);

        btnIconTips.setActivated(true);

        playVoiceWithCallback(tip, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                btnIconTips.setActivated(false);
            }

            @Override
            public void onError(int code, String s) {

            }
        });
    }

    /**
     * A voice sentence plays the story's own recording, and for a student or in test mode merely
     * hearing it counts as liked. Other sentences play the uploaded voice for teachers and
     * reviewers, while a student hears the local recording when one exists and the uploaded one
     * otherwise.
     */
    private void playStudentVoice(int pagerPosition) {
        setControlsEnabled(false);
        SpeckProspect prospect = getProspect(pagerPosition);
        if (isVoiceProspect(pagerPosition)) {
            if (isUserTypeStudent() || isTest) {
                btnLike.setActivated(true);
                prospect.like = true;
            }
            playVoice(prospect.story.getSentence());
        } else {
            if (isUserTypeTeacher() || isUserTypeReviewer()) {
                playRemoteVoice(prospect.voiceUrl);
            } else if (isUserTypeStudent()) {
                if (!TextUtils.isEmpty(prospect.path)) {
                    playLocalFile(prospect.path);
                } else {
                    playRemoteVoice(prospect.voiceUrl);
                }
            }
        }

    }

    /**
     * An empty URL plays nothing.
     */
    private void playRemoteVoice(String voiceUrl) {
        if (!TextUtils.isEmpty(voiceUrl)) {
            playUri(Uri.parse(voiceUrl), new AudioPlayer.PlayCompleteListener() {
                @Override
                public void onPlayComplete(long duration) {
                    setControlsEnabled(true);
                }
            });
        }
    }

    private void playUri(Uri uri, AudioPlayer.PlayCompleteListener listener) {
        if (uri == null) {
            return;
        }
        // Any current playback is stopped first, so only one sound plays at a time. A return of -1
        // means playback did not start; a toast follows and controls are enabled again.
        audioPlayer.stop();

        // The inner listener wraps the caller's one so that a null listener can be passed in.
        if (-1 == audioPlayer.playUri(uri, new AudioPlayer.PlayCompleteListener() {
            @Override
            public void onPlayComplete(long duration) {
                if (listener != null) {
                    listener.onPlayComplete(duration);
                }
            }
        }, true)) {
            ToastUtils.show(getContext(), "语音播放出错");
            setControlsEnabled(true);
        }
    }


    /**
     * No callback is needed here; playVoiceWithCallback still turns controls back on when the
     * sound ends.
     */
    private void playVoice(Voice voice) {
        playVoiceWithCallback(voice, null);
    }

    /**
     * A null voice plays nothing; otherwise the voice's source path is played, and on completion
     * controls come back on before the callback gets onSuccess with null. The callback's onError
     * is never called from here.
     */
    private void playVoiceWithCallback(Voice voice, ResultCallback callback) {
        if (voice == null) {
            return;
        }
        AudioPlayer.PlayCompleteListener completeListener = new AudioPlayer.PlayCompleteListener() {
            @Override
            public void onPlayComplete(long duration) {
                setControlsEnabled(true);
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        };
        playPath(voice.getSrcPath(), completeListener);
    }

    private void playLocalFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            playPath(path, new AudioPlayer.PlayCompleteListener() {
                @Override
                public void onPlayComplete(long duration) {
                    setControlsEnabled(true);
                }
            });
        }
    }

    /**
     * Stops any current sound first so only one plays. Completion after the view is destroyed is
     * dropped, so no listener touches released views; a return of -1 shows a toast and turns
     * controls back on.
     */
    private void playPath(String path, AudioPlayer.PlayCompleteListener listener) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        audioPlayer.stop();

        if (-1 == audioPlayer.playFile(path, new AudioPlayer.PlayCompleteListener() {
            @Override
            public void onPlayComplete(long duration) {
                if (isViewDestroyed()) {
                    return;
                }
                if (listener != null) {
                    listener.onPlayComplete(duration);
                }
            }
        }, false)) {
            ToastUtils.show(getContext(), "语音播放出错");
            setControlsEnabled(true);
        }
    }

    /**
     * A new local recording replaces any uploaded one: clearing voiceUrl and voiceUrlId makes
     * findUnvoicedProspect pick this sentence again at upload. The like state is left as it was,
     * but the like button becomes usable because a path now exists.
     */
    private void onRecordingSaved(File file) {
        SpeckProspect prospect = getProspect(currentIndex);
        prospect.path = file.getPath();
        prospect.voiceUrl = null;
        prospect.voiceUrlId = null;
        updateLikeButton();
        updatePlayButton();
        indicator.updateProspect(prospect);
    }

    /**
     * The position must lie within the current group's prospects, since List.get throws for an
     * index out of range.
     */
    private SpeckProspect getProspect(int pagerPosition) {
        return speckStory.groups.get(groupIndex).prospects.get(pagerPosition);
    }

    /**
     * Rebinds the pager, indicator and tips for the group at groupIndex and recomputes every like
     * flag, so it can be called again to reset the screen.
     */
    private void bindStory(SpeckStory speckStory) {
        this.speckStory = speckStory;
        SpeckStoryResultGroup group = speckStory.groups.get(groupIndex);

        contentAdapter = new ContentPagerAdapter(getChildFragmentManager());
        mViewPager.setOffscreenPageLimit(0);
        mViewPager.setAdapter(contentAdapter);
        mViewPager.setCurrentItem(currentIndex, false);

        indicator.setData(isUserTypeStudent(), group.prospects, currentIndex);

        updateTipsVisibility(currentIndex);
        // Each like flag is rebuilt from voiceUrl, so any sentence already uploaded counts as
        // done; allLiked ends true only when all do. With three sentences of which two have a
        // voiceUrl it is false and a student sees the like and record buttons; an empty group
        // leaves it true.
        allLiked = true;
        for (SpeckProspect prospect : group.prospects) {
            prospect.like = !TextUtils.isEmpty(prospect.voiceUrl);
            allLiked &= prospect.like;
        }

        // Runs after the indicator has its data so the buttons match the selected page.
        refreshPage(currentIndex);

    }

    /**
     * 当前句子是不是语音句子。
     *
     * @return true-语音句子。
     */
    private boolean isVoiceProspect(int pagerPosition) {
        SpeckProspect prospect = getProspect(pagerPosition);
        int type = prospect.story.getType();
        return type == SentenceEnum.VOICE.value();
    }


    /**
     * Gathers the enable rules in one place and also sets the interactive flag. For example,
     * enabling on a non-voice sentence that has a recording but is not liked turns on play and
     * record, while upload stays off until every sentence is liked.
     */
    private void setControlsEnabled(boolean enabled) {
        interactive = enabled;
        btnIconTips.setEnabled(enabled);
        btnPlaySceneRecord.setEnabled(enabled && (isVoiceProspect(currentIndex) || hasVoice(currentIndex)));
        btnRecord.setEnabled(enabled && !isVoiceProspect(currentIndex) && !getProspect(currentIndex).like);
        btnUpload.setEnabled(enabled && allProspectsLiked());
    }

    /**
     * True when either a local recording path or an uploaded URL is present.
     */
    private boolean hasVoice(int pagerPosition) {
        SpeckProspect prospect = getProspect(pagerPosition);
        if (prospect != null) {
            if (!TextUtils.isEmpty(prospect.path) || !TextUtils.isEmpty(prospect.voiceUrl)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否所有句子都已经跟读
     *
     * @return 所有句子都已经跟读
     */
    private boolean allProspectsLiked() {
        // An empty list gives true.
        List<SpeckProspect> prospects = speckStory.groups.get(groupIndex).prospects;
        for (SpeckProspect prospect : prospects) {
            if (!prospect.like) {
                return false;
            }
        }
        return true;
    }

    /**
     * Set once the tips button has finished sliding in; the next page without tips then slides it
     * out instead of hiding it at once, and the flag is cleared.
     */
    private boolean tipsPending = false;

    /**
     * A voice sentence hides tips, like and record and only offers play. For other sentences a
     * student who has not finished every sentence sees like and record, with their states
     * refreshed; everyone else sees only play. The helpers read currentIndex, so callers pass the
     * current page.
     */
    private void updateControls(int pagerPosition) {
        btnPlaySceneRecord.setVisibility(View.VISIBLE);
        if (isVoiceProspect(pagerPosition)) {
            btnIconTips.setVisibility(View.INVISIBLE);
            btnLike.setVisibility(View.INVISIBLE);
            btnRecord.setVisibility(View.INVISIBLE);
            btnPlaySceneRecord.setEnabled(true);
        } else {
            btnIconTips.setVisibility(View.VISIBLE);
            updateTipsVisibility(pagerPosition);
            btnPlaySceneRecord.setVisibility(View.VISIBLE);
            if (isUserTypeStudent()) {
                // 学生端
                if (allLiked) {
                    btnLike.setVisibility(View.INVISIBLE);
                    btnUpload.setVisibility(View.INVISIBLE);
                    btnRecord.setVisibility(View.INVISIBLE);

                } else {
                    btnLike.setVisibility(View.VISIBLE);
                    btnRecord.setVisibility(View.VISIBLE);

                    updateLikeButton();
                    updateUploadButton();
                    updateRecordButton();
                }
            } else {
                btnLike.setVisibility(View.INVISIBLE);
                btnUpload.setVisibility(View.INVISIBLE);
                btnRecord.setVisibility(View.INVISIBLE);
            }
        }
        updatePlayButton();
    }

    private void refreshPage(int pagerPosition) {
        updateControls(pagerPosition);

        // Runs after updateControls, so this call has the last word on the tips button for the
        // page.
        updateTipsVisibility(pagerPosition);
    }

    /**
     * Without tips the button either slides out, when it was shown by the animation, or is hidden
     * at once. With tips it animates in only when it is not already visible, and stays disabled
     * for the one-second slide.
     */
    private void updateTipsVisibility(int pagerPosition) {
        SpeckProspect prospect = getProspect(pagerPosition);
        List<Voice> tips = prospect.story.getTips();
        btnIconTips.setEnabled(true);
        if (tips == null || tips.size() <= 0) {
            if (tipsPending) {
                hideTips();
                tipsPending = false;
            } else {
                btnIconTips.setVisibility(View.GONE);
            }
        } else {
            btnIconTips.setEnabled(true);
            if (btnIconTips.getVisibility() != View.VISIBLE) {
                // 动画显示tips按钮
                Animation slide = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_left);
                slide.setDuration(1000);
                slide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        btnIconTips.setVisibility(View.VISIBLE);
                        btnIconTips.setEnabled(false);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        btnIconTips.setEnabled(true);
                        tipsPending = true;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                btnIconTips.startAnimation(slide);
            }

        }
    }

    /**
     * The button is disabled as the slide starts and set GONE only when the slide ends.
     */
    private void hideTips() {
        Animation slide = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_from_left);
        slide.setDuration(1000);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                btnIconTips.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                btnIconTips.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        btnIconTips.startAnimation(slide);
    }

    /**
     * Caches each content page by position. FragmentPagerAdapter also keeps created fragments in
     * the child FragmentManager under getItemId, and calls getItem only for an id it does not
     * hold.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {
        private SparseArray<BaseFragment<LifecycleListener>> fragments = new SparseArray<>();

        public ContentPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {

            BaseFragment fragment = fragments.get(position, null);
            if (fragment == null) {
                // A missing clock entry becomes 0 for the new page.
                Long clockTime = clockTimes.get(position);
                FragmentSpeckStoryContent content = FragmentSpeckStoryContent
                        .newInstance(userType, getProspect(position), clockTime == null ? 0L : clockTime.longValue(), isUserTypeStudent());
                fragment = content;
                // A separate presenter is built for each content page and is not kept here.
                new SpeckStoryPresenterImpl(getActivity(), content);
                fragments.put(position, fragment);
            }
            return fragment;
        }


        @Override
        public int getCount() {
            // Gives 0 pages when the group or its list is null; groupIndex itself must still be
            // inside groups.
            SpeckStoryResultGroup group = speckStory.groups.get(groupIndex);
            if (group != null) {
                if (group.prospects != null) {
                    return group.prospects.size();
                }
            }
            return 0;
        }

        @Override
        public long getItemId(int position) {

            return position;
        }
    }

    /**
     * The file is named by whole seconds, so a clock of 1234567 ms gives 1234.amr in the voice
     * cache directory; playback is stopped before recording begins.
     */
    private void startRecording() {
        PermissionUtils.hasRecordPermission(getContext());
        audioPlayer.stop();
        if (audioRecorder == null) {
            audioRecorder = new AudioRecorder(getContext());
        }
        audioRecorder.start(SessionManager.getInstance().getTempCacheDirs().getVoiceDir() + "/" + System.currentTimeMillis() / 1000 + ".amr");

    }

    /**
     * Waits 600 ms, then stops the recorder and hides the dialog. A file that exists goes to
     * onRecordingSaved; any other result shows the too-short toast.
     */
    private void stopRecording() {
        postTaskDelayed(new Runnable() {
            @Override
            public void run() {
                btnRecord.setPressed(false);
                RecordingDialog.dismissRecordingDialog();
                final File audioFile = audioRecorder.stop();
                if (audioFile != null && audioFile.exists()) {
                    LogUtils.logDebug("录音成功 time=" + audioRecorder.getDuration());
                    onRecordingSaved(audioFile);
                } else if (!audioRecorder.isLongEnough()) {
                    LogUtils.logDebug("录音 时间不够");
                    ToastUtils.show(getContext(), "录音太短");
                } else {
                    LogUtils.logDebug("录音 失败");
                    ToastUtils.show(getContext(), "录音太短");
                }
            }
        }, 600);
    }

    /**
     * False while a sound is playing; the record touch handler and the play and upload clicks
     * check it.
     */
    private boolean interactive = true;

    /**
     * A voice sentence can always be played; a student needs a local or an uploaded recording,
     * while others need an uploaded one, because only remote audio is played for them.
     */
    private void updatePlayButton() {
        SpeckProspect prospect = getProspect(currentIndex);
        if (isVoiceProspect(currentIndex)) {
            btnPlaySceneRecord.setEnabled(true);
        } else if (isUserTypeStudent()) {
            btnPlaySceneRecord.setEnabled(!TextUtils.isEmpty(prospect.path) || !TextUtils.isEmpty(prospect.voiceUrl));
        } else {
            btnPlaySceneRecord.setEnabled(!TextUtils.isEmpty(prospect.voiceUrl));
        }
    }


    /**
     * A liked sentence cannot be recorded again until it is unliked, and a voice sentence is never
     * recorded.
     */
    private void updateRecordButton() {
        SpeckProspect prospect = getProspect(currentIndex);
        btnRecord.setEnabled(!prospect.like && !isVoiceProspect(currentIndex));
    }

    private void updateUploadButton() {
        btnUpload.setEnabled(allProspectsLiked());
    }

    /**
     * Liking needs a recording, either a local path or an uploaded URL.
     */
    private void updateLikeButton() {
        SpeckProspect prospect = getProspect(currentIndex);
        btnLike.setActivated(prospect.like);
        btnLike.setEnabled(!TextUtils.isEmpty(prospect.path) || !TextUtils.isEmpty(prospect.voiceUrl));
    }

    private boolean isUserTypeStudent() {
        return userType == 1;
    }

    private boolean isUserTypeTeacher() {
        return userType == 2;
    }

    private boolean isUserTypeReviewer() {
        return userType == 3;
    }

    /**
     * Accepts the sentence when it has a local recording or an uploaded voice id; it checks
     * voiceUrlId rather than voiceUrl. A freshly saved recording sets path, so it is accepted.
     */
    @OnClick(R2.id.btn_right)
    public void onClickRight() {
        SpeckProspect prospect = getProspect(currentIndex);
        if (TextUtils.isEmpty(prospect.path)
                && TextUtils.isEmpty(prospect.voiceUrlId)) {
            ToastUtils.show(getContext(), "请录音");


        } else {

            btnLike.setActivated(true);
            prospect.like = true;
            updateUploadButton();
            updateRecordButton();

            maskLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R2.id.view_like_mask)
    public void onClickLikeMask() {
        maskLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R2.id.btn_play_student_voice)
    public void onClickPlayStudentVoice() {
        if (interactive) {
            playStudentVoice(currentIndex);

        }
    }

    @OnClick(R2.id.btn_wrong)
    public void onClickWrong() {
        btnLike.setActivated(false);

        maskLayout.setVisibility(View.GONE);
    }

    /**
     * Test mode shows a toast and closes the activity one second later if the view still exists.
     * Otherwise each success uploads the next sentence still lacking a voiceUrl, and each error
     * retries; retryCount belongs to the one callback, so at most three retries are allowed across
     * the whole chain before the error toast and the loading dialog closing.
     */
    @OnClick(R2.id.btn_upload)
    public void onClickUpload() {
        if (isTest) {
            ToastUtils.show(getContext(), "这是测试模式，并不会上传！题目已完成，准备返回...");
            postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isViewDestroyed()) {
                        finishActivity();
                    }
                }
            }, 1000);
        } else {
            if (interactive) {
                showLoading(getString(R.string.toast_wait_commit), null);
                uploadProspect(new ResultCallback<SpeckProspect>() {
                    int retryCount = 0;

                    @Override
                    public void onSuccess(SpeckProspect data) {
                        uploadProspect(this);
                    }

                    @Override
                    public void onError(int code, String s) {
                        if (retryCount < 3) {
                            retryCount++;
                            uploadProspect(this);
                        } else {
                            ToastUtils.show(getContext(), code, s);
                            hideLoading();
                        }
                    }
                });
            }

        }
    }

    private void finishActivity() {
        getActivity().finish();
    }

    /**
     * With a sentence left, it is sent with the current user and selected student ids and the
     * caller's callback; once none is left the whole group is saved under its own callback
     * instead. On save success the returned story replaces speckStory, and the uploaded event is
     * posted even if the view is gone, before the toast and finish.
     */
    private void uploadProspect(ResultCallback<SpeckProspect> originalCallback) {
        SpeckProspect prospect = findUnvoicedProspect();
        String toJson = new Gson().toJson(prospect);
        LogUtils.logDebug("自由讲上传数据-----" + toJson);
        if (prospect != null) {
            presenter.requestProspectSpeck(
                    SessionManager.getInstance().getTempUserCache().getUser().id,
                    SessionManager.getInstance().getTempUserCache().getSelectedStudent().id, prospect, originalCallback);
        } else {
            // 上传作品。
            presenter.saveSpeckStory(speckStory,
                    groupIndex,
                    SessionManager.getInstance().getTempUserCache().getSelectedStudent().id,
                    year, week,
                    new ResultCallback<SpeckStory>() {
                @Override
                public void onSuccess(SpeckStory data) {
                    speckStory = data;
                    EventBus.getDefault().post(new BaseEvent(EventCodes.SPECK_STORY_UPLOADED, speckStory.theme.id));

                    if (!isViewDestroyed()) {
                        ToastUtils.show(getContext(), "上传成功");
                        hideLoading();
                        finishActivity();
                    }
                }

                @Override
                public void onError(int code, String s) {
                    if (!isViewDestroyed()) {
                        ToastUtils.show(getContext(), s + "(" + code + ")");
                        hideLoading();
                    }
                }
            });
        }
    }

    /**
     * On grant the story is bound again; on refusal or an empty result the screen is popped. Other
     * request codes go to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PermissionUtils.REQUEST_RECORD:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initData(null);
                } else {
                    ToastUtils.show(getActivity(), "请允许该权限");
                    getFragmentManager().popBackStack();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Posts the closed event and stops playback before the base class releases the view.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().post(new BaseEvent(EventCodes.SPECK_STORY_CLOSED, Boolean.TRUE));
        audioPlayer.stop();
        super.onDestroyView();
    }
}
