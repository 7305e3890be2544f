package com.lanlalin.redeem.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.center.router.manager.RewardRouter;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.TaskInfo;
import com.lanlalin.center.utils.RedeemTaskUtils;
import com.lanlalin.center.view.activity.NoToolbarTemplateActivity;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.DressState;
import standin.start.StartApp;

/**
 * The redeem pages as the host opens them from an activity's site link (DeepLinkJumper through
 * RewardRouter and the redeem service), on the stand-in's task-and-exchange activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class RedeemPagesTest {

    /** The redeem page the host opened last, once it shows the given text. */
    private static View opened(Activity host, Class<? extends Fragment> fragment, String shows) throws Exception {
        FragmentActivity page = Pages.next(host);
        assertEquals(fragment, page.getIntent().getSerializableExtra(NoToolbarTemplateActivity.KEY_FRAGMENT_CLASS));
        View root = page.getWindow().getDecorView();
        try {
            Pages.waitFor(() -> Pages.text(root, shows) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + shows + " among " + texts(root, new java.util.ArrayList<>()));
        }
        return root;
    }

    private static java.util.List<String> texts(View view, java.util.List<String> found) {
        if (view instanceof android.widget.TextView && view.isShown()) {
            found.add(String.valueOf(((android.widget.TextView) view).getText()));
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static View page(Activity host, String siteUrl, Class<? extends Fragment> fragment, String shows) throws Exception {
        DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, siteUrl);
        return opened(host, fragment, shows);
    }

    /** The task tab's finished task is claimed, then its tickets redeemed for golds on the exchange tab. */
    @Test
    public void aTaskRewardClaimedOnTheTaskTabIsRedeemedOnTheExchangeTab() throws Exception {
        Activity host = Pages.signedInHost();
        long user = AccountCenter.newInstance().userId.get();
        View root = page(host, "event:exchange:r1", RedeemFragment.class, "Claim");
        Pages.tap(root, "Claim");
        Pages.waitFor(() -> Pages.text(root, "Claimed") != null);
        Pages.tap(root, "Exchange");
        // the page fetches its tasks and exchanges again after the claim: the item then has the five tickets
        Pages.waitFor(() -> Pages.text(root, "Redeem") != null && Pages.text(root, "5/5") != null);
        long golds = DressState.wallet(user).golds;
        Pages.tap(root, "Redeem");
        Pages.waitFor(() -> DressState.wallet(user).golds >= golds + 100);
        // the item stays redeemed: the page opened again shows it so (the open page's list, refreshed
        // by its own and another page's load at once, sometimes keeps its old layout in the test)
        View again = page(host, "event:exchange:r1", RedeemFragment.class, "Ticket Exchange");
        Pages.tap(again, "Exchange");
        Pages.waitFor(() -> Pages.text(again, "Redeemed") != null);
    }

    /** A task activity lists its tasks. */
    @Test
    public void aTaskActivityListsItsTasks() throws Exception {
        Activity host = Pages.signedInHost();
        View root = page(host, "event:task_exchange:r2", RedeemTaskFragment.class, "Claim");
        assertNotNull(String.valueOf(texts(root, new java.util.ArrayList<>())), Pages.text(root, "Go"));
    }

    /** An exchange activity lists its items, which the user cannot redeem yet. */
    @Test
    public void anExchangeActivityListsItsItems() throws Exception {
        Activity host = Pages.signedInHost();
        View root = page(host, "event:task:r3", TaskFragment.class, "Not done");
        assertNotNull(Pages.text(root, "0/5"));
    }

    /** A share counts for the activity's share task, which can then be claimed instead of done. */
    @Test
    public void aShareFinishesTheShareTask() throws Exception {
        Activity host = Pages.signedInHost();
        page(host, "event:task_exchange:r6", RedeemTaskFragment.class, "Go");
        RewardRouter.openShareTask(host);
        Pages.settle(1500);
        View root = page(host, "event:task_exchange:r6", RedeemTaskFragment.class, "Claim");
        Pages.waitFor(() -> Pages.text(root, "Go") == null);
    }

    /** A task that the server sends without extra values names its condition with its target count. */
    @Test
    public void aTaskWithoutExtraValuesNamesItsTarget() throws Exception {
        Activity host = Pages.signedInHost();
        TaskInfo task = new TaskInfo(3, 0, "redeem_task_condition_login_days", null, 0, 0, null, null, 0, 0L, 1, 0, null);
        assertEquals("Login days (3)", RedeemTaskUtils.INSTANCE.getConditionName(task, host));
    }

    /** The goods preview shows the goods' name, and the one with words its title. */
    @Test
    public void theGoodsDialogsShowTheGoods() throws Exception {
        Activity host = Pages.signedInHost();
        RewardRouter.showGoodsDialog(host, "", "Red Cap", false);
        Pages.settle(300);
        assertNotNull(Pages.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Red Cap"));
        RewardRouter.showGoodsImageTextDialog(host, "", "Blue Cap", "Expires in 3 days", "A warm cap", false);
        Pages.settle(300);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Expires in 3 days", String.valueOf(((android.widget.TextView) Pages.text(dialog, "Expires in 3 days")).getText()));
        assertNotNull(Pages.text(dialog, "A warm cap"));
    }

    /** The seven-day newbie page lists the first day's tasks; the finished one is claimed for points. */
    @Test
    public void theSevenDayPageListsTheDaysTasks() throws Exception {
        Activity host = Pages.signedInHost();
        View root = page(host, "event:newbie_seven_task", com.lanlalin.redeem.view.seventask.SevenTaskFragment.class, "Day 1");
        Pages.waitFor(() -> Pages.text(root, "Claim") != null);
        assertNotNull(Pages.text(root, "Go"));
        Pages.tap(root, "Claim");
        Pages.waitFor(() -> Pages.text(root, "Claim") == null);
        assertNotNull(Pages.text(root, "Go"));
        // The reward dialog names the points as points, not by their type
        assertNotNull(Pages.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Points"));
    }
}
