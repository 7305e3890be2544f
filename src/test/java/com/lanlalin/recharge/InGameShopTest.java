package com.lanlalin.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.common.GoogleApiAvailability;
import com.lanlalin.blockymods.Pages;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.gift.view.limited.LimitedGcubeDialog;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.recharge.dialog.rechargeshop.RechargeShopDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.DressState;
import standin.start.StartApp;

/**
 * The in-game shop (RechargeShopDialog, as the engine activity opens it): after its wait the
 * limited double G-cube gift counts down its bags' time; its monthly-card page (page index 1).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class InGameShopTest {

    private static RechargeShopDialog openShop(int pageIndex) throws Exception {
        Pages.signedInHost();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeShopDialog.class);
        intent.putExtra("game.id", "g1065");
        intent.putExtra("key_recharge_page_index", pageIndex);
        RechargeShopDialog shop = Robolectric.buildActivity(RechargeShopDialog.class, intent).setup().get();
        Pages.waitFor(() -> Pages.text(shop.getWindow().getDecorView(), "$4.99") != null);
        return shop;
    }

    @Test
    public void afterTheShopsWaitTheLimitedGiftCountsDownAndSwitchesBags() throws Exception {
        openShop(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LimitedGcubeDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog gift = ShadowDialog.getLatestDialog();
        View root = gift.getWindow().getDecorView();

        // the stand-in's bags, the second chosen first; the offer's 24 h counting down
        Pages.waitFor(() -> Pages.text(root, "$4.99") != null && Pages.text(root, "23") != null);
        TextView seconds = root.findViewById(com.lanlalin.center.R.id.tv_third);
        assertEquals(":", ((TextView) root.findViewById(com.lanlalin.center.R.id.tv_delimiter_2)).getText().toString());
        CharSequence before = seconds.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotEquals(before, seconds.getText().toString());

        Pages.tap(root, "Small bag");
        assertNotNull(Pages.text(root, "$0.99"));
        assertNotNull(Pages.text(root, "$ 1.99"));
    }

    @Test
    public void theMonthlyCardPageShowsBothCardsWhoseBuyEndsUnpaidAndWhoseDaysRewardIsClaimedOnce() throws Exception {
        RechargeShopDialog shop = openShop(1);
        View root = shop.getWindow().getDecorView();
        // the stand-in's cards: the first not bought (its price, its daily reward), the second
        // bought with 12 days left and 3 days built up
        Pages.waitFor(() -> Pages.text(root, "Claim") != null);
        assertNotNull(Pages.text(root, "Super monthly card"));
        assertNotNull(Pages.text(root, "Not bought yet"));
        assertNotNull(Pages.text(root, "12Day"));
        assertNotNull(Pages.text(root, "Signed in 3 days in a row"));
        assertNotNull(Pages.text(root, "75"));

        // buying the first card goes to Google Play, which with no Play Store here ends unpaid
        ShadowToast.reset();
        button(root, "$4.99").performClick();
        GoogleApiAvailability play = GoogleApiAvailability.getInstance();
        String unavailable = play.getErrorString(play.isGooglePlayServicesAvailable(shop));
        Pages.waitFor(() -> ShadowToast.showedToast(unavailable));

        // the second card's day, with the days built up, is claimed into the wallet once
        long gcubes = DressState.wallet(AccountCenter.newInstance().userId.get()).gDiamonds;
        button(root, "Claim").performClick();
        Pages.waitFor(() -> Pages.text(root, "Claimed") != null);
        assertEquals(gcubes + 25 + 75, DressState.wallet(AccountCenter.newInstance().userId.get()).gDiamonds);
        assertNull(Pages.text(root, "Signed in 3 days in a row"));

        RechargeShopDialog again = openShop(1);
        Pages.waitFor(() -> Pages.text(again.getWindow().getDecorView(), "Claimed") != null);
        assertNull(Pages.text(again.getWindow().getDecorView(), "Claim"));
    }

    /** A card's button: the view drawn under its label. */
    private static View button(View root, String label) {
        View text = Pages.text(root, label);
        assertNotNull("no view shows " + label, text);
        return ((ViewGroup) text.getParent()).getChildAt(0);
    }
}
