/*
 * Opens the accumulated-purchase dialog through a site deep link on a signed-in host, then
 * compares the account's wallet with a snapshot taken before any tap. The test claims the free row
 * and waits until the wallet is exactly 100 golds higher and the row reads "Claimed". It then taps
 * the $0.99 pack, picks the 200 bonus in the chooser and confirms. A second tap on the pack must
 * raise Google Play Services' own error text as a toast, and the wallet must still be only 100
 * above the snapshot. The bonus has to be chosen first, because an unchosen pack opens the chooser
 * instead of going to billing.
 */
package com.lanlalin.goldencube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.common.GoogleApiAvailability;
import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.goldencube.dialog.addup.AddUpViewModel;
import com.lanlalin.goldencube.dialog.choosereward.ChooseRewardViewModel;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.DressState;
import standin.start.StartApp;

/**
 * The accumulated-purchase dialog as its site link opens it: the daily rows; the free row
 * is claimed once (its golds reach the wallet); a pack with no chosen bonus opens the chooser, and
 * once one is chosen the pack's price is pre-ordered and goes to Google Play, which here ends it
 * unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class GoldenCubeAddUpTest {

    @Test
    public void theFreeRowIsClaimedOnceAndAPackGoesToGooglePlayAfterItsBonusIsChosen() throws Exception {
        HostActivity host = Pages.signedInHost();
        // The wallet is looked up by the current account's id, which is read only after signing
        // in. golds snapshots the balance so that every later check is relative to it.
        DressState.Wallet wallet = DressState.wallet(AccountCenter.newInstance().userId.get());
        long golds = wallet.golds;
        // openSiteUrl returns true when it handles the link, and the dialog it opens is then the
        // latest dialog Robolectric has recorded.
        assertTrue(DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "event:world_cup_2022:purchase"));
        Dialog addUp = ShadowDialog.getLatestDialog();
        assertTrue(addUp instanceof AddUpViewModel);
        View root = addUp.getWindow().getDecorView();
        // The "$0.99" price only appears once the rows have loaded, so waiting on it makes the
        // "Daily packs" check below meaningful.
        Pages.waitFor(() -> Pages.text(root, "$0.99") != null);
        assertNotNull(Pages.text(root, "Daily packs"));

        Pages.tap(root, "Claim");
        // The wait ends only at exactly snapshot plus 100. For example, 500 golds must become 600.
        Pages.waitFor(() -> wallet.golds == golds + 100);
        Pages.waitFor(() -> Pages.text(root, "Claimed") != null);
        // No bonus is chosen yet, so this tap opens the chooser rather than a purchase.
        Pages.tap(root, "$0.99");
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser instanceof ChooseRewardViewModel);
        View choices = chooser.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(choices, "200") != null);
        Pages.tap(choices, "200");
        Pages.tap(choices, "Confirm");
        // Confirming must close the chooser, so that the next tap on the pack goes past it.
        assertTrue(!chooser.isShowing());

        // Clearing earlier toasts means the check below can only match a toast raised by this tap.
        ShadowToast.reset();
        Pages.tap(root, "$0.99");
        GoogleApiAvailability play = GoogleApiAvailability.getInstance();
        // The expected text is derived from the library's availability result for this host rather
        // than written out, so it matches whatever this environment reports.
        String unavailable = play.getErrorString(play.isGooglePlayServicesAvailable(host));
        Pages.waitFor(() -> ShadowToast.showedToast(unavailable));
        // The balance is unchanged since the free claim, so the unpaid pack added no golds.
        assertEquals(golds + 100, wallet.golds);
    }
}
