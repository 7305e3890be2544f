package com.lanlalin.adrewards;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lanlalin.adrewards.databinding.ActivityAdRewardBinding;
import com.lanlalin.adrewards.view.activity.AdRewardActivity;
import com.lanlalin.adrewards.web.AdRewardsApi;
import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.DrawReceiveTaskReward;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IAdRewardsService;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import standin.start.StartApp;

/**
 * The ad lucky draw, through the service the router finds at "/AdRewards/services" (nothing in
 * the program calls it: the test is its caller). The page shows the stand-in's board; a
 * draw asks the host for a reward ad, which the ad stand-in has none of: "the ad is loading", and
 * nothing is drawn. A draw is available while the day's draws last, not after them, and
 * not when the info request fails. The stand-in keeps the account's draws from one test to the
 * next, so aDrawAsksTheHostForARewardAdAndEndsOnTheNoAdPath runs first (the methods run by name).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class AdRewardsTest {

    private static IAdRewardsService service() {
        return (IAdRewardsService) ServiceRouter.getService("/AdRewards/services");
    }

    @Test
    public void aDrawAsksTheHostForARewardAdAndEndsOnTheNoAdPath() throws Exception {
        HostActivity host = Pages.signedInHost();
        Bundle bundle = new Bundle();
        bundle.putString("key_activity_id", "ad_draw");
        service().openAdRewardActivity(host, bundle);
        AdRewardActivity page = (AdRewardActivity) Pages.next(host);
        ActivityAdRewardBinding board = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        TextView lastSlot = board.slots[11].findViewById(R.id.ad_rewards_slot_num);
        Pages.waitFor(() -> "Ad Lucky Draw".contentEquals(board.title.getText()) && lastSlot.length() > 0);
        assertEquals("Draws left today: 5/5", board.remaining.getText().toString());
        assertEquals(3, board.stageList.getChildCount());

        List<String> requests = new ArrayList<>();
        Messenger.getDefault().register(this, "ads_reward_show_request", String.class, requests::add);
        ShadowToast.reset();
        board.draw.performClick();
        Pages.waitFor(() -> ShadowToast.showedToast(page.getString(R.string.ads_is_loading)));
        assertEquals(List.of("ad_reward_placeholder_activity_task_reward"), requests);
        assertEquals("Draws left today: 5/5", board.remaining.getText().toString());
    }

    @Test
    public void bDrawIsAvailableUntilTheDaysDrawsAreUsedAndNotWhenTheInfoFails() throws Exception {
        HostActivity host = Pages.signedInHost();
        List<Boolean> answers = new ArrayList<>();
        service().checkDrawAvailable(host, "ad_draw", available -> answers.add(available) ? Unit.INSTANCE : Unit.INSTANCE);
        Pages.waitFor(() -> answers.size() == 1);

        int[] drawn = new int[1];
        for (int i = 0; i < 5; i++) {
            AdRewardsApi.INSTANCE.draw(host, "ad_draw", "impression-" + i, new OnResponseListener<DrawReceiveTaskReward>() {
                @Override
                public void onSuccess(DrawReceiveTaskReward data) {
                    drawn[0]++;
                }

                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onServerError(int code) {
                }
            });
        }
        Pages.waitFor(() -> drawn[0] == 5);
        service().checkDrawAvailable(host, "ad_draw", available -> answers.add(available) ? Unit.INSTANCE : Unit.INSTANCE);
        Pages.waitFor(() -> answers.size() == 2);
        service().checkDrawAvailable(host, "no_such_activity", available -> answers.add(available) ? Unit.INSTANCE : Unit.INSTANCE);
        Pages.waitFor(() -> answers.size() == 3);
        assertEquals(List.of(true, false, false), answers);
    }
}
