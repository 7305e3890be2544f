/*
 * Drives the home banner's click path without the home page: a hand-built inside BannerEntity gets
 * its listener from BannerController.bindClickListener, and the click routes by URL to a page that
 * Pages.nextPage returns as a fragment. The share test waits for the reward figures, opens the
 * share sheet and posts the "web.share.success" message through the default Messenger, then
 * expects a "Shared" toast. The preheat test waits for the game's warm-up texts and expects Join
 * to start an activity whose intent mentions "gamedetail".
 */
package com.lanlalin.blockymods.view.activity.host.pages.home.banner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.dialog.ShareDialog2;
import com.lanlalin.blockymods.view.fragment.preheat.PreheatFragment;
import com.lanlalin.blockymods.view.fragment.share.ShareFragment;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.greendao.entity.BannerEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.start.StartApp;

/**
 * The pages an inside home banner opens by its URL: "jumpToShare" the share page (its
 * rewards, the share sheet, the reward claimed once a share succeeds), "jumpToPreheat=<game>" the
 * game's warm-up page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class BannerPagesTest {
    /**
     * The ImageView is never attached to a window; performClick alone runs the listener that
     * BannerController bound, so no layout is needed.
     */
    private static void clickBanner(HostActivity host, String url) {
        BannerEntity banner = new BannerEntity();
        banner.setInside(true);
        banner.setTitle("Banner");
        banner.setUrl(url);
        ImageView view = new ImageView(host);
        BannerController.bindClickListener(host, view, banner);
        view.performClick();
    }

    @Test
    public void theShareBannerShowsTheRewardsAndASuccessfulShareClaimsThem() throws Exception {
        HostActivity host = Pages.signedInHost();
        clickBanner(host, "jumpToShare");
        ShareFragment share = Pages.nextPage(host, ShareFragment.class);
        View page = share.getView();
        // Share is tapped only after both reward figures show, so the page has its data before the
        // sheet opens.
        Pages.waitFor(() -> Pages.text(page, "100") != null && Pages.text(page, "5") != null);
        Pages.tap(page, "Share");
        // getLatestDialog returns the most recently created dialog, so checking both its class and
        // isShowing rules out an older dialog still being tracked.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog2 && sheet.isShowing());
        // The message carries no payload; the page's reaction to it, and not a real share, is what
        // produces the toast waited for next.
        Messenger.getDefault().sendNoMsg("web.share.success");
        Pages.waitFor(() -> "Shared".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void thePreheatBannerShowsTheGamesWarmUpAndJoiningOpensTheGame() throws Exception {
        HostActivity host = Pages.signedInHost();
        // The text after "=" names the game, g1001, whose warm-up page the click opens.
        clickBanner(host, "jumpToPreheat=g1001");
        PreheatFragment preheat = Pages.nextPage(host, PreheatFragment.class);
        View page = preheat.getView();
        Pages.waitFor(() -> Pages.text(page, "Murder Mystery") != null);
        assertNotNull(Pages.text(page, "Play as the sheriff"));
        assertNotNull(Pages.text(page, "Find the murderer before the night ends. Coming soon!"));
        Pages.tap(page, "Join");
        // peekNextStartedActivity leaves the intent queued, so the next line can read it again;
        // only the intent's string form is checked for "gamedetail".
        Pages.waitFor(() -> shadowOf(preheat.requireActivity()).peekNextStartedActivity() != null);
        assertTrue(String.valueOf(shadowOf(preheat.requireActivity()).peekNextStartedActivity()).contains("gamedetail"));
    }
}
