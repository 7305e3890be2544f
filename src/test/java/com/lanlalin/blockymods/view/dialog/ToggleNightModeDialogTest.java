package com.lanlalin.blockymods.view.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.NightModeHelper;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * Night mode from the "more" page (bm-49, item 0): the night button switches it on and closes the
 * dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ToggleNightModeDialogTest {

    @Test
    public void theNightButtonSwitchesNightModeOn() throws Exception {
        HostActivity host = Pages.signedInHost();
        ViewGroup tabs = host.findViewById(R.id.rg_navigation);
        tabs.getChildAt(4).findViewById(R.id.parent).performClick();
        Pages.settle(500);
        assertFalse(NightModeHelper.INSTANCE.isNightMode(host));
        Pages.tap(host.getWindow().getDecorView(), host.getString(R.string.night_mode));
        ToggleNightModeDialog dialog = (ToggleNightModeDialog) host.getSupportFragmentManager().findFragmentByTag("ToggleNightModeDialog");

        dialog.requireView().findViewById(R.id.btn_night).performClick();
        Pages.settle(200);
        assertTrue(NightModeHelper.INSTANCE.isNightMode(host));
        assertNull(host.getSupportFragmentManager().findFragmentByTag("ToggleNightModeDialog"));
    }
}
