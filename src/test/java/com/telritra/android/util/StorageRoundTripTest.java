/*
 * Tests the file and cache operations that the maker's storage code relies on, each test inside
 * its own temporary folder. It zips a subject folder with ZipUtils and unzips it again, moves,
 * copies and deletes files with FileUtils, and reopens a CacheDirs store on the same base path. It
 * also loads a story config through StoryLoader with a chain of scene path resolvers. The checks
 * only read back what was written, so each test builds its own files first.
 */
package com.telritra.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.telritra.android.bean.Icon;
import com.telritra.android.bean.Story;
import com.telritra.android.maker.CacheDirs;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.repository.story.StoryLoader;
import com.telritra.android.storage.path.scene.ChildSceneResolver;
import com.telritra.android.storage.path.scene.SceneGroupResolver;
import com.telritra.android.storage.path.scene.StoryResolver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * The storage rules the maker's file jobs rest on: a subject folder packed with ZipUtils and
 * unpacked again is the same folder (publish / download of a theme), the FileUtils names the
 * storage code uses keep their files, and the session's cache store gives back what the login
 * saved in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageRoundTripTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aPackedSubjectFolderUnpacksToTheSameFiles() throws Exception {
        File subject = tmp.newFolder("subject");
        String root = subject.getAbsolutePath();
        FileUtils.createParentDirs(root + "/subject.json");
        FileUtils.writeText(root + "/subject.json", "{\"id\":\"s1\"}");
        FileUtils.createParentDirs(root + "/group1/story1/story.json");
        FileUtils.writeText(root + "/group1/story1/story.json", "{\"name\":\"故事\"}");
        // An empty folder checks that the archive keeps directory entries, not only files.
        FileUtils.ensureDir(root + "/group1/empty");

        // The archive lives outside the folder being packed, so it can never list itself; its
        // "pack" parent is created first.
        File zip = new File(tmp.getRoot(), "pack/subject.zip");
        FileUtils.createParentDirs(zip.getAbsolutePath());
        ZipUtils.zipDir(subject, zip);
        assertTrue(zip.length() > 0);

        String target = new File(tmp.getRoot(), "unpacked").getAbsolutePath();
        ZipUtils.unzipFile(zip.getAbsolutePath(), target);

        assertEquals("{\"id\":\"s1\"}", FileUtils.readText(new File(target, "subject.json")));
        // readTextOrAlternate must return the same text as readText for a file that exists.
        assertEquals("{\"name\":\"故事\"}", FileUtils.readTextOrAlternate(target + "/group1/story1/story.json"));
        assertTrue(new File(target, "group1/empty").isDirectory());
    }

    @Test
    public void movedAndDeletedFilesGoWhereTheStorageCodeSays() throws Exception {
        String root = tmp.newFolder("work").getAbsolutePath();
        FileUtils.createParentDirs(root + "/a/voice.mp3");
        FileUtils.writeText(root + "/a/voice.mp3", "x");
        // moveToDir takes a target folder and keeps the file's name, giving b/voice.mp3.
        FileUtils.moveToDir(root + "/a/voice.mp3", root + "/b");
        assertFalse(FileUtils.fileExists(root + "/a/voice.mp3"));
        assertEquals("x", FileUtils.readText(new File(root + "/b/voice.mp3")));

        FileUtils.copyDirectory(root + "/b", root + "/c");
        assertEquals("x", FileUtils.readText(new File(root + "/c/voice.mp3")));

        // After deleting, the folder itself must be gone, not only its contents.
        FileUtils.deleteDirectory(root + "/b");
        assertFalse(FileUtils.fileExists(root + "/b"));
        // Text that is already plain JSON comes back unchanged.
        assertEquals("{\"a\":1}", FileUtils.decryptText("{\"a\":1}"));
    }

    @Test
    public void theSessionCacheStoreGivesBackTheSavedUserAndStrings() throws Exception {
        String base = tmp.newFolder("public").getAbsolutePath();
        CacheDirs dirs = new CacheDirs(RuntimeEnvironment.getApplication(), base);
        User user = new User();
        user.id = "42";
        dirs.getCacheStore().putObject("vgo_user", user);
        dirs.getCacheStore().putString("vgo_school_file", "[{\"type\":1}]");

        // A second CacheDirs on the same base must read the first one's entries.
        DiskCache again = new CacheDirs(RuntimeEnvironment.getApplication(), base).getCacheStore();
        assertEquals("42", ((User) again.getObject("vgo_user")).id);
        assertEquals("[{\"type\":1}]", again.getAsString("vgo_school_file"));

        again.remove("vgo_user");
        // A removal made through one store is seen through the other.
        assertNull(dirs.getCacheStore().getObject("vgo_user"));
        // A key that was never stored gives null rather than throwing.
        assertNull(dirs.getCacheStore().getAsString("no_such_key"));
    }

    @Test
    public void aSubthemeIconLoadsItsOwnGroupsSceneAndEachSceneCountsOnce() throws Exception {
        // a click scene (2 stars) whose second icon opens the story's click scene b (3 stars)
        String root = tmp.newFolder("story").getAbsolutePath() + "/";
        ChildSceneResolver paths = new ChildSceneResolver(new StoryResolver(new SceneGroupResolver(null)));
        FileUtils.createParentDirs(paths.getScenePath(root, "a"));
        FileUtils.writeText(paths.getScenePath(root, "a"), "{\"starMultiple\":2}");
        FileUtils.createParentDirs(paths.getScenePath(root, "b"));
        FileUtils.writeText(paths.getScenePath(root, "b"), "{\"starMultiple\":3}");
        // Group a has a plain icon and a subtheme icon that points to b and carries b inline; b is
        // also listed at the top level.
        FileUtils.writeText(root + "story.config", "{\"iconGroups\":["
                + "{\"id\":\"a\",\"itemType\":\"ClickChildScene\",\"icons\":[{\"iconType\":\"ClickToSee\"},"
                + "{\"iconType\":\"ClickToSeeTypeSubtheme\",\"iconIconGroupId\":\"b\",\"iconGroup\":{\"id\":\"b\",\"itemType\":\"ClickChildScene\"}}]},"
                + "{\"id\":\"b\",\"itemType\":\"ClickChildScene\"}]}");

        Story story = new StoryLoader(paths).loadScene(root, root + "story.config");

        // 5 = 2 + 3: scene b counts once, although it appears both inline and at the top level.
        assertEquals(5, story.getStarMultipleSum().intValue());
        Icon subtheme = story.getIconGroups().get(0).getIcons().get(1);
        // The inline group got scene b's own file, with 3 stars.
        assertEquals(3, subtheme.getIconGroup().getClickChildScene().getStarMultiple().intValue());
        assertEquals(2, story.getIconGroups().get(0).getClickChildScene().getStarMultiple().intValue());
    }

    @Test
    public void aCopiedFolderKeepsItsSubfoldersInsideTheTarget() throws Exception {
        String root = tmp.newFolder("copy").getAbsolutePath();
        FileUtils.createParentDirs(root + "/group/story1/story.json");
        FileUtils.writeText(root + "/group/story1/story.json", "{\"name\":\"故事\"}");
        FileUtils.writeText(root + "/group/group.json", "{\"id\":\"g\"}");

        // Only the contents of group are copied into copy, so the checks below look for
        // copy/group.json and not copy/group/group.json.
        FileUtils.copyDirectory(root + "/group", root + "/copy");
        assertEquals("{\"id\":\"g\"}", FileUtils.readText(new File(root + "/copy/group.json")));
        assertEquals("{\"name\":\"故事\"}", FileUtils.readText(new File(root + "/copy/story1/story.json")));
    }
}
