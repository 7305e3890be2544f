/*
 * Robolectric tests that open the verification screen as a signed-in user, answer one request from
 * its list row, then ask the server through FriendApi or GroupChatApi to confirm the outcome.
 * Setup starts GameServer, builds HostActivity and pumps the main looper until the account has a
 * user id of at least 1001 and a successful auth token. Each test first waits for a row's text to
 * appear, climbs from that text to its RecyclerView row and clicks one of the row's shown image
 * buttons. It then waits for the screen to change before it sends its own query, whose success
 * callback fills a sentinel value that the assertion reads.
 */
package com.lanlalin.blockymods.view.fragment.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;

import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.blockymods.web.GroupChatApi;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.GameServer;
import standin.start.StartApp;

/**
 * The verification page: the friend requests and the group requests the server holds,
 * each answered from its row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class VerificationFragmentTest {

    /** Starts the host, which signs the device in, as the page is opened from its social tab. */
    @Before
    public void signIn() throws Exception {
        // The server is started before the host is built so that the sign-in the host triggers can
        // complete.
        GameServer.start();
        Robolectric.buildActivity(HostActivity.class).setup();
        // settleUntil gives up silently after its rounds run out, so a sign-in that never finishes
        // is not reported here but by a later wait or assertion.
        settleUntil(() -> AccountCenter.newInstance().userId.get() >= 1001 && AppInfoCenter.newInstance().isAuthTokenSuccess());
    }

    @Test
    public void agreeingToAFriendRequestMarksItAgreedOnTheServer() throws Exception {
        VerificationFragment page = Robolectric.buildActivity(VerificationFragment.class).setup().get();
        View root = page.getWindow().getDecorView();
        List<ImageButton> buttons = new ArrayList<>();
        // Only shown buttons are collected, in depth-first order, so the index picks a button by
        // its position within this row.
        views(rowOf(waitFor(root, "Player1004")), ImageButton.class, buttons);
        buttons.get(0).performClick(); // agree
        // The row's "Agreed" label shows the click was handled before the server is queried.
        waitFor(root, "Agreed");

        // The one-element array lets the lambda write a result, and -1 means no successful reply
        // yet, because only onSuccess writes it.
        int[] status = {-1};
        // Reads the first request of the first page (offset 0, size 20), so the agreed request
        // must come first in the server's list.
        FriendApi.friendRequestsList(page, 0, 20, new Listener<>(data -> status[0] = data.getData().get(0).getStatus()));
        settleUntil(() -> status[0] != -1);
        assertEquals(1, status[0]);
    }

    @Test
    public void anAnsweredGroupRequestLeavesTheList() throws Exception {
        VerificationFragment page = Robolectric.buildActivity(VerificationFragment.class).setup().get();
        ViewPager pager = page.findViewById(R.id.social_verification_pager);
        // Passing false switches to the group tab without a scroll animation, so its list is built
        // without waiting for one.
        pager.setCurrentItem(VerificationTab.tabs.getGroupVerificationIndex(), false);
        List<ImageButton> buttons = new ArrayList<>();
        View row = rowOf(waitFor(page.getWindow().getDecorView(), "Let me in, please"));
        views(row, ImageButton.class, buttons);
        buttons.get(1).performClick(); // reject
        // The rejected row's button stops being shown once the row is removed or hidden, so its
        // disappearance marks the answer as handled.
        settleUntil(() -> !buttons.get(1).isShown());

        int[] left = {-1};
        GroupChatApi.getGroupRequests(page, 0, 20, new Listener<>(data -> left[0] = data.getData().size()));
        settleUntil(() -> left[0] != -1);
        // After the rejection, exactly one group request is expected to remain on the server.
        assertEquals(1, left[0]);
    }

    /**
     * The tree is walked again on every round because rows may be added or rebound between rounds;
     * if time runs out, assertTrue fails with the text as its message.
     */
    private static TextView waitFor(View root, String text) throws Exception {
        List<TextView> shown = new ArrayList<>();
        settleUntil(() -> {
            shown.clear();
            views(root, TextView.class, shown);
            shown.removeIf(view -> !view.getText().toString().equals(text));
            return !shown.isEmpty();
        });
        assertTrue(text, !shown.isEmpty());
        return shown.get(0);
    }

    /** The list row that holds the view. */
    private static View rowOf(View view) {
        // The view must sit inside a RecyclerView; the loop stops at the direct child of the
        // RecyclerView, which is the row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void settleUntil(java.util.function.BooleanSupplier done) throws Exception {
        // At most 150 rounds: each advances the main looper's clock by 100 ms and sleeps 20 ms of
        // real time so that background work can deliver results, giving about 15 s of looper time
        // and 3 s of real sleep.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first, parent before children; isShown also requires every ancestor to be visible, so
     * views on hidden tabs or rows are skipped.
     */
    private static <V> void views(View view, Class<V> type, List<V> out) {
        if (type.isInstance(view) && view.isShown()) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /**
     * Errors and server errors are ignored, so a failed query leaves the sentinel at -1;
     * settleUntil then times out and the assertion fails against -1.
     */
    private static class Listener<T> extends OnResponseListener<T> {
        private final java.util.function.Consumer<T> success;

        Listener(java.util.function.Consumer<T> success) {
            this.success = success;
        }

        @Override
        public void onSuccess(T data) {
            success.accept(data);
        }

        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onServerError(int code) {
        }
    }
}
