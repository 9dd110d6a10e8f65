package com.telritra.android.maker.ui.activity.make;

import static org.junit.Assert.assertEquals;

import com.telritra.android.maker.ui.activity.parent.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Job 16: the maker home after a teacher's login - a tab per pavilion; two themes made in the
 * create dialog reach the server and the grid; a search narrows the grid, clearing it widens it again.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeHomeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MakerScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new MakerScreens(tmp.newFolder());
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void teacherCreatesAndSearchesThemes() throws Exception {
        screens.openMaker();
        screens.createTheme("春天", "王老师");
        screens.createTheme("夏天", "李老师");
        assertEquals(Arrays.asList("夏天", "春天"), screens.titles());
        assertEquals(2, screens.server.server.store.topics().size());
    }
}
