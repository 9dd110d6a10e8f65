package com.telritra.android.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.google.gson.Gson;
import com.telritra.android.maker.data.bean.network.SchoolFileBean;
import com.telritra.android.maker.data.bean.network.Token;
import com.telritra.android.maker.data.bean.network.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The session as login saves it (SessionManager.saveLogin: user, token, selected student into the
 * user cache; the school files of the login answer) and as home reads it back after the app
 * starts again (a new user cache and school file cache over the same folder).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionRestoreTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private CacheDirs dirs(String base) {
        return new CacheDirs(RuntimeEnvironment.getApplication(), base);
    }

    @Test
    public void theLoginSavedInTheUserCacheComesBackAfterARestart() throws Exception {
        String base = tmp.newFolder("public").getPath();
        SessionManager2 cache = new SessionManager2(dirs(base));
        List<User> changes = new ArrayList<>();
        cache.addStudentListener(changes::add);

        User teacher = new User();
        teacher.id = "7";
        teacher.type = User.ROLE_TEACHER;
        Token token = new Token();
        token.id = "t1";
        token.accessToken = "abc";
        User student = new User();
        student.id = "11";
        student.type = User.ROLE_STUDENT;
        cache.setUser(teacher);
        cache.setToken(token);
        cache.setSelectedStudent(student);
        assertEquals(1, changes.size());
        assertSame(student, changes.get(0));

        SessionManager2 again = new SessionManager2(dirs(base));
        assertEquals("7", again.getUser().id);
        assertEquals(User.ROLE_TEACHER, again.getUser().type);
        assertEquals("abc", again.getToken().accessToken);
        assertEquals("11", again.getSelectedStudent().id);

        // logout (clearLogin) drops the token; a refreshed cache reads the store again
        cache.setToken(null);
        again.refresh();
        assertNull(again.getToken());
        assertEquals("7", again.getUser().id);
    }

    @Test
    public void theSchoolFilesOfTheLoginComeBackAndUpdateByType() throws Exception {
        String base = tmp.newFolder("public").getPath();
        Gson gson = new Gson();
        SchoolFileBean logo = gson.fromJson("{\"type\":1,\"file_path\":\"http://127.0.0.1:18080/logo.png\"}", SchoolFileBean.class);
        SchoolFileBean video = gson.fromJson("{\"type\":2,\"file_path\":\"http://127.0.0.1:18080/open.mp4\"}", SchoolFileBean.class);
        SchoolFileCache files = new SchoolFileCache(dirs(base));
        files.saveFiles(new ArrayList<>(Arrays.asList(logo, video)));

        SchoolFileCache again = new SchoolFileCache(dirs(base));
        assertEquals("http://127.0.0.1:18080/logo.png", again.getPrimaryFile().getFilePath());
        assertEquals("http://127.0.0.1:18080/open.mp4", again.getSecondaryFile().getFilePath());

        // the open video, once downloaded, is stored with its local path (FaceLoginActivity)
        SchoolFileBean downloaded = again.getSecondaryFile();
        downloaded.setLocalPath(tmp.newFile("open.mp4").getPath());
        again.updateFile(downloaded);
        SchoolFileCache third = new SchoolFileCache(dirs(base));
        assertEquals(downloaded.getLocalPath(), third.getSecondaryFile().getLocalPath());
        assertEquals(true, third.hasLocalFile(video));
    }

    @Test
    public void eachStudentSignedInGetsTheSpeechLanguageSavedForThem() throws Exception {
        String base = tmp.newFolder("public").getPath();
        User first = new User();
        first.id = "11";
        User second = new User();
        second.id = "12";
        // the player saves the language the first student picked (FragmentLearnStoryFive)
        new SessionManager2(dirs(base)).setAsrLanguage(first, "en_us");

        // after a restart the first student signs in, and then the second (BaseLoginActivity)
        SessionManager2 again = new SessionManager2(dirs(base));
        assertEquals("en_us", again.getAsrLanguage(first));
        assertEquals("zh_cn", again.getAsrLanguage(second));
    }

    @Test
    public void homeAfterARestartWithNoPavilionsSavedGetsAnEmptyList() throws Exception {
        String base = tmp.newFolder("public").getPath();
        SessionManager2 again = new SessionManager2(dirs(base));
        assertEquals(0, again.getPavilions().size());
    }
}
