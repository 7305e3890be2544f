/*
 * Robolectric tests that register a recording IReportData with ReportDataAdapter, call event
 * builders, and compare the recorded event strings. The recorder keeps only the eventId-plus-map
 * overload, as "eventId {map}", so the expected strings also fix each map's key order. After each
 * test every adapter is unregistered and the FriendEvent singleton's source is reset, because both
 * outlive a single test.
 */
package com.lanlalin.businessevent;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.lanlalin.businessevent.newvip.DressDrawEvents;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.IReportData;
import com.lanlalin.common.interfaces.ReportDataAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Event builders hand their maps to every reporter registered with ReportDataAdapter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BusinessEventTest {
    /**
     * Each entry is the event id, a space, then the map's toString output, in the order the
     * reports arrive.
     */
    private final List<String> events = new ArrayList<>();
    private final Context context = BaseApplication.getContext();
    private final IReportData recorder = new IReportData() {
        @Override public void init(Context context) { }
        @Override public void onEvent(Context context, String eventId) { }
        @Override public void onEvent(Context context, String eventId, String label) { }
        // This is the only overload that records anything, so reports sent through the other
        // overloads are not seen by these tests.
        @Override public void onEvent(Context context, String eventId, Map map) { events.add(eventId + " " + map); }
        @Override public void onEvent(Context context, String eventId, String label, Map map) { }
        @Override public void onError(Context context, Throwable throwable) { }
        @Override public void onResume(Activity activity) { }
        @Override public void onPause(Activity activity) { }
    };

    @Before
    public void register() {
        ReportDataAdapter.registerReportAdapter(context, recorder);
    }

    @After
    public void unregister() {
        ReportDataAdapter.unRegisterAll();
        // FriendEvent.INSTANCE keeps its search source between calls, so it is reset to stop one
        // test's source from leaking into another.
        FriendEvent.INSTANCE.resetSource();
    }

    @Test
    public void friendAddActionReportsTheSearchSource() {
        // With an empty keyword the first report carries page=filter; after the later calls with
        // "bob" and with type 5, the second report is expected to carry page=search.
        FriendEvent.INSTANCE.updateSearchType(1, "");
        // A null message is still put into the map and prints as if_message=null.
        FriendEvent.INSTANCE.reportFriendAddAction(context, 7, FriendEvent.INSTANCE.getSource(), "Search Page", "42", null);
        FriendEvent.INSTANCE.updateSearchType(1, "bob");
        FriendEvent.INSTANCE.updateSearchType(5, "ignored");
        FriendEvent.INSTANCE.reportFriendListAction(context, 2, FriendEvent.INSTANCE.getSource(), "42");
        assertEquals(Arrays.asList(
                "friend_add_page_action {act_type=7, page=filter, sub_page=Search Page, friend_account_id=42, if_message=null}",
                "friend_list_page_action {act_type=2, page=search, friend_account_id=42}"), events);
    }

    @Test
    public void itemIdsAreReportedInSlotOrder() {
        // The expected strings turn the part after the underscore into an item_ id: input a_10068
        // and b_g1008 come out as item_g1008#item_10068, reordered, and zzz is dropped.
        DressDrawEvents.reportItemIds(context, "e", Arrays.asList("a_10068", "b_g1008", "zzz"));
        // An empty list is still expected to report three ids, while a single "none" reports an
        // empty item_ids value.
        DressDrawEvents.reportItemIds(context, "e", Collections.emptyList());
        DressDrawEvents.reportItemIds(context, "e", Collections.singletonList("none"));
        assertEquals(Arrays.asList("e {item_ids=item_g1008#item_10068}",
                "e {item_ids=item_g1008#item_g1048#item_10068}", "e {item_ids=}"), events);
    }
}
