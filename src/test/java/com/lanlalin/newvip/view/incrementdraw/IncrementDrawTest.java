package com.lanlalin.newvip.view.incrementdraw;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.newvip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/** The G-cube increment draw: a draw costs the first price, wins one of the ten slots, and the next draw costs more. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class IncrementDrawTest {

    @Test
    public void aDrawWinsASlotAndRaisesThePrice() throws Exception {
        HostActivity host = Pages.signedInHost();
        // as NewVipService.startIncrementDrawActivity starts it
        Intent intent = new Intent(host, IncrementDrawActivity.class)
                .putExtra("draw.activity.id", "gcube_increment_1").putExtra("draw.activity.type", "click_menu_top");
        IncrementDrawActivity page = Robolectric.buildActivity(IncrementDrawActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(root, "10") != null && AccountCenter.newInstance().gDiamonds.get() == 100L);
        assertNotNull(Pages.text(root, "Draw"));
        // the clock stands before the count-down, which draws its digits from its left edge
        View countdown = root.findViewById(R.id.newvip_increment_countdown);
        View clock = ((ViewGroup) countdown.getParent()).getChildAt(((ViewGroup) countdown.getParent()).indexOfChild(countdown) - 1);
        assertTrue(clock.getRight() < countdown.getLeft());
        root.findViewById(R.id.newvip_increment_draw_button).performClick();
        // the slot won is marked owned and the next draw costs 20; the wallet paid 10
        Pages.waitFor(() -> Pages.text(root, "20") != null);
        assertNotNull(Pages.text(root, "Skip animation"));
        Pages.waitFor(() -> AccountCenter.newInstance().gDiamonds.get() == 90L);
    }
}
