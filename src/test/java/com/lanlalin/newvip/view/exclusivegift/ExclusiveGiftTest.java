package com.lanlalin.newvip.view.exclusivegift;

import android.view.View;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.newvip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/** The VIP exclusive gifts: the user's level page, and the free weekly gift taken once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ExclusiveGiftTest {

    @Test
    public void theFreeWeeklyGiftIsTakenOnce() throws Exception {
        HostActivity host = Pages.signedInHost();
        // as NewVipService.openExclusiveGiftPage opens it
        TemplateLauncher.startNoToolbarTemplateWithBundle(host, ExclusiveGiftFragment.class, null);
        View root = Pages.next(host).getWindow().getDecorView();
        View weekly = root.findViewById(R.id.rv_weekly);
        Pages.waitFor(() -> Pages.text(root, "VIP1 lifetime gifts") != null && Pages.text(weekly, "0/1") != null);
        // the VIP1 page lists its lifetime gifts, the G-cube pack with its limit of 3
        Pages.waitFor(() -> Pages.text(root, "0/3") != null);
        weekly.findViewById(R.id.v_price).performClick();
        // the server gives the gift and counts it: the list shows it bought up
        Pages.waitFor(() -> Pages.text(weekly, "1/1") != null);
    }
}
