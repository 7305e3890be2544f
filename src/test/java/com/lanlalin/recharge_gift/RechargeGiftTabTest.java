package com.lanlalin.recharge_gift;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.home.view.fragment.activitylist.CommonActivityFragment;
import com.lanlalin.recharge_gift.entity.Reward;
import com.lanlalin.recharge_gift.view.dialog.GoodsGiftDialog;
import com.google.android.gms.common.GoogleApiAvailability;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.start.StartApp;

/**
 * The recharge gift packs as the activity centre's gift tab shows them (the light flavour's
 * event links open that page, and the stand-in's activity list names the tab): a pack's price
 * hands its product to Google Play, which with no Play Store here ends the purchase unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class RechargeGiftTabTest {

    @Test
    public void aPacksPriceGoesToGooglePlayAndEndsUnpaid() throws Exception {
        HostActivity host = Pages.signedInHost();
        Bundle bundle = new Bundle();
        bundle.putString("COMMON_ACTIVITY_SITE_URL", "event:recharge_gift:3");
        TemplateLauncher.startNoToolbarTemplateWithBundle(host, CommonActivityFragment.class, bundle);
        FragmentActivity page = Pages.next(host);
        View root = page.getWindow().getDecorView();
        Pages.waitFor(() -> price(root, "$0.99") != null);

        View buy = price(root, "$0.99");
        while (!buy.isClickable()) {
            buy = (View) buy.getParent();
        }
        ShadowToast.reset();
        buy.performClick();
        GoogleApiAvailability play = GoogleApiAvailability.getInstance();
        String unavailable = play.getErrorString(play.isGooglePlayServicesAvailable(page));
        Pages.waitFor(() -> ShadowToast.showedToast(unavailable));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** A tapped reward that comes without a description (its default) opens its detail all the same. */
    @Test
    public void aRewardWithoutADescriptionOpensItsDetail() throws Exception {
        HostActivity host = Pages.signedInHost();
        Bundle bundle = new Bundle();
        bundle.putString("COMMON_ACTIVITY_SITE_URL", "event:recharge_gift:3");
        TemplateLauncher.startNoToolbarTemplateWithBundle(host, CommonActivityFragment.class, bundle);
        FragmentActivity page = Pages.next(host);
        View root = page.getWindow().getDecorView();
        Pages.waitFor(() -> price(root, "$0.99") != null);

        // What a reward's tap sends, for a reward the server lists with no desc.
        Messenger.getDefault().send(new Reward(null, "", "Gold", 2, 300, "gold", 2), "MSG_TOKEN_RECHARGE_GIFT_PAY");
        Pages.settle(200);
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(detail), detail instanceof GoodsGiftDialog && detail.isShowing());
    }

    /** The shown text view whose text begins with the price. */
    private static View price(View root, String price) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(price) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = price(((ViewGroup) root).getChildAt(i), price);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
