package com.jalsatix.easter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalsatix.easter.ui.EasterFragment;
import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.start.StartApp;

/**
 * The Easter event as its site link opens it: the egg earned online is
 * collected, the personal reward it reaches is claimed (the golds reach the user's money), and the
 * rules open from the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class EasterEventTest {

    /** Opens the Easter page from its site link, as the signed-in host would. */
    static View openEaster() throws Exception {
        HostActivity host = Pages.signedInHost();
        // The event's site link (as the activity centre's Easter item and banners carry it).
        DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "event:easter_activity");
        Activity from = host;
        Intent intent = shadowOf(from).peekNextStartedActivity() != null ? shadowOf(from).getNextStartedActivity()
                : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the Easter page was not opened", intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
        Pages.settle(300);
        Fragment shown = null;
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EasterFragment) {
                shown = fragment;
            }
        }
        assertNotNull(shown);
        View root = shown.requireView();
        Pages.waitFor(() -> Pages.text(root, "My eggs: 0") != null);
        return root;
    }

    @Test
    public void collectingTheOnlineEggLetsTheFirstPersonalRewardBeClaimed() throws Exception {
        View root = openEaster();
        Pages.tap(root, "Collect egg x5");
        Pages.waitFor(() -> Pages.text(root, "My eggs: 1") != null);
        // the egg shows in the reward dialog with its name
        Dialog got = ShadowDialog.getLatestDialog();
        Pages.waitFor(() -> Pages.text(got.getWindow().getDecorView(), "Easter egg") != null);
        // its OK closes it, so the next reward does not stack on it
        Pages.tap(got.getWindow().getDecorView(), "OK");
        assertFalse(got.isShowing());
        Pages.waitFor(() -> Pages.text(root, "Collect egg x4") != null);
        long golds = AccountCenter.newInstance().golds.get();
        Pages.tap(root.findViewById(R.id.easter_user_reward_1), "Claim");
        Pages.waitFor(() -> Pages.text(root.findViewById(R.id.easter_user_reward_1), "Claimed") != null);
        Pages.waitFor(() -> AccountCenter.newInstance().golds.get() == golds + 50);

        Pages.tap(root, "Rules");
        Dialog rules = ShadowDialog.getLatestDialog();
        assertNotNull(Pages.text(rules.getWindow().getDecorView(), "Rules"));
        assertEquals(true, rules.isShowing());
    }
}
