package com.lanlalin.blockymods.view.activity.searchfriend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.NavigationUtils;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.greendao.InMemoryMMKV;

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
 * Finding friends (bm-24), opened as the host opens it: the server's recommended players, and a
 * search by name that shows the matching players in their place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class SearchFriendActivityTest {

    @Test
    public void showsRecommendationsAndFindsPlayersByName() throws Exception {
        HostActivity host = signIn();
        NavigationUtils.openSearchFriendActivity(host, true);
        SearchFriendActivity page = Robolectric.buildActivity(SearchFriendActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View root = page.getWindow().getDecorView();

        waitFor(root, "Cleo");
        assertTrue(texts(root).contains("Dan"));
        ((EditText) page.findViewById(R.id.et_search_friend)).setText("an");
        page.findViewById(R.id.bt_search_friend).performClick();
        waitFor(root, "Ann");
        assertTrue(texts(root).toString(), !texts(root).contains("Bob"));
        assertTrue(texts(root).toString(), !texts(root).contains("Dan")); // the recommendations give way
    }

    private static HostActivity signIn() throws Exception {
        GameServer.start();
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        settleUntil(() -> AccountCenter.newInstance().userId.get() >= 1001 && AppInfoCenter.newInstance().isAuthTokenSuccess());
        return host;
    }

    private static TextView waitFor(View root, String text) throws Exception {
        List<TextView> shown = new ArrayList<>();
        settleUntil(() -> {
            shown.clear();
            views(root, shown);
            shown.removeIf(view -> !view.getText().toString().equals(text));
            return !shown.isEmpty();
        });
        assertTrue(text + " in " + texts(root), !shown.isEmpty());
        return shown.get(0);
    }

    private static List<String> texts(View root) {
        List<TextView> shown = new ArrayList<>();
        views(root, shown);
        List<String> out = new ArrayList<>();
        shown.forEach(view -> out.add(view.getText().toString()));
        return out;
    }

    private static void settleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void views(View view, List<TextView> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
