/*
 * Shows one page of a spoken story: it loads the background picture, shows students an hourglass
 * until a deadline, and plays a voice sentence while the page is visible. initViews reads the
 * factory arguments and creates the AudioPlayer; initData uses both, so initViews has to run
 * first. Playback starts from initData or setUserVisibleHint and stops from setUserVisibleHint or
 * onDestroyView. The playing flag links these so the listener hears onFinished when a sentence
 * ends by itself, and onInterrupted only when an active one is cut short.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.SentenceEnum;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.SpeckProspect;
import com.telritra.android.maker.module.contract.main.SpeckStoryView;
import com.telritra.android.maker.module.contract.main.StoryProspectView;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.telritra.android.util.AudioPlayer;

/**
 * 讲故事的一页：句子的图景。语音句子在页面显示时播放；学生端在沙漏时间到之前显示沙漏。
 */
public class FragmentSpeckStoryContent extends BasePresenterFragment<StoryProspectView> implements SpeckStoryView {

    /**
     * Told when the page's playback ends by itself (onFinished) or is stopped because the page is
     * left (onInterrupted).
     */
    public interface OnPlaybackFinishedListener {
        void onFinished();

        void onInterrupted();
    }

    ImageView ivBackground;
    View sandyClock;

    private SpeckProspect prospect;
    private long clockTime;
    private boolean isStudent;

    private AudioPlayer audioPlayer;
    /**
     * True only between a successful playFile and its completion or a stop. stopPlaying checks it,
     * so onInterrupted fires at most once per play.
     */
    private boolean playing = false;
    private OnPlaybackFinishedListener onPlaybackFinishedListener;

    public static FragmentSpeckStoryContent newInstance(int userType, SpeckProspect prospect, long clockTime, boolean isStudent) {
        Bundle args = new Bundle();
        FragmentSpeckStoryContent fragment = new FragmentSpeckStoryContent();
        args.putInt("KEY_USER_TYPE", userType);
        args.putSerializable("KEY_PROSPECT", prospect);
        args.putLong("KEY_CLOCK_TIME", clockTime);
        args.putBoolean("KEY_IS_STUDENT", isStudent);
        fragment.setArguments(args);
        return fragment;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setOnPlaybackFinishedListener(OnPlaybackFinishedListener listener) {
        onPlaybackFinishedListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_speck_story_content;
    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup view, Bundle savedInstanceState) {
        prospect = (SpeckProspect) getArguments().getSerializable("KEY_PROSPECT");
        clockTime = getArguments().getLong("KEY_CLOCK_TIME");
        isStudent = getArguments().getBoolean("KEY_IS_STUDENT");
        ivBackground = view.findViewById(R.id.iv_background);
        sandyClock = view.findViewById(R.id.v_sandy_clock);
        // The player is created here, so setUserVisibleHint ignores any call that arrives before
        // this point.
        audioPlayer = new AudioPlayer(getActivity());
    }

    @Override
    protected void initEvents() {
    }

    /**
     * clockTime is the time (ms) the hourglass runs out; 0 means none.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        Background background = prospect.story.getBackground();
        if (background != null && !TextUtils.isEmpty(background.getSrcPath())) {
            Glide.with(this).load(background.getSrcPath()).into(ivBackground);
        }
        // If the deadline is 5000 ms away, the hourglass shows and is hidden after 5000 ms. A past
        // deadline or clockTime 0 gives a value of 0 or less, so it stays hidden.
        long remaining = clockTime - System.currentTimeMillis();
        if (isStudent && remaining > 0) {
            sandyClock.setVisibility(View.VISIBLE);
            // The delay is the same remaining value, narrowed to int.
            postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    sandyClock.setVisibility(View.GONE);
                }
            }, (int) remaining);
        } else {
            sandyClock.setVisibility(View.GONE);
        }
        // Only a page that is already visible when its data loads starts playing here. Other pages
        // wait for setUserVisibleHint.
        if (getUserVisibleHint()) {
            playSentence();
        }
    }

    /**
     * The pager marks the shown page visible: a voice sentence plays then, and stops when the
     * page is left.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint can arrive before initViews or after the view is gone; both cases are ignored.
        if (audioPlayer == null || isViewDestroyed()) {
            return;
        }
        if (isVisibleToUser) {
            playSentence();
        } else {
            stopPlaying();
        }
    }

    private void playSentence() {
        Voice sentence = prospect.story.getSentence();
        // A sentence that is not a voice sentence, or has no path, leaves playing unchanged and
        // reports nothing.
        if (prospect.story.getType() != SentenceEnum.VOICE.value() || sentence == null || TextUtils.isEmpty(sentence.getSrcPath())) {
            return;
        }
        // Stops any earlier sound first, so a replay never overlaps it.
        audioPlayer.stop();
        // A return of -1 means playFile failed, so playing stays false and a later stop reports no
        // interruption.
        playing = -1 != audioPlayer.playFile(sentence.getSrcPath(), new AudioPlayer.PlayCompleteListener() {
            @Override
            public void onPlayComplete(long duration) {
                playing = false;
                if (onPlaybackFinishedListener != null) {
                    onPlaybackFinishedListener.onFinished();
                }
            }
        }, false);
    }

    private void stopPlaying() {
        audioPlayer.stop();
        // Stopping a page that is not playing still calls stop on the player but notifies nobody.
        if (playing) {
            playing = false;
            if (onPlaybackFinishedListener != null) {
                onPlaybackFinishedListener.onInterrupted();
            }
        }
    }

    @Override
    public void showLoading(String tip, DialogInterface.OnCancelListener cancelListener) {
        // The tip and cancel listener are not passed on to the loading dialog.
        LoadingDialog.show(getActivity(), false, null);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        // Playback stops before the view is torn down, so leaving while a sentence plays reports
        // onInterrupted.
        stopPlaying();
        super.onDestroyView();
    }
}
