/*
 * Plain JUnit tests of ReportDataAdapter, which fans analytics events out to registered
 * IReportData reporters, and of RewardVideoIronSourceAdapter, whose other callbacks add nothing
 * here; both record into the shared events list.
 */
package com.lanlalin.common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.lanlalin.common.interfaces.IReportData;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.interfaces.RewardVideoIronSourceAdapter;
import com.lanlalin.common.interfaces.RewardVideoIronSourceListener;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Analytics events reach every registered reporter; ad listeners take only what they override. */
public class ReportAndAdsTest {
    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        // Clears the static registry after each test so reporters do not leak into the next.
        ReportDataAdapter.unRegisterAll();
    }

    @Test
    public void reportEventsFanOutUntilUnregistered() {
        IReportData reporter = new Recorder();
        // Registering calls init on the reporter, which is the first entry expected.
        ReportDataAdapter.registerReportAdapter(null, reporter);
        ReportDataAdapter.onEvent(null, "click_play");
        ReportDataAdapter.onEvent(null, "pay", Map.of("sku", "gem"));
        // Game events reach the same map-taking onEvent as plain ones.
        ReportDataAdapter.onEventGame(null, "game_over", Map.of("score", "9"));
        ReportDataAdapter.unRegisterReportAdapter(reporter);
        // Sent after unregistering, so it must not appear.
        ReportDataAdapter.onEvent(null, "ignored");
        // Map events are written as the id followed by the map's text, as in pay{sku=gem}.
        assertEquals(List.of("init", "click_play", "pay{sku=gem}", "game_over{score=9}"), events);
    }

    @Test
    public void rewardAdapterTakesOnlyTheOverriddenCallback() {
        RewardVideoIronSourceListener listener = new RewardVideoIronSourceAdapter() {
            @Override
            public void onRewardedVideoAdRewarded() {
                events.add("rewarded");
            }
        };
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoAdRewarded();
        listener.onRewardedVideoAdClosed();
        // Opened and closed hit the adapter's defaults and add nothing.
        assertEquals(List.of("rewarded"), events);
    }

    /**
     * Writes each event as its id, adding :label and the map text where given, into the outer
     * test's list.
     */
    private class Recorder implements IReportData {
        @Override
        public void init(Context context) {
            events.add("init");
        }

        @Override
        public void onEvent(Context context, String eventId) {
            events.add(eventId);
        }

        @Override
        public void onEvent(Context context, String eventId, String label) {
            events.add(eventId + ":" + label);
        }

        @Override
        public void onEvent(Context context, String eventId, Map map) {
            events.add(eventId + map);
        }

        @Override
        public void onEvent(Context context, String eventId, String label, Map map) {
            events.add(eventId + ":" + label + map);
        }

        @Override
        public void onError(Context context, Throwable throwable) {
        }

        @Override
        public void onResume(Activity activity) {
        }

        @Override
        public void onPause(Activity activity) {
        }
    }
}
