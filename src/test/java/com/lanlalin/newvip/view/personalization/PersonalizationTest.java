/*
 * Opens the personalization page for a signed-in host, waits until the level label shows, then
 * clicks the first child of that label's parent and polls the shared account until its avatar
 * frame becomes "frame_vip1".
 */
package com.lanlalin.newvip.view.personalization;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/** VIP personalization: the stand-in's avatar frames by tab; choosing a free frame of the user's level puts it on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class PersonalizationTest {

    @Test
    public void choosingAFreeFrameOfTheLevelPutsItOn() throws Exception {
        HostActivity host = Pages.signedInHost();
        TemplateLauncher.startNoToolbarTemplateWithBundle(host, PersonFragment.class, null);
        View root = Pages.next(host).getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(root, "VIP1") != null);
        assertNotNull(Pages.text(root, "Avatar frames"));
        // Child 0 of the label's parent is taken as the frame to click, so this depends on the
        // row's child order.
        View level = Pages.text(root, "VIP1");
        ((ViewGroup) level.getParent()).getChildAt(0).performClick();
        // The account is polled rather than checked once, since it may change only after later
        // work on the page.
        Pages.waitFor(() -> "frame_vip1".equals(AccountCenter.newInstance().avatarFrame.get()));
    }
}
