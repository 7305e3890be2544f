package com.lanlalin.halloween.view.template.fragment.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.halloween.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.DressState;
import standin.start.StartApp;

/**
 * The seven-day event's task page (site link event:seven_day): claiming a finished task
 * gives its candies and the list shows it done; the exchange tab buys a candy with G-cubes and exchanges candies for a reward
 * on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class TaskFragmentTest {

    @Test
    public void claimedCandiesAndBoughtCandiesAreExchangedForAReward() throws Exception {
        HostActivity host = Pages.signedInHost();
        long gCubes = DressState.wallet(1001).gDiamonds;
        DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "event:seven_day:autumn2026");
        Pages.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        View root = Pages.next(host).getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(root, "Play 1 game") != null);
        root.findViewById(R.id.task_button).performClick();
        // The list fetched again after the claim shows the task done: nothing left to claim.
        Pages.waitFor(() -> Pages.text(root, "Claim") == null && Pages.text(root, "Play 1 game") != null);

        root.findViewById(R.id.rb_task_tab_2).performClick();
        TextView candies = root.findViewById(R.id.tv_exchange_candies);
        Pages.waitFor(() -> "20".contentEquals(candies.getText()));
        assertNotNull(Pages.text(root, "Tap a reward to exchange candies for it"));
        root.findViewById(R.id.tv_get_candies).performClick();
        Dialog buy = ShadowDialog.getLatestDialog();
        buy.findViewById(R.id.tv_candy_exchange).performClick();
        Pages.waitFor(() -> "21".contentEquals(candies.getText()));
        assertEquals(gCubes - 10, DressState.wallet(1001).gDiamonds);

        root.findViewById(R.id.exchange_item_1).performClick();
        Pages.settle(200);
        Pages.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        Pages.waitFor(() -> "1".contentEquals(candies.getText()));

        // too few candies for the next reward: the server's refusal tells the user so
        root.findViewById(R.id.exchange_item_2).performClick();
        Pages.settle(200);
        Pages.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        String tooFew = root.getContext().getString(R.string.halloween_error_8061);
        Pages.waitFor(() -> tooFew.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", candies.getText().toString());
    }
}
