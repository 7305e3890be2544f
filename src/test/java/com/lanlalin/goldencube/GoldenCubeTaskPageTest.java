package com.lanlalin.goldencube;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.utils.TaskRewardHelper;
import com.lanlalin.goldencube.view.GoldenCubeTaskDialog;
import com.lanlalin.greendao.InMemoryMMKV;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.DressState;
import standin.start.StartApp;

/**
 * The golden-cube task page as its site link opens it: the event's header and its tasks;
 * a finished task's reward is claimed (its golds reach the wallet) and the task then shows claimed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class GoldenCubeTaskPageTest {

    @Test
    public void aFinishedTasksRewardIsClaimedOnce() throws Exception {
        HostActivity host = Pages.signedInHost();
        DressState.Wallet wallet = DressState.wallet(AccountCenter.newInstance().userId.get());
        long golds = wallet.golds;
        assertTrue(DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "event:cube_expend:7"));
        FragmentActivity page = Pages.next(host);
        assertTrue(page instanceof GoldenCubeTaskDialog);
        View root = page.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(root, "Claim") != null);
        assertNotNull(Pages.text(root, "Golden Cube"));
        assertNotNull(Pages.text(root, "Not done"));

        Pages.tap(root, "Claim");
        Pages.waitFor(() -> wallet.golds >= golds + 100);
        Pages.waitFor(() -> Pages.text(root, "Claimed") != null);
    }

    /** A dress reward sent without its id shows the reward's own info (the fail path) instead of throwing. */
    @Test
    public void aDressRewardWithoutAnIdShowsItsInfo() throws Exception {
        HostActivity host = Pages.signedInHost();
        boolean[] shown = {false};
        TaskRewardHelper.applyDressReward(host, "", "suit", null, () -> {
            shown[0] = true;
            return Unit.INSTANCE;
        });
        assertTrue(shown[0]);
    }
}
