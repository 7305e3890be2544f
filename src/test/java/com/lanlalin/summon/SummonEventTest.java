/*
 * Drives the summon event page under Robolectric through openSummon, which follows the
 * event:summon_activity link from a signed-in host, takes the SummonFragment from the next
 * activity and waits until its friend count has loaded. Each test starts from that root view. One
 * test works on the reward ladder and the rules dialog, reading the gold balance before and after
 * a claim. The other binds a code, watching the bind button's colour, then summons from the
 * friends grid's dialog.
 */
package com.lanlalin.summon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.summon.view.SummonFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.start.StartApp;

/**
 * The summon event as its site link opens it: the page with the summoned friends and
 * the reward ladder, a reward claimed, the rules, a friend's code bound, a friend summoned.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class SummonEventTest {

    /** Opens the summon page from its site link (event:summon_activity), as the signed-in host would. */
    static View openSummon() throws Exception {
        HostActivity host = Pages.signedInHost();
        DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "event:summon_activity");
        FragmentActivity page = Pages.next(host);
        Fragment shown = null;
        // The loop keeps the last SummonFragment it finds. The assertion below fails the test if
        // the opened activity holds none.
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SummonFragment) {
                shown = fragment;
            }
        }
        assertNotNull(shown);
        View root = shown.requireView();
        // Waiting for the count text means the page's data has arrived before any test reads or
        // taps its views.
        Pages.waitFor(() -> Pages.text(root, "Summoned friends (2)") != null);
        return root;
    }

    @Test
    public void theFirstRewardIsClaimedOnceAndTheRulesShow() throws Exception {
        View root = openSummon();
        TextView code = root.findViewById(R.id.summon_code);
        // The code shown is "BM" followed by the signed-in user's id, so user 42 would see BM42.
        assertEquals("BM" + AccountCenter.newInstance().userId.get(), code.getText().toString());
        // The balance is read before the claim so that the wait below can check exactly 100 was
        // added, for example 500 becoming 600.
        long golds = AccountCenter.newInstance().golds.get();
        Pages.tap(root.findViewById(R.id.rc_reward), "Claim");
        Pages.waitFor(() -> Pages.text(root.findViewById(R.id.rc_reward), "Claimed") != null);
        Pages.waitFor(() -> AccountCenter.newInstance().golds.get() == golds + 100);
        // the reward dialog shows the reward with its OK, which closes it
        Dialog reward = ShadowDialog.getLatestDialog();
        assertNotNull(Pages.text(reward.getWindow().getDecorView(), "x100"));
        Pages.tap(reward.getWindow().getDecorView(), "OK");
        // OK both closes the reward dialog and dismisses it, so it is no longer showing.
        assertTrue(!reward.isShowing());

        // the rules button is its picture with its word, nothing drawn over it
        assertNull(Pages.text(root, "?"));
        root.findViewById(R.id.summon_rules).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        // In the rules dialog, et_code is a view group whose first child holds the rules text. The
        // wait lets that text load after the dialog opens.
        Pages.waitFor(() -> String.valueOf(((TextView) ((android.view.ViewGroup) rules.findViewById(R.id.et_code)).getChildAt(0)).getText())
                .startsWith("1. Share your summon code"));
    }

    @Test
    public void aFriendsCodeIsBoundOnceAndAFriendIsSummoned() throws Exception {
        View root = openSummon();
        TextView bind = root.findViewById(R.id.summon_bind_code);
        int bindable = ContextCompat.getColor(root.getContext(), R.color.SummonRewardReceiveColor);
        // The bind button's colour is the signal: SummonRewardReceiveColor while a code can be
        // bound, SummonCodeUnableColor after one has been.
        Pages.waitFor(() -> bind.getCurrentTextColor() == bindable);
        bind.performClick();
        // Gives the code dialog time to show before it is taken as the latest dialog.
        Pages.settle(200);
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        ((EditText) codeDialog.findViewById(R.id.et_code)).setText("BM1000");
        Pages.tap(codeDialog.getWindow().getDecorView(), "Confirm");
        Pages.waitFor(() -> !codeDialog.isShowing());
        int unable = ContextCompat.getColor(root.getContext(), R.color.SummonCodeUnableColor);
        Pages.waitFor(() -> bind.getCurrentTextColor() == unable);

        // The third slot of the friends grid is free: it opens the friends one can summon.
        RecyclerView friends = root.findViewById(R.id.rc_friend);
        // Adapter positions are zero-based, so position 2 is the third slot, after the two friends
        // counted on the page.
        friends.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_pic).performClick();
        Pages.settle(200);
        Dialog list = ShadowDialog.getLatestDialog();
        View listRoot = list.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(listRoot, "Steve") != null);
        // The label's parent is used as Steve's row, so the Summon tap and the Summoned check stay
        // within that one row.
        View steve = (View) Pages.text(listRoot, "Steve").getParent();
        Pages.tap(steve, "Summon");
        Pages.waitFor(() -> Pages.text(steve, "Summoned") != null);
        // A summon leaves the list dialog open.
        assertTrue(list.isShowing());
    }
}
