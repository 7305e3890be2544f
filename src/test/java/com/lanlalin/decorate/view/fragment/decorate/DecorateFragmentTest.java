/*
 * Runs the decorate shop end to end in a signed-in host. The third navigation tab opens it, and
 * each test taps views found by their text, polling with Pages.waitFor until server replies and
 * engine updates land. Golds are read from DressVoucherInfoHolder's voucher, and wornOnServer
 * reads back what the server says is worn, polling until loadDressList answers through any of its
 * callbacks.
 */
package com.lanlalin.decorate.view.fragment.decorate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.DressVoucherInfoHolder;
import com.lanlalin.center.entity.ShopRecommendDecorationInfo;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.center.view.activity.NoToolbarTemplateActivity;
import com.lanlalin.clothes.ClothesManager;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.clothelogic.shopcar.RecommendDecorationHolder;
import com.lanlalin.decorate.view.dialog.GoldExchangeDialog;
import com.lanlalin.decorate.view.dialog.dressbuy.DressBuyDialog;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.start.StartApp;

/**
 * The decorate tab shows the shop's recommended dresses on the avatar's page, a
 * dress tapped is tried on and goes to the cart, and the cart's goods are priced and bought with
 * the user's golds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class DecorateFragmentTest {

    @Test
    public void aDressTriedOnInTheShopIsBoughtWithGolds() throws Exception {
        HostActivity host = Pages.signedInHost();
        // Child index 2 of the navigation group is the decorate tab. The click goes to its inner
        // parent view, which handles the tab's clicks.
        ViewGroup tabs = host.findViewById(com.lanlalin.blockymods.R.id.rg_navigation);
        tabs.getChildAt(2).findViewById(com.lanlalin.blockymods.R.id.parent).performClick();
        View root = host.getWindow().getDecorView();
        // Waiting for the balance of 500 before spending makes the later 380 an exact check of the
        // price.
        Pages.waitFor(() -> Pages.text(root, "Red Cap") != null && DressVoucherInfoHolder.INSTANCE.getVoucher().get() == 500);

        Pages.tap(root, "Red Cap");
        // Tapping a dress tries it on at once, so its resource appears among those the avatar
        // wears.
        Pages.waitFor(() -> ClothesManager.getInstance().getResources().contains("custom_hat.2"));
        TextView cart = host.findViewById(R.id.decorate_confirm_button);
        // The cart button counts the goods tried on: one, after a single tap.
        assertEquals("Cart 1", cart.getText().toString());

        cart.performClick();
        Pages.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("DressBuyDialog") != null);
        DialogFragment sheet = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("DressBuyDialog");
        assertTrue(sheet instanceof DressBuyDialog);
        View sheetRoot = sheet.getDialog().getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(sheetRoot, "Red Cap") != null);
        // The sheet shows the dress's price, 120, which is what the purchase takes off the
        // balance.
        assertNotNull(Pages.text(sheetRoot, "120"));

        Pages.tap(sheetRoot, "Buy");
        // 500 − 120 = 380 once the purchase has gone through.
        Pages.waitFor(() -> DressVoucherInfoHolder.INSTANCE.getVoucher().get() == 380);
        // After a purchase a confirmation dialog offers "Dress up". Taking it should empty the
        // recommendation cart.
        Pages.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Dress up");
        Pages.waitFor(() -> RecommendDecorationHolder.INSTANCE.getRecommendations().isEmpty());
    }

    /**
     * From the dress route (what a web page's bridge asks for): the dress service opens the
     * shop on a page of its own.
     */
    @Test
    public void theDressRouteOpensTheShopOnAPageOfItsOwn() throws Exception {
        HostActivity host = Pages.signedInHost();
        // Pages.next returns the activity started from the host, so the route must launch a new
        // page and not a tab.
        DressManager.startDress(host, null);
        FragmentActivity page = Pages.next(host);
        assertTrue(page instanceof NoToolbarTemplateActivity);
        Pages.waitFor(() -> Pages.text(page.getWindow().getDecorView(), "Red Cap") != null);
    }

    /**
     * The buy sheet lists the cart's single dresses above its suits, in whatever order they
     * went into the cart.
     */
    @Test
    public void theBuySheetListsTheDressesAboveTheSuits() throws Exception {
        HostActivity host = Pages.signedInHost();
        SuitDressInfo knight = new SuitDressInfo();
        knight.setSuitId(201);
        knight.setName("Knight");
        // An empty list keeps the suit's goods non-null when the sheet reads them.
        knight.setShopDecorationInfos(new ArrayList<>());
        SingleDressInfo cap = new SingleDressInfo();
        cap.setId(101);
        cap.setName("Red Cap");
        // The suit goes into the cart first. The sheet must still put the single dress in the
        // first row.
        List<ShopRecommendDecorationInfo> cart = new ArrayList<>(Arrays.asList(
                new ShopRecommendDecorationInfo(201L, knight), new ShopRecommendDecorationInfo(101L, cap)));
        new DressBuyDialog(host, cart).show(host.getSupportFragmentManager(), "DressBuyDialog");
        Pages.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("DressBuyDialog") != null);
        DialogFragment sheet = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("DressBuyDialog");
        DataRecyclerView goods = sheet.getDialog().findViewById(R.id.decorate_buy_list);
        // One row per cart entry, so two rows mean both goods are listed.
        Pages.waitFor(() -> goods.getRecyclerView().getChildCount() == 2);
        assertNotNull(Pages.text(goods.getRecyclerView().getChildAt(0), "Red Cap"));
    }

    /**
     * The gold button opens the exchange, which turns the gDiamonds picked into golds at the
     * server's rate (1:10).
     */
    @Test
    public void gDiamondsAreExchangedForGolds() throws Exception {
        HostActivity host = Pages.signedInHost();
        ViewGroup tabs = host.findViewById(com.lanlalin.blockymods.R.id.rg_navigation);
        tabs.getChildAt(2).findViewById(com.lanlalin.blockymods.R.id.parent).performClick();
        Pages.waitFor(() -> Pages.text(host.getWindow().getDecorView(), "Red Cap") != null);
        // Lets the balance finish updating, so the baseline read next is the settled one.
        Pages.settle(300);
        // The balance is taken as a baseline, so the check below tests the exchange alone,
        // whatever the start.
        int golds = DressVoucherInfoHolder.INSTANCE.getVoucher().get();

        host.findViewById(R.id.decorate_left_button).performClick();
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GoldExchangeDialog);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The exchange starts at one gDiamond.
        Pages.waitFor(() -> Pages.text(sheet, "1") != null);
        ArrayList<View> more = new ArrayList<>();
        // The "+" control is matched by its content description, which this flag lets
        // findViewsWithText search.
        sheet.findViewsWithText(more, "+", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        more.get(0).performClick();
        Pages.waitFor(() -> Pages.text(sheet, "2") != null);
        // Two confirmations: the exchange sheet's own OK, then the dialog that follows it.
        Pages.tap(sheet, "OK");
        Pages.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        // 2 gDiamonds × 10 golds each = 20 golds added.
        Pages.waitFor(() -> DressVoucherInfoHolder.INSTANCE.getVoucher().get() == golds + 20);
        // The page's subtitle shows the new balance as plain digits.
        assertEquals(String.valueOf(golds + 20), ((TextView) host.findViewById(R.id.decorate_subtitle_text)).getText().toString());
    }

    /**
     * In Mine, a dress the user owns is put on with a tap and taken off with another, on the
     * avatar and in what the server says the user wears; the page tabs keep their titles when Mine
     * takes the first page.
     */
    @Test
    public void anOwnedDressIsPutOnAndTakenOffInMine() throws Exception {
        HostActivity host = Pages.signedInHost();
        ViewGroup tabs = host.findViewById(com.lanlalin.blockymods.R.id.rg_navigation);
        tabs.getChildAt(2).findViewById(com.lanlalin.blockymods.R.id.parent).performClick();
        View root = host.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(root, "Red Cap") != null);
        // The first check box switches the list to the user's own dresses (Mine).
        host.findViewById(R.id.decorate_check_box_first).performClick();
        // The shop's recommended page ("Hot", "New") goes; the tabs keep their titles.
        Pages.waitFor(() -> Pages.text(root, "Hot") == null && Pages.text(root, "Clothes") != null);
        Pages.settle(300);
        Pages.tap(root, "Clothes");
        Pages.waitFor(() -> Pages.text(root, "Hair") != null);
        Pages.tap(root, "Hair");
        Pages.waitFor(() -> Pages.text(root, "Short Hair") != null);

        // The loop starts from whatever the server holds. If 106 is not worn, the first tap puts
        // it on and the second takes it off, and the other way round if it is worn.
        boolean worn = wornOnServer(host).contains(106L);
        for (int i = 0; i < 2; i++, worn = !worn) {
            Pages.tap(root, "Short Hair");
            // An effectively final copy for the lambda. worn itself flips in the loop's update
            // clause.
            boolean wearing = !worn;
            Pages.waitFor(() -> ClothesManager.getInstance().getResources().contains("custom_hair.2") == wearing);
            // Gives the change time to reach the server before it is read back.
            Pages.settle(500);
            assertEquals(wearing, wornOnServer(host).contains(106L));
        }
    }

    /** The ids of the dresses the server says the signed-in user wears. */
    private static List<Long> wornOnServer(HostActivity host) throws Exception {
        List<Long> ids = new ArrayList<>();
        // Every callback sets the flag, so the wait also ends on errors, in which case the list
        // comes back empty.
        boolean[] answered = {false};
        DressManager.loadDressList(host, new OnResponseListener<List<SingleDressInfo>>() {
            @Override
            public void onSuccess(List<SingleDressInfo> dresses) {
                for (SingleDressInfo dress : dresses) {
                    ids.add(dress.getId());
                }
                answered[0] = true;
            }

            @Override
            public void onError(int code, String message) {
                answered[0] = true;
            }

            @Override
            public void onServerError(int code) {
                answered[0] = true;
            }
        });
        Pages.waitFor(() -> answered[0]);
        return ids;
    }
}
