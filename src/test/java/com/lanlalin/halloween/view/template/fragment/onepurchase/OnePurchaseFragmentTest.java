/*
 * Opens the chest event home by its site link and switches to the one-purchase tab to check its
 * offer and button. The tests cover the try-discount button turning into Buy, the offer loading
 * again when the home is opened a second time, and the reward animation dialog closing when
 * tapped.
 */
package com.lanlalin.halloween.view.template.fragment.onepurchase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.view.dialog.OnePurchaseGifDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * The event home's one-purchase page shows the qualification's price and the five days'
 * rewards; trying the discount (the guide call to the stand-in) turns the button into Buy. Opened
 * again, the page shows the offer it loaded before.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class OnePurchaseFragmentTest {

    @Test
    public void tryingTheDiscountTurnsTheButtonIntoBuy() throws Exception {
        HostActivity host = Pages.signedInHost();
        DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "event:chest:halloween2026");
        Pages.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        View root = Pages.next(host).getWindow().getDecorView();
        Pages.tap(root, "One purchase");
        Pages.waitFor(() -> Pages.text(root, "One Purchase") != null && Pages.text(root, "Day 5") != null);
        assertNotNull(Pages.text(root, "Try a discount"));
        // The confirm button first reads "Try a discount"; clicking it makes the server call,
        // after which the page shows "Buy".
        root.findViewById(R.id.confirm).performClick();
        Pages.waitFor(() -> Pages.text(root, "Buy") != null);
    }

    @Test
    public void theOfferShowsAgainWhenTheEventIsOpenedAgain() throws Exception {
        HostActivity host = Pages.signedInHost();
        // Two passes: on the second opening the offer must load again after the first home has
        // been finished.
        for (int open = 0; open < 2; open++) {
            DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "event:chest:halloween2026");
            Pages.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
            FragmentActivity home = Pages.next(host);
            View root = home.getWindow().getDecorView();
            Pages.tap(root, "One purchase");
            Pages.waitFor(() -> Pages.text(root, "One Purchase") != null);
            // The home is finished and given time to tear down before the link is opened again, so
            // the second pass works on a new home.
            home.finish();
            Pages.settle(300);
        }
    }

    @Test
    public void theRewardAnimationClosesWhenTapped() throws Exception {
        // As the page's view model shows it after a purchase: the reward's animation on the page.
        HostActivity host = Pages.signedInHost();
        // The dialog is built directly with an empty string; the test only checks that it shows
        // and that a tap closes it.
        OnePurchaseGifDialog gif = new OnePurchaseGifDialog(host, "");
        gif.show();
        Pages.settle(300);
        assertTrue(gif.isShowing());
        ((ViewGroup) gif.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Pages.settle(300);
        assertFalse(gif.isShowing());
    }
}
