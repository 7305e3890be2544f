/*
 * Robolectric test of the Easter page's egg purchase dialog. It opens the page through
 * EasterEventTest.openEaster, drives the dialog by visible text and button ids, and waits with
 * Pages.waitFor for the page, the dialog and the account's diamonds to update.
 */
package com.jalsatix.easter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.start.StartApp;

/**
 * Buying eggs: the dialog's count starts at none (buying none is refused), + raises it and
 * the totals with it, and diamonds buy that many eggs, which the page then shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class EasterPurchaseDialogTest {

    @Test
    public void diamondsBuyTheChosenNumberOfEggs() throws Exception {
        View root = EasterEventTest.openEaster();
        Pages.tap(root, "Buy eggs");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View buy = dialog.getWindow().getDecorView();
        // Taps the gold price before raising the count, and the dialog stays open.
        Pages.tap(buy, "300 golds");
        assertTrue(dialog.isShowing());
        // Two presses of + bring the count to two, and the diamond price then reads 10.
        buy.findViewById(R.id.easter_increase).performClick();
        buy.findViewById(R.id.easter_increase).performClick();
        Pages.waitFor(() -> Pages.text(buy, "10 diamonds") != null);
        long diamonds = AccountCenter.newInstance().diamonds.get();
        Pages.tap(buy, "10 diamonds");
        // After buying, the page shows two eggs, the dialog closes and the balance drops by
        // exactly the 10 diamonds shown.
        Pages.waitFor(() -> Pages.text(root, "My eggs: 2") != null);
        assertFalse(dialog.isShowing());
        Pages.waitFor(() -> AccountCenter.newInstance().diamonds.get() == diamonds - 10);
    }
}
