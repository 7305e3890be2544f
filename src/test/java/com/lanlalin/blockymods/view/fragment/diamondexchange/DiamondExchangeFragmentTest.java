package com.lanlalin.blockymods.view.fragment.diamondexchange;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.fragment.income.IncomeFragment;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.start.StartApp;

/**
 * The diamond exchange of a star-code owner (more item 2): the "more" page offers it to the owner
 * of a star code; it shows the cash and the G-diamonds earned, and freezes the exchange while the
 * star code is disabled; its income details open the star-code income page; it shows the
 * exchange's rate and exchanges the earned G-diamonds into cash, and tells a refused exchange.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
// By name: the income page's cash-out empties the stand-in's cash balance, which the first test reads;
// the exchange, last, spends the G-diamonds the others read.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DiamondExchangeFragmentTest {

    @Test
    public void showsTheStarCodeEarningsAndFreezesWhileTheCodeIsDisabled() throws Exception {
        HostActivity host = Pages.signedInHost();
        ViewGroup tabs = host.findViewById(R.id.rg_navigation);
        tabs.getChildAt(4).findViewById(R.id.parent).performClick();
        Pages.waitFor(() -> Pages.text(host.getWindow().getDecorView(), host.getString(R.string.star_code)) != null);
        Pages.tap(host.getWindow().getDecorView(), host.getString(R.string.star_code));
        DiamondExchangeFragment page = Pages.nextPage(host, DiamondExchangeFragment.class);
        Pages.waitFor(() -> Pages.text(page.getView(), "12.5") != null && Pages.text(page.getView(), "340") != null);
        assertTrue(Pages.text(page.getView(), host.getString(R.string.more_tv_diamond_exchange_button)).isEnabled());

        AccountCenter.newInstance().setStarCodeUserDisable(1);
        Pages.settle(200);
        assertNotNull(Pages.text(page.getView(), host.getString(R.string.more_tv_diamond_freeze)));
        assertFalse(Pages.text(page.getView(), host.getString(R.string.more_tv_diamond_exchange_button)).isEnabled());
    }

    @Test
    public void theIncomeDetailsListTheStarCodeIncomeAndCashOutTheBalance() throws Exception {
        HostActivity host = Pages.signedInHost();
        TemplateLauncher.startTemplateSimple(host, DiamondExchangeFragment.class, "");
        DiamondExchangeFragment exchange = Pages.nextPage(host, DiamondExchangeFragment.class);
        Pages.tap(exchange.getView(), host.getString(R.string.more_tv_income_detail, " >"));
        IncomeFragment page = Pages.nextPage(host, IncomeFragment.class);
        Pages.waitFor(() -> Pages.text(page.getView(), "+120") != null && Pages.text(page.getView(), "12.5") != null);
        assertNotNull(Pages.text(page.getView(), "-80"));
        assertNotNull(Pages.text(page.getView(), host.getString(R.string.income_item_out)));

        Pages.tap(page.getView(), host.getString(R.string.income_submit));
        Pages.waitFor(() -> Pages.text(page.getView(), "0.0") != null);
    }

    @Test
    public void theRateShowsAndTheEarnedGDiamondsExchangeIntoCash() throws Exception {
        HostActivity host = Pages.signedInHost();
        TemplateLauncher.startTemplateSimple(host, DiamondExchangeFragment.class, "");
        DiamondExchangeFragment page = Pages.nextPage(host, DiamondExchangeFragment.class);
        Pages.waitFor(() -> Pages.text(page.getView(), "340") != null
                && Pages.text(page.getView(), host.getString(R.string.more_tv_diamond_exchange_count, 100)) != null);
        double cash = AccountCenter.newInstance().money.get();
        // 100 G-diamonds make one US dollar: the 300 of whole exchanges go, 40 stay.
        Pages.tap(page.getView(), host.getString(R.string.more_tv_diamond_exchange_button));
        Pages.waitFor(() -> Pages.text(page.getView(), "40") != null && Pages.text(page.getView(), String.valueOf(cash + 3)) != null);
        // too few left for another exchange: the refusal is told
        Pages.tap(page.getView(), host.getString(R.string.more_tv_diamond_exchange_button));
        Pages.waitFor(() -> host.getString(R.string.common_http_unknown_error, 3002).equals(ShadowToast.getTextOfLatestToast()));
    }
}
