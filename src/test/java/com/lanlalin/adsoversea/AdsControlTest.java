package com.lanlalin.adsoversea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;

import com.lanlalin.common.interfaces.IReportData;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.AdsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * As the second app's AdsManager drives it: AdsControl starts the build's network
 * (IronSource, through the ad module's stand-in, which has no ad to give), so no video or
 * interstitial is ready, a reward request is reported as lacking an ad, and the interstitial
 * asks for another load.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsControlTest {

    @Test
    public void withNoAdLoadedARewardRequestIsReportedAsLackingOne() {
        List<String> events = new CopyOnWriteArrayList<>();
        ReportDataAdapter.registerReportAdapter(null, new IReportData() {
            public void init(Context context) { }
            public void onEvent(Context context, String eventId) { events.add(eventId); }
            public void onEvent(Context context, String eventId, String label) { events.add(eventId); }
            public void onEvent(Context context, String eventId, Map map) { events.add(eventId); }
            public void onEvent(Context context, String eventId, String label, Map map) { events.add(eventId); }
            public void onError(Context context, Throwable throwable) { }
            public void onResume(Activity activity) { }
            public void onPause(Activity activity) { }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager ads = AdsManager.getInstance();
        ads.initAds(activity);
        assertFalse(ads.isVideoReady());
        assertFalse(ads.isInterstitialReady());
        ads.showRewardAd(activity, 5);
        assertEquals(5, ads.getRewardType());
        assertEquals(List.of("ads_not_enough_resource", "click_reward_ad"), events);
    }
}
