package com.telritra.android.maker.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.server.ServerStore;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.ui.activity.teacher.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Job 8: after a login the school's opening video is downloaded (Aria), the opening video screen
 * plays it (the bundled open.mp4 on the first start, the downloaded one after that) and, when the
 * player reports completion, starts the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenVideoTest {
    private static final File ASSET = new File("src/main/assets/open.mp4");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LoginServer server;
    private File video;

    @Before
    public void setUp() throws Exception {
        server = new LoginServer(tmp.newFolder());
        // Aria keeps its download records for the whole JVM: the school video gets a URL of this test's own
        video = new File(tmp.getRoot(), "opening-" + System.nanoTime() + ".mp4");
        Files.copy(ASSET.toPath(), video.toPath());
        JsonObject school = server.server.store.addSchool("实验学校", video);
        server.server.store.addAccount("13800000002", "teacher123", ServerStore.ROLE_TEACHER, "王老师", school);
        // a device with free storage (Aria checks it before downloading)
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        // the player hands the bundled video to MediaPlayer as an asset file descriptor: name it by its offset
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
    }

    @After
    public void tearDown() {
        DataSource.reset();
        server.stop();
    }

    /** Opens the video screen; Robolectric has no display, so the test hands the player's texture its surface. */
    private static Intent play(Intent toVideo) throws InterruptedException {
        OpenVideoActivity video = Robolectric.buildActivity(OpenVideoActivity.class, toVideo).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        video.videoView.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 100, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull("moved on before the 1 s video ended", shadowOf(video).getNextStartedActivity());
        return LoginServer.nextStarted(video);
    }

    @Test
    public void openingVideoPlaysAndHandsOnToHome() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_privacy_lin_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_password)).setText("teacher123");
        login.findViewById(R.id.btn_login).performClick();
        Intent toVideo = LoginServer.nextStarted(login);
        assertNotNull("login did not move on", toVideo);
        String downloaded = SessionManager.getInstance().getSchoolFileCache().getSecondaryFile().getLocalPath();
        assertNotNull("the school video was not downloaded", downloaded);
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(new File(downloaded).toPath()));

        // first start: the bundled open.mp4
        AssetFileDescriptor asset = login.getAssets().openFd("open.mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(asset.getFileDescriptor(), asset.getStartOffset(), asset.getLength()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent next = play(toVideo);
        assertNotNull("the video screen did not move on", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // later starts: the school's downloaded video (only it is known to the media player now)
        ShadowMediaPlayer.resetStaticState();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(downloaded), new ShadowMediaPlayer.MediaInfo(1000, 0));
        next = play(toVideo);
        assertNotNull("the school video did not hand on", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
