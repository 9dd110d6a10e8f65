package com.telritra.android.maker.devtools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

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
        // 春天 has a spoken story; its first story, on a 400x200 picture, one child scene of each type
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(400, 200, android.graphics.Bitmap.Config.ARGB_8888);
        // eight 100x100 blocks of different colours, so that each item cropped from it can be told from it
        int[] colours = {0xFF00C000, 0xFF2060E0, 0xFFFFD000, 0xFFE02020, 0xFF00C0C0, 0xFFC000C0, 0xFFFF8000, 0xFF808080};
        int[] block = new int[100 * 100];
        for (int i = 0; i < colours.length; i++) {
            java.util.Arrays.fill(block, colours[i]);
            picture.setPixels(block, 0, 100, i % 4 * 100, i / 4 * 100, 100, 100);
        }
        File background = new File("target/seed-background.png");
        try (FileOutputStream out = new FileOutputStream(background)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        String spring = ThemeSeed.publish(Start.TEACHER_PHONE, Start.TEACHER_PASSWORD, pavilionId, 1, "春天", "1",
                background.getAbsolutePath(), ThemeSeed::everyType);
        String summer = ThemeSeed.publish(Start.TEACHER_PHONE, Start.TEACHER_PASSWORD, pavilionId, 1, "夏天");
        System.setProperty("start.topics", spring + "," + summer);
    }
}
