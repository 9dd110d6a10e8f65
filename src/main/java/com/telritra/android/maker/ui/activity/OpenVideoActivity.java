/*
 * Plays a splash video and then moves to the home screen. initData starts playback. On runs where
 * the first-install flag is set, the cached secondary school file is used if it exists and is
 * non-empty; in every other case a bundled video chosen by package name plays. Finishing and
 * playback errors both lead to goToHome, and onDestroy releases all Jzvd players.
 */
package com.telritra.android.maker.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.FileUtils;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.SchoolFileBean;
import com.telritra.android.maker.utils.JZMediaSystemAssertFolder;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;

import java.io.File;

public class OpenVideoActivity extends BaseStartActivity {
    //    UI组件
    @BindView(R.id.container)
    RelativeLayout container;

    @BindView(R.id.player)
    LearnStoryVideoPlayer videoView;

    @BindView(R.id.v_mask)
    View mask;

    /**
     * Finishing normally and failing both take the user to HomeActivity, so a bad video never
     * leaves the user stuck here.
     */
    private void setupPlayerListeners() {
        videoView.setFinishListener(new LearnStoryVideoPlayer.FinishListener() {
            @Override
            public void onFinish() {
                goToHome();
            }
        });
        videoView.setOnVideoErrorListener(new LearnStoryVideoPlayer.ErrorListener() {
            @Override
            public void onErrorOccurred() {
                goToHome();
            }
        });
    }

    private void initVideo() {
        videoView.setBackGround(getResources().getColor(R.color.open_video_bg));
        videoView.setOnCompleteFrameImage(false);
        setupPlayerListeners();
        // False on the very first run. playDefaultVideo sets it to true, so from then on the
        // cached school video is tried: run one plays the default, run two can play the school
        // file.
        boolean isInstalledFirst = SharePreferenceUtils.getInstance().isFirstInstall();
        SchoolFileBean schoolFileBean = SessionManager.getInstance().getSchoolFileCache().getSecondaryFile();
        if (!isInstalledFirst) {
            playDefaultVideo();
        } else {
            if (schoolFileBean != null) {
                // A missing file or a zero-length file both fall back to the bundled video.
                if (!FileUtils.fileExists(schoolFileBean.getLocalPath()) || new File(schoolFileBean.getLocalPath()).length() <= 0) {
                    playDefaultVideo();
                } else {
                    videoView.setUp(schoolFileBean.getLocalPath(), "", Jzvd.SCREEN_FULLSCREEN);
                    videoView.playVideo(PlayVideoType.RIGHT_NOW);
                }
            } else {
                playDefaultVideo();
            }

        }

    }

    /**
     * Also marks the first install as done, which lets later launches use the cached school file.
     */
    private void playDefaultVideo() {
        SharePreferenceUtils.getInstance().setFirstInstall(true);
        String openName = "open.mp4";

        String packageName = getPackageName();

        // The first matching substring wins; a package matching none of them keeps "open.mp4".
        if(packageName.contains("com.telritra.se.android.")){
            openName = "open_se.mp4";
        }else if(packageName.contains("duofen")){
            openName = "open_duo_fen.mp4";
        }else if(packageName.contains("ethan")){
            openName = "open_ethan.mp4";
        }

        // Plays the file by name through the JZMediaSystemAssertFolder media class instead of from
        // a local path.
        videoView.setUp(openName, "", 0, JZMediaSystemAssertFolder.class);
        videoView.playVideo();
    }

    protected void goToHome() {
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));

    }

    @Override
    protected void onExtraInit(Bundle savedInstanceState) {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_video;
    }

    @Override
    protected void initData() {
        initVideo();
    }

    @Override
    protected void onDestroy() {
        // All Jzvd players are released before the base class tears down the activity.
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    protected void setMouseStyleIfNeeded(Bundle savedInstanceState) {
        // The custom mouse style is set only on API 24 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }
    }
}
