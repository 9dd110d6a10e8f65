/*
 * Full-screen screen that plays the advert attachments passed in the intent extras under
 * "attachFiles". The attachments are filtered by their target against the current user's type, and
 * each kept file is shown by its type in a GIF view, an image view, a shared MediaPlayer or a
 * VideoView. Closing through the button or the back key posts an ADVERT_CLOSED event before
 * finishing, while the end of a video finishes the screen without posting it. The media player is
 * created on first use and released in onDestroy.
 */
package com.telritra.android.maker.ui.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.AttachFiles;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AdvertActivity extends BaseLoginedActivity {

    @BindView(R.id.content_img)
    ImageView mContentImg;
    @BindView(R.id.gif_view)
    ImageView mGifView;
    @BindView(R.id.video_view)
    VideoView mVideoView;

    /**
     * Created for the first audio file and reused for later ones; released in onDestroy.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // With no extras, or with a null or empty list, the screen shows a toast and closes before
        // anything is shown.
        if (getIntent().getExtras() == null) {
            ToastUtils.show(this, "获取资源失败");
            finish();
            return;
        }

        ArrayList<AttachFiles> attachFiles = getIntent().getExtras().getParcelableArrayList("attachFiles");
        if (attachFiles == null || attachFiles.isEmpty()) {
            ToastUtils.show(this, "获取资源失败");
            finish();
            return;
        }

        showAdvertFiles(attachFiles);
    }

    private void showAdvertFiles(ArrayList<AttachFiles> attachFiles) {
        // The user type comes from the temp user cache and must be present here.
        int userType = SessionManager.getInstance().getTempUserCache().getUser().type;

        List<AttachFiles> showAdvertFiles = new ArrayList<>();

        for (int i = 0; i < attachFiles.size(); i++) {
            LogUtils.log("广告资源-------" + new Gson().toJson(attachFiles.get(i)));
            // Target 1 is kept for every user; targets 2, 3 and 4 are kept only for user types 1,
            // 3 and 2 respectively, and any other target is dropped. For example, a type-3 user
            // gets the files with targets 1 and 3.
            if (attachFiles.get(i).getTarget() == 1) {
                showAdvertFiles.add(attachFiles.get(i));
            } else if (userType == 1 && attachFiles.get(i).getTarget() == 2) {
                showAdvertFiles.add(attachFiles.get(i));
            } else if (userType == 3 && attachFiles.get(i).getTarget() == 3) {
                showAdvertFiles.add(attachFiles.get(i));
            } else if (userType == 2 && attachFiles.get(i).getTarget() == 4) {
                showAdvertFiles.add(attachFiles.get(i));
            }
        }

        // Files are applied in list order, so when two files use the same view the later one
        // replaces the earlier one; each new audio file resets the shared player, so only the last
        // one plays.
        for (int i = 0; i < showAdvertFiles.size(); i++) {
            // Types are compared as strings; a type not listed here matches no case and is
            // skipped.
            switch (showAdvertFiles.get(i).getType()) {
                case "1":
                    mGifView.setVisibility(View.VISIBLE);
                    Glide.with(this).load(showAdvertFiles.get(i).getFile_path()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mGifView);
                    break;
                case "2":
                    mContentImg.setVisibility(View.VISIBLE);
                    Glide.with(this).load(showAdvertFiles.get(i).getFile_path()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mContentImg);
                    break;
                case "3":
                    String sound_path = showAdvertFiles.get(i).getFile_path();
                    // An empty audio path returns from the whole method, so files after it in the
                    // list are not shown.
                    if (TextUtils.isEmpty(sound_path)) {
                        return;
                    }
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                    }
                    // reset lets the one MediaPlayer be reused for each audio file; playback starts
                    // once the source has been prepared in the background.
                    try {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(sound_path);
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mp.start();
                            }
                        });
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        // If the data source cannot be set, the error is only printed and the loop
                        // goes on with the next file.
                        e.printStackTrace();
                    }
                    break;
                // Types 4 and 5 are both played in the VideoView with a standard MediaController,
                // starting at once.
                case "4":
                case "5":
                    String video_path = showAdvertFiles.get(i).getFile_path();
                    Uri videoUri = Uri.parse(video_path);
                    mVideoView.setVisibility(View.VISIBLE);
                    mVideoView.setMediaController(new MediaController(this));
                    mVideoView.setOnCompletionListener(new PlaybackCompleteListener());
                    mVideoView.setVideoURI(videoUri);
                    mVideoView.start();
                    break;
            }
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advert;
    }

    @OnClick(R.id.closeAdvert)
    public void closeAdvert() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The event is posted before finish; closeAdvert routes here, so the close button and the
        // back key behave the same.
        EventBus.getDefault().post(new BaseEvent(EventCodes.ADVERT_CLOSED, null));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The mouse style is applied only on Android N (API 24) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }
        try {
            // requestWindowFeature throws once content has been added, so that error is caught and
            // ignored.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception ignore) {
        }
        // 虚拟了状态栏部分，一定要在setContentView之前进行。
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // super.onCreate here is BaseLoginedActivity's, which repeats the no-title and fullscreen
        // setup, adds the cutout and layout flags and loads the current user.
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // All three views start hidden; the image and video cases in showAdvertFiles make their own
        // view visible.
        mVideoView.setVisibility(View.GONE);
        mContentImg.setVisibility(View.GONE);
        mGifView.setVisibility(View.GONE);
    }

    /**
     * Set as the VideoView's completion callback, so the screen closes once a video finishes
     * playing.
     */
    class PlaybackCompleteListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player may never have been prepared, so stop can throw IllegalStateException; that
        // is ignored so release still runs.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignore) {
            }
            mediaPlayer.release();
        }
    }
}
