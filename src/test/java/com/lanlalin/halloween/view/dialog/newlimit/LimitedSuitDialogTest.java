package com.lanlalin.halloween.view.dialog.newlimit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.DressState;
import standin.start.StartApp;

/**
 * The limited-suit gift shows the server's old and new G-cube price; buying takes the price
 * from the wallet once, and the button then says the suit is bought; a second buy is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class LimitedSuitDialogTest {

    @Test
    public void theSuitIsBoughtOnceForItsPrice() throws Exception {
        HostActivity host = Pages.signedInHost();
        long gcubes = DressState.wallet(1001).gDiamonds;
        LimitedSuitDialog dialog = new LimitedSuitDialog(host, "limited1");
        dialog.show();
        View root = dialog.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(root, "60") != null);
        assertNotNull(Pages.text(root, "100"));
        // the old price is struck through: the line is as wide as the price
        Pages.settle(100);
        assertEquals(Pages.text(root, "100").getWidth(), root.findViewById(com.lanlalin.halloween.R.id.v_origin_line).getWidth());
        assertNotNull(Pages.text(root, "Buy"));

        dialog.getBuy().execute();
        Pages.waitFor(() -> Pages.text(root, "Bought") != null);
        assertEquals(gcubes - 60, DressState.wallet(1001).gDiamonds);
        dialog.getBuy().execute();
        assertEquals("You already have it", ShadowToast.getTextOfLatestToast());
    }
}
