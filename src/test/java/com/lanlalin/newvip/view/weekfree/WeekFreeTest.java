/*
 * Opens the week-free fragment for a signed-in host, waits for the "120/300" progress text,
 * switches to the single tab by clicking rb_single, then waits for a "VIP0" level label and checks
 * the page title.
 */
package com.lanlalin.newvip.view.weekfree;

import static org.junit.Assert.assertNotNull;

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

/** The week-free VIP dresses: the stand-in's single dresses on their tab, with their VIP level and state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class WeekFreeTest {

    @Test
    public void showsTheWeeksFreeSingleDresses() throws Exception {
        HostActivity host = Pages.signedInHost();
        TemplateLauncher.startNoToolbarTemplateWithBundle(host, WeekFreeFragment.class, null);
        View root = Pages.next(host).getWindow().getDecorView();
        // The click on rb_single waits for this text so that the page's data has loaded before the
        // tab is switched.
        Pages.waitFor(() -> Pages.text(root, "120/300") != null);
        root.findViewById(R.id.rb_single).performClick();
        // The label is waited on rather than asserted at once, as rows shown after the tab switch
        // may load later.
        Pages.waitFor(() -> Pages.text(root, "VIP0") != null);
        assertNotNull(Pages.text(root, "Weekly free VIP dresses"));
    }
}
