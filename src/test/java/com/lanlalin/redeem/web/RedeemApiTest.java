/*
 * Drives the redeem API from start to finish against the test server: a redeem before any reward
 * is claimed is refused, claiming task 11's reward yields five tickets, the activity then reports
 * the task with status 2 and the item with exchange status 1, and redeeming item 21 adds 100 golds
 * to wallet 1001 exactly once. Each call reports through a Recorder, and done blocks until that
 * recorder finishes, so the steps run strictly in order.
 */
package com.lanlalin.redeem.web;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.center.entity.ReceiveTaskReward;
import com.lanlalin.center.entity.repeat.response.CheckResult;
import com.lanlalin.center.web.Recorder;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.redeem.entity.TaskAndExchange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.DressState;
import standin.start.StartApp;

/**
 * On the combined task-and-exchange activity: a finished task's reward gives tickets, and
 * redeeming an item takes them and puts its golds in the user's wallet; without tickets the
 * server refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class RedeemApiTest {

    /**
     * Waits through Pages.waitFor until the recorder reports done, then returns it so the caller
     * can read its events or data inline; if it never finishes, waitFor's assertion error ends the
     * test.
     */
    private static <T> Recorder<T> done(Recorder<T> recorder) throws Exception {
        Pages.waitFor(recorder::done);
        return recorder;
    }

    @Test
    public void aClaimedTaskRewardIsRedeemedOnceForGolds() throws Exception {
        Context context = Pages.signedInHost();
        // The golds are read before any redeem, so the later check compares against this baseline
        // rather than a fixed total.
        long golds = DressState.wallet(1001).golds;
        Recorder<CheckResult> refused = new Recorder<>();
        // No task reward has been claimed yet, so this redeem must fail, and the refusal arrives
        // as an event string rather than as data.
        RedeemApi.exchangeRewardAction(context, 0, "a1", 21, refused);
        assertEquals("error 22002 ", done(refused).events.get(0));

        Recorder<ReceiveTaskReward> claimed = new Recorder<>();
        RedeemApi.getTaskRewardAction(context, 1, "a1", 11, claimed);
        assertEquals(5, done(claimed).data.getReceiveRewardList().get(0).getQuantity());
        Recorder<TaskAndExchange> activity = new Recorder<>();
        RedeemApi.getTaskAndExchange(context, "a1", activity);
        // The activity is fetched again after the claim, and its first task and first item must
        // now report the new states.
        assertEquals(2, done(activity).data.getTaskInfoList().get(0).getStatus());
        assertEquals(1, activity.data.getExchangeItemList().get(0).getExchangeStatus());

        Recorder<CheckResult> redeemed = new Recorder<>();
        RedeemApi.exchangeRewardAction(context, 0, "a1", 21, redeemed);
        assertEquals(100, done(redeemed).data.getTargetQuantity());
        assertEquals(golds + 100, DressState.wallet(1001).golds);
        // A second redeem of the same item gets the same refusal, so the tickets cannot be spent
        // twice.
        Recorder<CheckResult> again = new Recorder<>();
        RedeemApi.exchangeRewardAction(context, 0, "a1", 21, again);
        assertEquals("error 22002 ", done(again).events.get(0));
    }
}
