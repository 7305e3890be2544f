package com.lanlalin.halloween;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.listener.ActionCallback;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.manager.HalloweenManager;
import com.lanlalin.center.router.moduleApi.IHalloweenService;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import standin.start.StartApp;

/**
 * Callers ask the registered service (through HalloweenManager) about an event; as nothing
 * sets the service's activity ids, every name reads as not enabled, stage 1 with no end (-1),
 * unlike the (1, 0) the manager answers when no service is registered. The service's
 * command that loads the event backgrounds downloads them when the stand-in names a newer version,
 * and not again for the same version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class HalloweenServiceTest {

    @Test
    public void theServiceReportsAnEventItHoldsNoIdsOfAsStageOneWithNoEnd() throws Exception {
        HostActivity host = Pages.signedInHost();
        long[] result = new long[2];
        HalloweenManager.checkHalloween(host, "campaign_level", new ActionCallback() {
            @Override
            public void onResult(int stage, long endAfter) {
                result[0] = stage;
                result[1] = endAfter;
            }
        });
        assertArrayEquals(new long[]{1, -1}, result);
        assertFalse(HalloweenManager.isHalloweenEnabled("event:chest:halloween2026"));
    }

    @Test
    public void eventBackgroundsAreDownloadedOnceForANewerVersion() throws Exception {
        Context app = Pages.signedInHost().getApplicationContext();
        IHalloweenService service = (IHalloweenService) ServiceRouter.getService("/halloween/service");
        File dir = new File(app.getDir("resources", Context.MODE_PRIVATE), "Media/Decorate/app");
        File wish = new File(dir, "decorate_bg_temp_wish.png");
        File reproduce = new File(dir, "decorate_bg_temp_reproduce.png");
        service.loadEventBgPics(app);
        Pages.waitFor(() -> wish.length() == 187 && reproduce.length() == 187);
        assertEquals(2, SharedUtils.getInt(app, "eventBgVersion", 0));

        wish.delete();
        reproduce.delete();
        service.loadEventBgPics(app);
        Pages.settle(1000);
        assertFalse(wish.exists() || reproduce.exists());
    }
}
