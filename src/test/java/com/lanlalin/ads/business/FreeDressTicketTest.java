/*
 * Mounts the ads page fragment in a signed-in host, waits for its ticket board to load, then
 * drives the reward flow through the Messenger bus. A tap on the open ticket must post exactly one
 * reward-show request carrying the placement id, and a successful AdResult sent back on the result
 * token must show a dialog and swap which ticket is covered. The board's cover visibilities carry
 * the state between steps, so the first wait must pass before the tap, since the click targets the
 * ticket it found open.
 */
package com.lanlalin.ads.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanlalin.ads.business.databinding.FreeDressTicketBinding2;
import com.lanlalin.ads.business.databinding.FreeDressTicketHeaderBinding;
import com.lanlalin.ads.business.view.fragment.FreeDressTicketFragment;
import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.AdResult;
import com.lanlalin.center.router.manager.AdsConfigManager;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import standin.start.StartApp;

/**
 * The ads module's page (IAdsConfigService.getAdsFragment) shows the activity's ten ticket
 * tasks from the server stand-in. Tapping the open ticket asks the host for a reward ad; once the
 * ad module reports the ad watched, the reward is claimed: the dialog shows it, the ticket is
 * covered as claimed and the next one opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class FreeDressTicketTest {

    @Test
    public void aWatchedAdClaimsTheOpenTicketAndOpensTheNext() throws Exception {
        HostActivity host = Pages.signedInHost();
        // The class check comes first because the binding reads below rely on the fragment being
        // FreeDressTicketFragment.
        Fragment page = AdsConfigManager.INSTANCE.getAdsFragment();
        assertEquals(FreeDressTicketFragment.class, page.getClass());
        // commitNow attaches the fragment synchronously so requireView works on the next line; a
        // plain commit would leave the view unset until the looper ran.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // getBinding returns null for a view not inflated through data binding, which the
        // assertNotNull turns into a clear failure.
        FreeDressTicketHeaderBinding header = DataBindingUtil.getBinding(page.requireView());
        assertNotNull(header);
        FreeDressTicketBinding2 board = header.ticketItemContainer;
        // The task list arrives asynchronously, so this polls until ticket 1 is open (cover GONE)
        // and ticket 2 is still covered.
        Pages.waitFor(() -> board.ticketItem2.viewCover.getVisibility() == View.VISIBLE
                && board.ticketItem1.viewCover.getVisibility() == View.GONE);
        assertEquals("× 1", board.ticketItem1.tvLabel.getText().toString());

        List<String> requests = new ArrayList<>();
        // Registered before the click so the request is not missed; each posted string is appended
        // in order.
        Messenger.getDefault().register(this, "ads_reward_show_request", String.class, requests::add);
        board.ticketItem1.getRoot().performClick();
        // After settling, the list must hold exactly one entry, so a repeated request would also
        // fail the check.
        Pages.settle(200);
        assertEquals(List.of("ad_reward_placeholder_activity_get_dress_ticket"), requests);

        // The result names the same placement id that was requested, with success set to true.
        Messenger.getDefault().send(new AdResult(true, "ad_reward_placeholder_activity_get_dress_ticket", "imp-1",
                "adSourceName: stand-in"), "ads_reward_result");
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The covers have swapped: ticket 1 is now covered as claimed and ticket 2 is uncovered as
        // the next open one.
        Pages.waitFor(() -> board.ticketItem1.viewCover.getVisibility() == View.VISIBLE
                && board.ticketItem2.viewCover.getVisibility() == View.GONE);
    }
}
