package com.lanlalin.halloween.web;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.center.web.Recorder;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.halloween.entity.AllEventInfoResponse;
import com.lanlalin.halloween.entity.ChestBoxInfo;
import com.lanlalin.halloween.entity.ChestExchangeResponse;
import com.lanlalin.halloween.entity.ChestTaskRewardResponse;
import com.lanlalin.halloween.entity.EventConfigInfo;
import com.lanlalin.halloween.view.template.ChestManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * The event module's web layer on the stand-in: the event list names each page of an event as
 * "event#template", and the chest page's calls go to the open event: a finished
 * task's claim gives an opening chance once, and opening takes a chance and a key and gives a
 * prize; with no chance left the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class EventApiTest {

    private static <T> Recorder<T> done(Recorder<T> recorder) throws Exception {
        Pages.waitFor(recorder::done);
        return recorder;
    }

    @Test
    public void theChestsTasksGiveChancesThatOpenTheBox() throws Exception {
        Context context = Pages.signedInHost();
        Recorder<AllEventInfoResponse> events = new Recorder<>();
        EventApi.loadAllEventInfo(context, events);
        EventConfigInfo chest = done(events).data.getStatusList().get(0);
        chest.extractEventIdAndTempNumFromActivityId();
        assertEquals("halloween2026", chest.getEventId());
        assertEquals("6", chest.getTempNum());
        ChestManager.getInstance().saveEventInfo(events.data);
        ChestManager.getInstance().eventId = chest.getEventId();
        assertEquals("halloween2026", ChestManager.getEventId("6"));

        Recorder<ChestTaskRewardResponse> claimed = new Recorder<>();
        EventApi.receiveChestTaskReward(1, claimed);
        assertEquals(2, done(claimed).data.getUserCoin());
        Recorder<ChestTaskRewardResponse> again = new Recorder<>();
        EventApi.receiveChestTaskReward(1, again);
        assertEquals("error 8021 ", done(again).events.get(0));

        Recorder<ChestExchangeResponse> opened = new Recorder<>();
        EventApi.openChestBox(2, opened);
        assertEquals("Golds", done(opened).data.getRewardList().get(0).getRewardName());
        assertEquals(3, opened.data.getSurplusKey());
        Recorder<ChestBoxInfo> box = new Recorder<>();
        EventApi.getChestInfo(context, box);
        assertEquals(0, done(box).data.getCoin());
        Recorder<ChestExchangeResponse> refused = new Recorder<>();
        EventApi.openChestBox(1, refused);
        assertEquals("error 8060 ", done(refused).events.get(0));
    }
}
