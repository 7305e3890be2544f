package com.lanlalin.gameblocky.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.center.router.moduleInfo.game.EngineEnvFactory;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import standin.start.StartApp;

/**
 * The engine resource check of the host's start: the welcome step's disk clean hands on to
 * EngineResourceCopier, which removes the engine resources a former version left (all of the v1
 * and v4 roots, the v2 root but its ResCache) and, on the first start after the update, the
 * unpacked engine downloads, before the start goes on to the home page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class EngineResourceCopierTest {

    private static File planted(String root, String path) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[] {1});
        return file;
    }

    @Test
    public void theStartRemovesAFormerVersionsEngineResourcesButKeepsTheResourceCache() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String v1 = EngineEnvFactory.v1().getResRootPath();
        String v2 = EngineEnvFactory.v2().getResRootPath();
        String v4 = EngineEnvFactory.v4().getResRootPath();
        File[] stale = {planted(v1, "Media/engineVersion.json"), planted(v1, "Media/Textures/old.png"),
                planted(v2, "Media/engineVersion.json"), planted(v2, "config/old.json"),
                planted(v4, "Media/engineVersion.json"),
                planted(CommonHelper.getApkOrSoDownloadPath(app), "engine/libold.so")};
        File cache = planted(v2, "ResCache/map.bin");

        Pages.signedInHost();

        for (File file : stale) {
            assertFalse(file.getPath(), file.exists());
        }
        assertTrue(cache.exists());
        assertFalse(SharedUtils.getBoolean(app, "key.is.delete.v1.res", true));
    }
}
