/*
 * From a signed-in host, opens the More tab and clicks its VIP entry. The test checks that the
 * started activity is VipHomeActivity and carries page type "app_page_05". It then opens
 * "vip:exclusive_gift" through DeepLinkJumper and waits for that page's text.
 */
package com.lanlalin.newvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.newvip.view.home.VipHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/** The VIP service (/NewVip/service) as the host reaches it: the More page's VIP entry and the site links of the VIP pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class NewVipServiceTest {

    @Test
    public void theMorePagesVipEntryAndTheSiteLinksOpenTheVipPages() throws Exception {
        HostActivity host = Pages.signedInHost();
        ViewGroup tabs = host.findViewById(com.lanlalin.blockymods.R.id.rg_navigation);
        // Child 4 is the fifth navigation tab; the click goes to its parent view.
        tabs.getChildAt(4).findViewById(com.lanlalin.blockymods.R.id.parent).performClick();
        // The entry only exists once the tab's content has been created, so the test waits for it
        // before clicking.
        Pages.waitFor(() -> host.findViewById(com.lanlalin.blockymods.R.id.more_vip_entry) != null);
        host.findViewById(com.lanlalin.blockymods.R.id.more_vip_entry).performClick();
        FragmentActivity vipHome = Pages.next(host);
        assertEquals(VipHomeActivity.class, vipHome.getClass());
        assertEquals("app_page_05", vipHome.getIntent().getStringExtra("open.new.vip.with.page.type"));

        // the site link of the exclusive gifts opens their page
        DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "vip:exclusive_gift");
        // openSiteUrl starts the page from the host, so the next activity is read from the host.
        View gifts = Pages.next(host).getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(gifts, "VIP1 lifetime gifts") != null);
        assertNotNull(Pages.text(gifts, "Exclusive gifts"));
    }
}
