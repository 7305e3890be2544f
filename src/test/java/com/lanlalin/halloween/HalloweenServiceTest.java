package com.lanlalin.halloween;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.listener.ActionCallback;
import com.lanlalin.center.router.manager.HalloweenManager;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * hw-02: callers ask the registered service (through HalloweenManager) about an event; as nothing
 * sets the service's activity ids, every name reads as not enabled, stage 1 with no end (-1),
 * unlike the (1, 0) the manager answers when no service is registered.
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
}
