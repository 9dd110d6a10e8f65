/*
 * Starts AppConfig on a plain Application, so the app's own Application class is not used, and
 * checks the base URL, the privacy page URL built from it and the data folder it reports, all
 * expected from the manifest.
 */
package com.telritra.android.maker.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppConfigTest {
    @Test
    public void serverAndFoldersComeFromTheManifest() {
        AppConfig.init(RuntimeEnvironment.getApplication());
        AppConfig config = AppConfig.getInstance();
        assertEquals("http://127.0.0.1:18080/", config.getBaseUrl());
        assertEquals("http://127.0.0.1:18080/app/agreement/privacy-agreement", config.getPrivacyAgreementUrl());
        assertEquals("telritra/maker", config.getMainAppDataDir());
    }
}
