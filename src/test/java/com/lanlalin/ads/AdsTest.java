package com.lanlalin.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Message;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.router.manager.AdsConfigManager;
import com.lanlalin.center.router.manager.AdsManager2;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.messager.MessageMediator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.start.StartApp;

/**
 * The ad jobs from the running host. The ads start as the ad turntable starts them
 * (TradPlus, whose stand-in answers "no fill"), and a game's request for a reward ad is answered
 * as failed while no ad has loaded. The app config's ad rules and the user's ad setting
 * (fetched from the server) decide where ads show, the interstitial with its cool-down. The
 * ad activity's red point, fetched at start, lights the toolbar's ads entry while a ticket task is
 * open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class AdsTest {

    @Test
    public void aGameAdRequestFailsWhileNoAdHasLoaded() throws Exception {
        HostActivity host = Pages.signedInHost();
        AtomicBoolean started = new AtomicBoolean();
        AdsManager2.showRewardAd(host, () -> started.set(true));
        Pages.waitFor(started::get);

        List<Boolean> results = new CopyOnWriteArrayList<>();
        MessageMediator.INSTANCE.registerMsg1(AdsTest.class, GameBroadcastType.BROADCAST_SHOW_ENGINE1_ADS_RESULT,
                message -> results.add(message.getData().getBoolean("game.ads.is.success", true)));
        Message request = Message.obtain();
        request.getData().putInt("game.ads.type", 7);
        request.getData().putString("game.ads.id", "ResultPanelWatchAd");
        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_VIEW_ENGINE1_ADS, request);
        Pages.waitFor(() -> !results.isEmpty());
        assertFalse(results.contains(true));
        assertFalse(AdsManager2.isAdReady(AdsManager2.getHomePageAdUnitId()));
    }

    @Test
    public void adRulesFollowTheConfigAndTheInterstitialCoolDown() throws Exception {
        HostActivity host = Pages.signedInHost();
        AtomicBoolean fetched = new AtomicBoolean();
        Messenger.getDefault().register(this, "token.ads.ref.remote.ads.setting.config.result.for.ui", () -> fetched.set(true));
        AdsConfigManager.INSTANCE.setAdsEnabled(host, true);
        Pages.waitFor(fetched::get);

        // A new user below the rule's pay level ("NP_IN") sees the home banner, and no banner the
        // rule does not name.
        assertTrue(AdsConfigManager.INSTANCE.isAdsFeatureEnabled("homeTop"));
        assertFalse(AdsConfigManager.INSTANCE.isAdsFeatureEnabled("gameDetail"));
        assertTrue(AdsConfigManager.INSTANCE.isAdsSwitchOn("homeTop"));
        AdsConfigManager.INSTANCE.preloadAds();
        assertFalse(AdsConfigManager.INSTANCE.isAdsSwitchOn("homeTop"));
    }

    @Test
    public void theToolbarAdsEntryFollowsTheActivityRedPoint() throws Exception {
        Pages.signedInHost();
        Pages.waitFor(() -> Boolean.TRUE.equals(AdsConfigManager.INSTANCE.getAdsLoadingField().get()));
        assertEquals(Boolean.TRUE, AdsConfigManager.INSTANCE.getAdsVisibleField().get());
    }
}
