/*
 * Clicks DownloadActivity's button against a LocalServer that serves a small zip, after pointing
 * the activity's private url field at that server by reflection. The test pumps the main looper
 * until VerifyHandler logs something. It then checks the size of the downloaded file, the verify
 * log, and that UnzipHandler never logged.
 */
package com.lanlalin.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.file.activity.DownloadActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;

/** The developer screen chains download, verify and unzip on one file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DownloadActivityTest {
    /**
     * Starts the loopback server before each test and stops it after.
     */
    @Rule public LocalServer server = new LocalServer();

    @Test
    public void clickDownloadsThenVerifyStopsTheChain() throws Exception {
        byte[] zip = LocalServer.zip("a.txt", "hi");
        server.serve("/res/res_v1.zip", zip);
        ActivityController<DownloadActivity> controller = Robolectric.buildActivity(DownloadActivity.class);
        DownloadActivity activity = controller.get();
        // Set before setup, because setup inflates the views and AppCompat widgets need an
        // AppCompat theme.
        activity.setTheme(R.style.Theme_AppCompat_Light);
        controller.setup();
        // url is private, so reflection replaces it after setup and before the click that reads
        // it.
        Field url = DownloadActivity.class.getDeclaredField("url");
        url.setAccessible(true);
        url.set(activity, server.url("/res/res_v1.zip"));

        activity.findViewById(R.id.button).performClick();
        // Up to 400 rounds of 25 ms, about 10 seconds: each round idles the main looper so posted
        // callbacks run, and the loop stops as soon as VerifyHandler has logged.
        for (int i = 0; i < 400 && ShadowLog.getLogsForTag("VerifyHandler").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The download keeps DownloadInfo's default folder, while verify looks in Downloads.
        File saved = new File(CommonHelper.getApkOrSoDownloadPath(activity), "res_v1.zip");
        assertEquals(zip.length, saved.length());
        // The first VerifyHandler log must be "error", matching the folder mismatch noted above.
        assertEquals("error", ShadowLog.getLogsForTag("VerifyHandler").get(0).msg);
        assertTrue("nothing is unzipped after a failed check", ShadowLog.getLogsForTag("UnzipHandler").isEmpty());
    }
}
