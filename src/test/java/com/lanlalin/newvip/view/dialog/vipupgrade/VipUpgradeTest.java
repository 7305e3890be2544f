/*
 * Runs the level-up check on a signed-in host, then asks for the dialog and checks its texts.
 * After OK, the test clears the dialog record and asks again, expecting no dialog this time.
 */
package com.lanlalin.newvip.view.dialog.vipupgrade;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.start.StartApp;

/** The VIP level-up check: a level above the one stored for the user offers the level's dialog once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class VipUpgradeTest {

    @Test
    public void aRiseOffersTheLevelsDialogOnce() throws Exception {
        HostActivity host = Pages.signedInHost();
        VipUpgradeManager.INSTANCE.checkVipUpgrade();
        // Gives the check time to finish before the dialog is requested.
        Pages.settle(1500);
        VipUpgradeManager.INSTANCE.tryShowUpgradeDialog(host);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View root = dialog.getWindow().getDecorView();
        // The dialog's texts are bound after it shows, hence the wait.
        Pages.waitFor(() -> Pages.text(root, "Congratulations! You reached VIP1") != null);
        assertNotNull(Pages.text(root, "Weekly free dresses"));
        Pages.tap(root, "OK");
        // Clears the record of the last dialog, so the assertNull sees only a dialog shown by the
        // second call.
        ShadowDialog.reset();
        VipUpgradeManager.INSTANCE.tryShowUpgradeDialog(host);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
