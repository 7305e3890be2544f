package com.lanlalin.blockymods.view.dialog.gcubemore;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.start.StartApp;

/**
 * The "more G-Cube" wish, from its site link: the offer from the server (its cost and the
 * range it gives back); a user with fewer G-Cubes than it costs is sent to recharge, and nothing is
 * exchanged.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class GCubeMoreDialogTest {

    @Test
    public void theOfferShowsAndTooFewGCubesLeadToRecharge() throws Exception {
        HostActivity host = Pages.signedInHost();
        assertTrue(DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "event:more_gcube"));
        Dialog wish = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(wish), wish instanceof GCubeMoreDialog && wish.isShowing());
        View page = wish.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(page, "Spend 200 G-Cubes to get 220 to 600 G-Cubes back.") != null);
        assertNotNull(Pages.text(page, "200"));

        // The stand-in's wallet holds 100 G-Cubes.
        ((GCubeMoreDialog) wish).getExchangeCommand().execute();
        Pages.settle(200);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(tips), tips instanceof GCubeTipsDialog);
        View tip = tips.getWindow().getDecorView();
        assertNotNull(Pages.text(tip, "Not enough G-Cubes"));

        // A finger on the word "Recharge" reaches the button under it, which opens the recharge screen.
        View word = Pages.text(tip, "Recharge");
        int[] at = new int[2];
        word.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            tip.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + word.getWidth() / 2f, at[1] + word.getHeight() / 2f, 0));
        }
        Pages.settle(200);
        assertFalse(tips.isShowing());
        StringBuilder opened = new StringBuilder();
        for (Intent next; (next = shadowOf(host).getNextStartedActivity()) != null; ) {
            opened.append(next.getComponent()).append(next.getExtras()).append('\n');
        }
        assertTrue("the recharge screen did not open: " + opened, opened.toString().contains("Recharge"));
    }
}
