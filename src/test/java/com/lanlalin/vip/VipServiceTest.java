/*
 * Exercises the VIP service through ActivityRouter's static calls and PrivilegeUtils against a
 * signed-in host under Robolectric. Subscription and product data are fed as JSON into the
 * VipSubscriptionManager singleton and read back through the router. The first test clears that
 * data again with resetSubInfo. Other tests open the subscribe bottom sheet and the privilege
 * centre page with its detail fragments, and the last compares PrivilegeUtils' privilege text per
 * VIP level.
 */
package com.lanlalin.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.VipSubInfo;
import com.lanlalin.center.router.manager.ActivityRouter;
import com.lanlalin.center.router.moduleInfo.pay.VipProductResponse;
import com.lanlalin.center.utils.VipSubscriptionManager;
import com.lanlalin.googlepay.view.fragment.recharge.RechargeActivity;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.vip.service.BaseVipService;
import com.lanlalin.vip.utils.PrivilegeUtils;
import com.lanlalin.vip.view.fragment.detail.PrivilegeDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import standin.start.StartApp;

/**
 * The subscription service at /subs/service as the host reaches it through ActivityRouter
 * and the privilege lists it builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class VipServiceTest {

    @Test
    public void answersSubscriptionsAndProductsFromTheCachedInfoAndOpensTheRechargeVipTab() throws Exception {
        HostActivity host = Pages.signedInHost();
        Gson gson = new Gson();
        // Starts unsubscribed to type 2, so the true result after setVipSubInfo comes from that
        // call.
        assertFalse(ActivityRouter.isSubscribed(2));
        // The JSON marks only vipType 2 as subscribed, so type 1 stays false and getSubOverDate
        // gives type 2's date string back unchanged.
        VipSubscriptionManager.getInstance().setVipSubInfo(gson.fromJson(
                "{\"subInfo\":[{\"vipType\":2,\"subscribe\":true,\"subOverDateStr\":\"2027-01-16\"}]}", VipSubInfo.class));
        assertTrue(ActivityRouter.isSubscribed(2));
        assertFalse(ActivityRouter.isSubscribed(1));
        assertEquals("2027-01-16", PrivilegeUtils.getSubOverDate(2));
        // After resetSubInfo, no cached entry for type 2 remains, so isSubscribed answers false
        // again.
        ActivityRouter.resetSubInfo();
        assertFalse(ActivityRouter.isSubscribed(2));

        // Three level-1 products are loaded in mixed order: a three-month vip, a subscription,
        // then a one-month vip.
        VipSubscriptionManager.getInstance().loadProducts(gson.fromJson("{\"products\":{\"vip1\":["
                + "{\"type\":\"vip\",\"level\":1,\"month\":3,\"name\":\"VIP 3 months\"},"
                + "{\"type\":\"sub\",\"level\":1,\"month\":1,\"name\":\"VIP subscription\"},"
                + "{\"type\":\"vip\",\"level\":1,\"month\":1,\"name\":\"VIP 1 month\"}]}}", VipProductResponse.class));
        // With true, the lookup picks the one-month vip entry and passes over the three-month one
        // that comes first. With false, it returns the sub entry.
        assertEquals("VIP 1 month", ActivityRouter.findVipProduct(true, 1).getName());
        assertEquals("VIP subscription", ActivityRouter.findVipProduct(false, 1).getName());
        // For level 3, which has no products, the lookup still returns an object rather than null,
        // and its level is 0.
        assertEquals(0, ActivityRouter.findVipProduct(true, 3).getLevel());

        // The intent started by openPrivilegeCenter is read from the host's shadow and names
        // RechargeActivity.
        ActivityRouter.openPrivilegeCenter(host);
        Intent recharge = shadowOf(host).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
    }

    /** The subscribe sheet as the service opens it: the stand-in's subscription, chosen and bought, ends unpaid. */
    @Test
    public void theSubscribeSheetListsTheSubscriptionsAndEndsUnpaid() throws Exception {
        HostActivity host = Pages.signedInHost();
        AppInfoCenter.newInstance().getAppConfig().setVipList(Arrays.asList(1, 2));
        ActivityRouter.showSubscribeDialog(host);
        // Waiting for a price as well as for the BottomSheetDialog ensures the products are filled
        // in before any tap.
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                && Pages.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "$4.99") != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Pages.tap(sheet, "1month");
        assertTrue(Pages.text(sheet, "Subscribe").isEnabled());
        Pages.tap(sheet, "Subscribe");
        // The purchase gets two seconds to run, after which level 1 must still read as not
        // subscribed.
        Pages.settle(2000);
        assertFalse(ActivityRouter.isSubscribed(1));
    }

    /**
     * The privilege centre as the service opens it (a template page): the VIP types the pay server
     * sells as cards, the type's privileges below them; a privilege opens its page, and the
     * subscribe button offers the type's subscription.
     */
    @Test
    public void thePrivilegeCentreShowsTheTypesAndTheirPrivileges() throws Exception {
        HostActivity host = Pages.signedInHost();
        // A BaseVipService is created directly here, opening the centre at level 1 without going
        // through ActivityRouter.
        new BaseVipService().openPrivilegeCenterWithLevel(host, 1);
        FragmentActivity page = Pages.next(host);
        View root = page.getWindow().getDecorView();
        // Both the Subscribe button and a privilege title must show, so the cards and the
        // privilege list have loaded.
        Pages.waitFor(() -> Pages.text(root, "Subscribe") != null && Pages.text(root, "Monthly G-cubes") != null);
        // the stand-in sells the first type: its card, not subscribed yet
        assertNotNull(Pages.text(root, "Not subscribed"));

        Pages.tap(root, "Gold bonus");
        // nextPage yields the detail fragment the tap opened, and the privilege text is searched
        // in that fragment's own view.
        View detail = Pages.nextPage(page, PrivilegeDetailFragment.class).requireView();
        assertNotNull(Pages.text(detail, "1.5x golds from games"));
        // a privilege tab (the tile under its words takes the finger) opens the type's privileges
        ((ViewGroup) Pages.text(root, "Exclusive dresses").getParent()).getChildAt(0).performClick();
        // A second detail fragment is looked up after the second tap rather than reusing the first
        // one.
        assertNotNull(Pages.text(Pages.nextPage(page, PrivilegeDetailFragment.class).requireView(), "Monthly G-cubes"));

        Pages.tap(root, "Subscribe");
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        // The centre's Subscribe opens a BottomSheetDialog with the same $4.99 price as the
        // router's sheet.
        assertNotNull(Pages.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "$4.99"));
    }

    @Test
    public void privilegeListsFillInEachTypesNumbers() {
        // The first privilege's text scales with the level: 66 G-cubes at level 1 and 2000 at
        // level 4.
        assertEquals("66 G-cubes every month", PrivilegeUtils.buildPrivilegeList(1).get(0).getDetailDesc());
        assertEquals("2000 G-cubes every month", PrivilegeUtils.buildPrivilegeList(4).get(0).getDetailDesc());
        // Index 1 is the gold bonus: 2x at level 2, against the 1.5x the centre showed for level
        // 1.
        assertEquals("2x golds from games", PrivilegeUtils.buildPrivilegeList(2).get(1).getDetailDesc());
        assertEquals("Exclusive VIP avatar frame", PrivilegeUtils.buildPrivilegeList(2).get(3).getDetailDesc());
        // Index 3 is the avatar frame: VIP alone at level 2, MVP with a nameplate at level 3.
        assertEquals("Exclusive MVP avatar frame and nameplate", PrivilegeUtils.buildPrivilegeList(3).get(3).getDetailDesc());
    }
}
