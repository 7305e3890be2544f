package com.lanlalin.appsfluer;

import static org.junit.Assert.assertTrue;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.center.utils.EventTracker;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import standin.start.StartApp;

/**
 * From the running host: the AppsFlyer module app finds its service at start, so an event
 * tracker's event goes to AppsFlyer rather than being reported as af_trackEvent_error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class AppsFlyerServiceTest {

    @Test
    public void anEventTrackerEventGoesToAppsFlyer() throws Exception {
        Pages.signedInHost();
        ShadowLog.clear();
        EventTracker.trackAppOpen();
        String logged = ShadowLog.getLogsForTag("AppsFlyerManager:").toString();
        assertTrue(logged, logged.contains("event:app open"));
        assertTrue(logged, !logged.contains("af_trackEvent_error"));
    }
}
