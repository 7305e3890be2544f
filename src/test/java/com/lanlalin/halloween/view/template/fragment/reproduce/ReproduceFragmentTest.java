package com.lanlalin.halloween.view.template.fragment.reproduce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.halloween.view.template.ChestManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.server.DressState;
import standin.start.StartApp;

/**
 * The event home's limited-return page lists the returning suits; buying one (confirmed)
 * takes its G-cubes from the wallet, shows the reward and then the suit as owned; the reward's Apply
 * wears the suit. A top-up that ends once the pages' caches are dropped leaves the page up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ReproduceFragmentTest {

    @Test
    public void aReturningSuitIsBoughtWithGCubesFromTheWallet() throws Exception {
        HostActivity host = Pages.signedInHost();
        long gCubes = DressState.wallet(1001).gDiamonds;
        DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "event:seven_day:autumn2026");
        Pages.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        View root = Pages.next(host).getWindow().getDecorView();
        Pages.tap(root, "Returning suits");
        Pages.waitFor(() -> Pages.text(root, "Pumpkin Knight") != null && Pages.text(root, "80") != null);
        assertNotNull(Pages.text(root, "Witch Hat"));

        Pages.tap(root, "Buy");
        Pages.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        Pages.waitFor(() -> Pages.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Pumpkin Knight") != null);
        View reward = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(gCubes - 80, DressState.wallet(1001).gDiamonds);
        Pages.waitFor(() -> Pages.text(root, "Owned") != null);

        // Apply puts the bought suit's two dresses on in place of what the user wore.
        List<Long> worn = new ArrayList<>();
        Messenger.getDefault().register(this, "token.refresh.decoration.type", () -> DressManager.loadDressList(host,
                new OnResponseListener<List<SingleDressInfo>>() {
                    @Override
                    public void onSuccess(List<SingleDressInfo> dresses) {
                        dresses.forEach(dress -> worn.add(dress.getId()));
                    }

                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onServerError(int code) {
                    }
                }));
        Pages.tap(reward, "Apply");
        Pages.waitFor(() -> !worn.isEmpty());
        assertEquals(List.of(111L, 112L), worn);
    }

    @Test
    public void aTopUpEndingAfterTheCachesAreDroppedLeavesThePageUp() throws Exception {
        HostActivity host = Pages.signedInHost();
        DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "event:seven_day:autumn2026");
        Pages.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        View root = Pages.next(host).getWindow().getDecorView();
        Pages.tap(root, "Returning suits");
        Pages.waitFor(() -> Pages.text(root, "Pumpkin Knight") != null);

        // as the event's recharge page does after a top-up: the caches go, then the top-up's end
        ChestManager.getInstance().reload(null);
        Messenger.getDefault().sendNoMsg("recharge.finish");
        Pages.settle(300);
        assertNotNull(Pages.text(root, "Pumpkin Knight"));
    }
}
