package com.lanlalin.libhuaweireport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.center.router.manager.HuaweiReportManager;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.ProcessUtils;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import standin.start.StartApp;

/**
 * As the game's host reaches it (HuaweiReportManager.reportAppStart): the event cache's
 * folder of this process keeps at most 2000 files, so on its first use the oldest one over that
 * goes; with no event cached, no file is written.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class HuaweiLogTest {

    @Test
    public void theCacheFolderDropsItsOldestFileOverTheLimit() throws Exception {
        Pages.signedInHost();
        File dir = new File(BaseApplication.getApp().getExternalCacheDir(),
                "huaweiEvents_" + ProcessUtils.getProcessName(BaseApplication.getApp()));
        assertTrue(dir.mkdirs());
        for (long name = 100000; name < 102001; name++) {
            assertTrue(new File(dir, name + ".log").createNewFile());
        }
        HuaweiReportManager.reportAppStart();
        Pages.waitFor(() -> dir.list().length == 2000);
        assertFalse(new File(dir, "100000.log").exists());
        Pages.settle(200);
        assertEquals(2000, dir.list().length);
    }
}
