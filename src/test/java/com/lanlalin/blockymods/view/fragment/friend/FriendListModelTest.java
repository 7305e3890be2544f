package com.lanlalin.blockymods.view.fragment.friend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.activity.host.pages.home.SHomeFragment;
import com.lanlalin.blockymods.view.fragment.social.SocialFragment;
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
 * The friend list of the social tab (bm-23): below its head and the customer-service row, each
 * friend of the server shows as a row of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp", application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class FriendListModelTest {

    @Test
    public void eachFriendShowsAsARowAfterTheHeadAndCustomerService() throws Exception {
        GameServer.start();
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        for (int i = 0; i < 150 && !(host.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof SHomeFragment); i++) {
            settle();
        }
        ViewGroup tabs = host.findViewById(R.id.rg_navigation);
        tabs.getChildAt(3).findViewById(R.id.parent).performClick();
        settle();
        SocialFragment social = (SocialFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof SocialFragment).findFirst().get();
        ((ViewPager) social.getView().findViewById(R.id.vp_fragment)).setCurrentItem(1, false);
        FriendFragment page = (FriendFragment) social.getChildFragmentManager().getFragments().stream()
                .filter(child -> child instanceof FriendFragment).findFirst().get();

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 100 && !shown.contains("Bob"); i++) {
            settle();
            shown.clear();
            texts(page.getView(), shown);
        }
        assertTrue(shown.toString(), shown.contains("Customer Service"));
        assertTrue(shown.toString(), shown.contains("Ann"));
        assertTrue(shown.toString(), shown.contains("Bob"));
    }

    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
