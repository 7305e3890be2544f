package com.lanlalin.blockymods.utils.clothesutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.interfaces.DressResourceCallback;
import com.lanlalin.center.router.moduleInfo.game.EngineEnvFactory;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import standin.start.StartApp;

/**
 * Dress resources: at start the host checks its package against the server's newest,
 * downloads, verifies, unzips and copies it into both engines' resource roots and keeps its
 * version; a check with that version then finds nothing to update.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ClothesResourceManagerTest {

    @Test
    public void theStartFetchesTheNewestPackageIntoBothEnginesAndThenHasNothingToUpdate() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Pages.signedInHost();
        Pages.waitFor(() -> SharedUtils.getLong(app, "clothes.res.version.code") == 3);
        assertTrue(new File(EngineEnvFactory.v1().getResRootPath() + "Media/hat_1.txt").isFile());
        assertTrue(new File(EngineEnvFactory.v2().getResRootPath() + "config/dress.json").isFile());

        AtomicBoolean noUpdate = new AtomicBoolean();
        ClothesResourceManager.getInstance().checkResources(3, new Callback() {
            @Override
            public void onNoUpdate() {
                noUpdate.set(true);
            }
        });
        Pages.waitFor(noUpdate::get);
        assertEquals(3, SharedUtils.getLong(app, "clothes.res.version.code"));
    }

    @Test
    public void aCopyThatFailsReportsNoVersionSoThePackageIsFetchedAgain() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Pages.signedInHost();
        Pages.waitFor(() -> SharedUtils.getLong(app, "clothes.res.version.code") == 3);
        // A plain file where the v1 engine's Media folder belongs: copying into it throws.
        String root = EngineEnvFactory.v1().getResRootPath();
        assertTrue(new File(root + "Media").renameTo(new File(root + "MediaOld")));
        assertTrue(new File(root + "Media").createNewFile());

        AtomicLong copied = new AtomicLong(-1);
        ClothesResourceManager.getInstance().checkResources(0, new Callback() {
            @Override
            public void onCopyFinished(long versionCode) {
                copied.set(versionCode);
            }
        });
        Pages.waitFor(() -> copied.get() != -1);
        assertEquals(0, copied.get());
    }

    /** A callback that ignores every step; each test overrides the one it waits for. */
    private static class Callback implements DressResourceCallback {
        @Override
        public void onCopyFinished(long versionCode) {
        }

        @Override
        public void onCheckSuccess() {
        }

        @Override
        public void onCheckFailed(long versionCode) {
        }

        @Override
        public void onNoUpdate() {
        }

        @Override
        public void onUnzipError(Throwable throwable) {
        }
    }
}
