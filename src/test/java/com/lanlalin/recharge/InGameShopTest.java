package com.lanlalin.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanlalin.blockymods.Pages;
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

import java.time.Duration;

import standin.start.StartApp;

/**
 * The in-game shop (RechargeShopDialog, as the engine activity opens it): after its wait the
 * limited double G-cube gift (gf-03) counts down its bags' time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class InGameShopTest {

    private static RechargeShopDialog openShop() throws Exception {
        Pages.signedInHost();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeShopDialog.class);
        intent.putExtra("game.id", "g1065");
        RechargeShopDialog shop = Robolectric.buildActivity(RechargeShopDialog.class, intent).setup().get();
        Pages.waitFor(() -> Pages.text(shop.getWindow().getDecorView(), "$4.99") != null);
        return shop;
    }

    @Test
    public void afterTheShopsWaitTheLimitedGiftCountsDownAndSwitchesBags() throws Exception {
        openShop();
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
}
