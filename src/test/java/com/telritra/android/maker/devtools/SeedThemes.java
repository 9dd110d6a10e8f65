package com.telritra.android.maker.devtools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a unit test (surefire skips it by name): started by {@link Start} before the role's first
 * screen, it publishes the start's themes as its teacher (see {@link ThemeSeed}) and hands their
 * ids back in the system property start.topics ("id,id").
 */
@RunWith(RobolectricTestRunner.class)
public class SeedThemes {
    @Test
    public void publish() throws Exception {
        int pavilionId = Integer.getInteger("start.pavilion");
        String spring = ThemeSeed.publish(Start.TEACHER_PHONE, Start.TEACHER_PASSWORD, pavilionId, 1, "春天");
        String summer = ThemeSeed.publish(Start.TEACHER_PHONE, Start.TEACHER_PASSWORD, pavilionId, 1, "夏天");
        System.setProperty("start.topics", spring + "," + summer);
    }
}
