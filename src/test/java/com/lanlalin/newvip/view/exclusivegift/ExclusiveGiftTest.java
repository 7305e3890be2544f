package com.lanlalin.newvip.view.exclusivegift;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.CommonReward;
import com.lanlalin.center.entity.DailyItem;
import com.lanlalin.center.entity.RewardItems;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.newvip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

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

    private DailyItem gift(String markId, CommonReward reward) {
        RewardItems slot = new RewardItems(reward, null, 0, null, null);
        return new DailyItem(0, null, 3, "$1", markId, 1.0, null, Collections.singletonList(slot),
                0, null, null, null, 0, 0, 0);
    }

    @Test
    public void aChosenRewardStaysWithItsOwnGiftWhenTheRowIsReused() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonReward chosen = new CommonReward(true);
        chosen.setId("hat_1");
        chosen.setType("dress");
        CommonReward blank = new CommonReward(true);
        DailyItem first = gift("first", chosen);
        DailyItem second = gift("second", blank);
        ExclusiveGiftAdapter adapter = new ExclusiveGiftAdapter(host, new ViewModel() { }, "gift", 1, "lifelong",
                new ArrayList<>(Arrays.asList(first, second)), null);
        ExclusiveGiftAdapter.ItemViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(holder, 0);
        // the same row now shows the second gift, whose optional reward is still to be chosen
        adapter.onBindViewHolder(holder, 1);
        assertSame(blank, second.getRewardItems().get(0).getCommonReward());
    }
}
