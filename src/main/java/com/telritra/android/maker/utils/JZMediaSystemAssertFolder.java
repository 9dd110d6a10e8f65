/*
 * Overrides JZMediaSystem's prepare so that the MediaPlayer reads from an AssetFileDescriptor. The
 * descriptor is opened on the current URL's text used as an asset name. Setup runs on a new
 * HandlerThread, and this object is registered for every player callback before prepareAsync is
 * called.
 */
package com.telritra.android.maker.utils;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * JiaoZi media engine that plays a file bundled in assets: the player's URL is the asset name
 * (e.g. "open.mp4").
 */
public class JZMediaSystemAssertFolder extends JZMediaSystem {

    public JZMediaSystemAssertFolder(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // new Handler() binds to the calling thread's Looper, so prepare must be called on a
        // thread that has one.
        handler = new Handler();
        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setLooping(jzvd.jzDataSource.looping);
                    mediaPlayer.setOnPreparedListener(JZMediaSystemAssertFolder.this);
                    mediaPlayer.setOnCompletionListener(JZMediaSystemAssertFolder.this);
                    mediaPlayer.setOnBufferingUpdateListener(JZMediaSystemAssertFolder.this);
                    mediaPlayer.setOnSeekCompleteListener(JZMediaSystemAssertFolder.this);
                    mediaPlayer.setOnErrorListener(JZMediaSystemAssertFolder.this);
                    mediaPlayer.setOnInfoListener(JZMediaSystemAssertFolder.this);
                    mediaPlayer.setOnVideoSizeChangedListener(JZMediaSystemAssertFolder.this);
                    // openFd works only for assets stored uncompressed in the package. A
                    // compressed asset throws here and lands in the catch.
                    AssetFileDescriptor fd = jzvd.getContext().getAssets()
                            .openFd(jzvd.jzDataSource.getCurrentUrl().toString());
                    try {
                        // The offset and length are needed because the descriptor points into the
                        // package file, not into a separate file. The finally block closes it even
                        // when setDataSource throws.
                        mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                    } finally {
                        fd.close();
                    }
                    mediaPlayer.prepareAsync();
                    // A surface saved earlier is attached at once. Otherwise none is set at this
                    // step.
                    if (SAVED_SURFACE != null) {
                        mediaPlayer.setSurface(new Surface(SAVED_SURFACE));
                    }
                } catch (Exception e) {
                    // Failures are only printed. This catch passes nothing to the registered error
                    // listener.
                    e.printStackTrace();
                }
            }
        });
    }
}
