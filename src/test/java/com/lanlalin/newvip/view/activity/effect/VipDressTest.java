package com.lanlalin.newvip.view.activity.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.manager.VipDressManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * The VIP effects page: the trails of the user's level can be put on, wings above it stay
 * locked; the vip:wing site link opens it on the wings tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class VipDressTest {

    @Test
    public void aTrailOfTheUsersLevelIsPutOn() throws Exception {
        HostActivity host = Pages.signedInHost();
        // as NewVipService.startVipDressActivity starts it (tab 1)
        Intent intent = new Intent(host, VipDressActivity.class).putExtra("TYPE", 1);
        VipDressActivity page = Robolectric.buildActivity(VipDressActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        // the user is VIP1: the VIP1 trail can be used, the VIP3 one asks to unlock
        Pages.waitFor(() -> Pages.text(root, "VIP3") != null && Pages.text(root, "VIP1") != null);
        View trail = (View) Pages.text(root, "VIP1").getParent();
        trail.findViewById(R.id.view_bg).performClick();
        Pages.waitFor(() -> trail.findViewById(R.id.view_sel_bg).getVisibility() == View.VISIBLE);
        assertEquals(301L, VipDressManager.Companion.getInstance().getDressMap().get(1).getId());
        // the wings tab lists the wings, VIP2 and up, locked for a VIP1 user
        root.findViewById(R.id.cl_vip_dress_tab_wing).performClick();
        Pages.waitFor(() -> Pages.text(root, "VIP2") != null);
        assertNotNull(Pages.text(root, "Unlock"));
    }

    @Test
    public void theWingLinkOpensTheWingsTab() throws Exception {
        HostActivity host = Pages.signedInHost();
        DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "vip:wing");
        Pages.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(VipDressActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("TYPE", 0));
    }
}
