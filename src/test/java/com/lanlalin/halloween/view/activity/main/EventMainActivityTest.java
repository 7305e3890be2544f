/*
 * Follows the chest event's site link from a signed-in host, builds the EventMainActivity that was
 * started from the captured intent, and checks its first page and tab switching.
 */
package com.lanlalin.halloween.view.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * An event's site link (event:chest:<id>) opens the event home through HalloweenService,
 * with a tab for each of the event's running pages, the highest priority first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class EventMainActivityTest {

    @Test
    public void theChestLinkOpensTheEventHomeWithItsRunningPages() throws Exception {
        HostActivity host = Pages.signedInHost();
        DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "event:chest:halloween2026");
        // The start may be recorded later, so the test polls with peekNextStartedActivity, which
        // does not consume the intent, before getNextStartedActivity takes it.
        Pages.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(EventMainActivity.class.getName(), intent.getComponent().getClassName());
        // Under Robolectric a started activity is only recorded, so the home is built and set up
        // here from the captured intent, which carries its extras.
        EventMainActivity home = Robolectric.buildActivity(EventMainActivity.class, intent).setup().get();
        View root = home.getWindow().getDecorView();
        assertNotNull(Pages.text(root, "Chest"));
        // Tapping the "One purchase" label is expected to check the second tab's radio button, so
        // that page sits second in the tab order.
        Pages.tap(root, "One purchase");
        assertTrue(((RadioButton) home.findViewById(com.lanlalin.halloween.R.id.rbTab2)).isChecked());
    }
}
