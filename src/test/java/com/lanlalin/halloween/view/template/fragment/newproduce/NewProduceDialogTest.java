/*
 * Shows NewProduceDialog for one return id on a signed-in host and waits for its suits to load. It
 * then buys through the first Buy button and checks that user 1001's wallet dropped by the current
 * price.
 */
package com.lanlalin.halloween.view.template.fragment.newproduce;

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

import standin.server.DressState;
import standin.start.StartApp;

/**
 * The limited-return dialog lists the returning suits with their prices; buying one takes
 * its G-cubes and the list then shows it bought.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class NewProduceDialogTest {

    @Test
    public void aReturningSuitIsBoughtForItsPrice() throws Exception {
        HostActivity host = Pages.signedInHost();
        // The balance is read before the purchase, so the exact drop can be checked afterwards.
        long gcubes = DressState.wallet(1001).gDiamonds;
        NewProduceDialog dialog = new NewProduceDialog(host, "return1");
        dialog.show();
        View root = dialog.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(root, "Pumpkin Knight") != null);
        assertNotNull(Pages.text(root, "Witch Hat"));
        // A single text view holds both prices, the old 120 and then the current 80.
        assertNotNull(Pages.text(root, "120 80"));

        Pages.tap(root, "Buy");
        Pages.waitFor(() -> Pages.text(root, "Bought") != null);
        // The charge is the current price, 80, not the old 120.
        assertEquals(gcubes - 80, DressState.wallet(1001).gDiamonds);
    }
}
