/*
 * Plays a video in a player sized from dimension resources, shows a Glide-loaded poster, and
 * closes when the root frame is tapped. launch asks for playback at once at the M1388×M693 size.
 * start passes no type or size, so initViews falls back to click-to-play at M1000×M500. initViews
 * copies the extras into fields. onCreate then sizes the player, loads the poster, sets up the
 * video and may press start. onPause releases all Jzvd videos.
 */
package com.telritra.android.maker.widget.videoplay;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.classroom.VideoCountPresenter;
import com.telritra.android.maker.data.bean.network.VideoCountBean;
import com.telritra.android.maker.module.contract.main.VideoCountView;
import com.telritra.android.maker.widget.MyJzvdStdVideoPlayer;
import com.telritra.android.ui.activity.BaseActivity;
import com.telritra.android.util.LogUtils;

public class PopVideoPlayerActivity extends BaseActivity implements VideoCountView {
    @BindView(R2.id.fl_root_view)
    FrameLayout mFlRootView;
    @BindView(R2.id.jz_video_play)
    MyJzvdStdVideoPlayer mJzVideoPlayer;

    private String videoPath;
    private int playVideoType;
    private int playWidth;
    private int playHeight;

    /**
     * Sizes travel as dimension resource IDs, not pixels; onCreate turns them into pixels with
     * getDimension.
     */
    public static void launch(Context context, String videoPath, String posterPath) {
        Intent intent = new Intent(context, PopVideoPlayerActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("posterPath", posterPath);
        intent.putExtra("playVideoType", PlayVideoType.RIGHT_NOW.getValue());
        intent.putExtra("playWidth", R.dimen.M1388);
        intent.putExtra("playHeight", R.dimen.M693);
        intent.putExtra("isCloseVisibility", false);
        context.startActivity(intent);
    }

    /**
     * Opens an uploaded answer video: detailId and videoId name the score detail and the file
     * (they go with the watch count), isPlayVideo whether this viewer may watch it.
     */
    public static void start(Context context, String videoPath, String posterPath, int detailId, int videoId, boolean isPlayVideo) {
        Intent intent = new Intent(context, PopVideoPlayerActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("posterPath", posterPath);
        intent.putExtra("detailId", detailId);
        intent.putExtra("VideoID", videoId);
        intent.putExtra("isPlayVideo", isPlayVideo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pop_video_player;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        videoPath = getIntent().getStringExtra("videoPath");
        String posterPath = getIntent().getStringExtra("posterPath");

        // Each default applies when its extra is absent, as with start: CLICK makes the player
        // wait for a tap, and the sizes fall back to M1000 and M500.
        playVideoType = getIntent().getIntExtra("playVideoType", PlayVideoType.CLICK.getValue());
        playWidth = getIntent().getIntExtra("playWidth", R.dimen.M1000);
        playHeight = getIntent().getIntExtra("playHeight", R.dimen.M500);
        boolean isCloseVisibility = getIntent().getBooleanExtra("isCloseVisibility", true);
        int detailId = getIntent().getIntExtra("detailId", 0);
        boolean isPlayVideo = getIntent().getBooleanExtra("isPlayVideo", true);
        int mVideoID = getIntent().getIntExtra("VideoID", 0);
        // The presenter gets this activity for both arguments; the activity implements
        // VideoCountView, and showVideoCount below is that view's callback.
        new VideoCountPresenter(this, this);
    }

    @Override
    protected void initEvents() {
        // A tap on the root frame finishes the activity; onPause then releases playback.
        mFlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the key itself, for example by
        // leaving full screen; only otherwise does the activity close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Everything below reads mJzVideoPlayer and the fields that initViews fills, so it must
        // stay after super.onCreate; earlier, the player would be null and playWidth still 0,
        // which is no resource ID.
        super.onCreate(savedInstanceState);

        ViewGroup.LayoutParams layoutParams = mJzVideoPlayer.getLayoutParams();
        // getDimension gives a float in pixels for the screen density, and the cast drops the
        // fraction, e.g. 693.6 becomes 693.
        layoutParams.width = (int) this.getResources().getDimension(playWidth);
        layoutParams.height = (int) this.getResources().getDimension(playHeight);
        mJzVideoPlayer.setLayoutParams(layoutParams);

        Glide.with(this)
                .load(getIntent().getStringExtra("posterPath"))
                .into(mJzVideoPlayer.posterImageView);

        // The display type is a static setting shared by all Jzvd players; it is set to fill the
        // parent here and put back to ADAPTER in onPause.
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
        mJzVideoPlayer.setUp(videoPath
                , "");
        // launch sets RIGHT_NOW, and clicking the start button in code begins playback without a
        // user tap.
        if (playVideoType == PlayVideoType.RIGHT_NOW.getValue()) {
            mJzVideoPlayer.startButton.performClick();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is released each time the activity leaves the foreground; setUp runs only in
        // onCreate, so coming back does not reload the video by itself.
        Jzvd.releaseAllVideos();
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
    }

    @Override
    public void showVideoCount(VideoCountBean videoCountBean) {
        // Logs the received count result as JSON through Gson.
        LogUtils.log("更新成功-----" + new Gson().toJson(videoCountBean));
        videoCountBean.getCanWatchVideo();
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener cancelListener) {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(VideoCountPresenter presenter) {

    }


    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The mouse style is applied only on API 24 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }
    }
}
