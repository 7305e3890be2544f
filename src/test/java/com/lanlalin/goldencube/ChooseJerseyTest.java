/*
 * Opens the accumulated-purchase dialog through a deep link on a signed-in host, taps the pack's
 * price to reach ChooseJerseyActivity, picks the first jersey and confirms. It then taps the price
 * again, and since Google Play billing cannot go through here, waits for a toast carrying the Play
 * services error text.
 */
package com.lanlalin.goldencube;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.goldencube.view.activity.ChooseJerseyActivity;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.start.StartApp;

/**
 * The jersey chooser as the accumulated-purchase dialog opens it for a pack whose bonus is
 * a jersey: a chosen jersey is kept for the pack, whose price then goes on to Google Play (unpaid
 * here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ChooseJerseyTest {

    @Test
    public void aChosenJerseyIsKeptForThePackWhichThenGoesToGooglePlay() throws Exception {
        HostActivity host = Pages.signedInHost();
        // openSiteUrl must accept the event link; the dialog it opens is then the latest one, and
        // its root is searched for the price.
        assertTrue(DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "event:world_cup_2022:purchase"));
        Dialog addUp = ShadowDialog.getLatestDialog();
        View root = addUp.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(root, "$4.99") != null);

        Pages.tap(root, "$4.99");
        FragmentActivity chooser = Pages.next(host);
        assertTrue(chooser instanceof ChooseJerseyActivity);
        View page = chooser.getWindow().getDecorView();
        Pages.waitFor(() -> page.findViewById(R.id.v_jersey_first) != null);
        page.findViewById(R.id.v_jersey_first).performClick();
        Pages.tap(page, "Confirm");
        // Confirm must finish the chooser at once, with no wait on the looper.
        assertTrue(chooser.isFinishing());

        // Earlier toasts are cleared so that only a toast from the second tap can match.
        ShadowToast.reset();
        Pages.tap(root, "$4.99");
        GoogleApiAvailability play = GoogleApiAvailability.getInstance();
        // The expected text is taken from GoogleApiAvailability's own error string for this host's
        // status instead of being written out, so it matches whatever status the environment
        // reports.
        String unavailable = play.getErrorString(play.isGooglePlayServicesAvailable(host));
        Pages.waitFor(() -> ShadowToast.showedToast(unavailable));
    }
}
