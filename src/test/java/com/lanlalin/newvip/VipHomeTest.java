package com.lanlalin.newvip;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.newvip.view.home.VipHomeActivity;
import com.lanlalin.vip.view.dialog.VipDialogViewModel;
import com.lanlalin.vip.view.dialog.VipHelpDialogViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;
import com.lanlalin.greendao.InMemoryMMKV;

/**
 * The VIP page: the signed-in user's level cards and the privileges of the level, from the
 * stand-in; a privilege opens its page through the app bridge. And vip's subscription rules
 * (VipDialogViewModel), as the subscription tab's rules link opens them, and help.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class VipHomeTest {

    @Test
    public void showsTheLevelCardsAndTheUsersLevelPrivileges() throws Exception {
        HostActivity host = Pages.signedInHost();
        Intent intent = new Intent(host, VipHomeActivity.class).putExtra("open.new.vip.with.page.type", "app_page_05");
        VipHomeActivity page = Robolectric.buildActivity(VipHomeActivity.class, intent).setup().get();
        Pages.waitFor(() -> Pages.text(page.getWindow().getDecorView(), "Wings") != null);
        View root = page.getWindow().getDecorView();
        assertNotNull(Pages.text(root, "Exclusive gifts"));
        assertNotNull(Pages.text(root, "120/300"));
        assertNotNull(Pages.text(root, "ID: 1001"));
        assertNotNull(Pages.text(root, "VIP2 needs 180 more EXP"));
        // the next level's card, which the page transformer draws wider, leaves the first card whole
        View card = root.findViewById(R.id.v_card);
        View first = (View) card.getParent(), next = ((ViewGroup) first.getParent()).getChildAt(1);
        Pages.waitFor(() -> next.getScaleX() != 1f);
        float nextCard = next.getLeft() + next.getWidth() * (1 - next.getScaleX()) / 2 + card.getLeft() * next.getScaleX();
        assertTrue(nextCard >= first.getRight() - card.getLeft() - 2);

        // a privilege's site link goes through the app bridge to its page
        Pages.tap(root, "Exclusive gifts");
        View gifts = Pages.next(host).getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(gifts, "VIP1 lifetime gifts") != null);
    }

    /** Opened with no one signed in (no level comes): the page's words still show, in the first level's colours. */
    @Test
    public void theWordsShowBeforeAnyLevelComes() throws Exception {
        VipHomeActivity page = Robolectric.buildActivity(VipHomeActivity.class).setup().get();
        Pages.settle(300);
        for (String word : new String[] {"VIP", "Privileges"}) {
            android.widget.TextView text = (android.widget.TextView) Pages.text(page.getWindow().getDecorView(), word);
            assertNotNull(word, text);
            assertNotEquals(word, 0, android.graphics.Color.alpha(text.getCurrentTextColor()));
        }
    }

    @Test
    public void theSubscriptionRulesAndHelpShowAndCloseOnOk() throws Exception {
        HostActivity host = Pages.signedInHost();
        VipDialogViewModel rules = new VipDialogViewModel(host);
        rules.show();
        Pages.settle(300);
        View root = rules.getWindow().getDecorView();
        assertNotNull(Pages.text(root, host.getString(com.lanlalin.vip.R.string.vip_subscribe_rules)));
        Pages.tap(root, "OK");
        assertFalse(rules.isShowing());

        // the help (nothing opens it), its HTML text shown as text
        VipHelpDialogViewModel help = new VipHelpDialogViewModel(host);
        help.show();
        Pages.settle(300);
        View helpRoot = help.getWindow().getDecorView();
        assertNotNull(Pages.text(helpRoot, "VIP every month\nDiamonds every day and the VIP privileges while the subscription runs."
                + " It renews each month until you cancel it in Google Play."));
        Pages.tap(helpRoot, "OK");
        assertFalse(help.isShowing());
    }
}
