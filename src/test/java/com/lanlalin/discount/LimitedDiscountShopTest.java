package com.lanlalin.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.discount.view.dialog.DiscountDialogViewModel;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.home.view.fragment.activitylist.CommonActivityFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.DressState;
import standin.start.StartApp;

/**
 * The limited-time discount shop as the activity centre's discount tab shows it:
 * the goods grid with the first goods chosen, and buying two of it through the confirm dialog,
 * which the server pays from the user's G-cubes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class LimitedDiscountShopTest {

    @Test
    public void theDiscountTabShowsTheGoodsAndBuysTheChosenCountWithGCubes() throws Exception {
        HostActivity host = Pages.signedInHost();
        long user = AccountCenter.newInstance().userId.get();
        DressState.Wallet wallet = DressState.wallet(user);
        long gCubes = wallet.gDiamonds;
        long golds = wallet.golds;
        Bundle bundle = new Bundle();
        bundle.putString("COMMON_ACTIVITY_SITE_URL", "event:discount_shop:2");
        TemplateLauncher.startNoToolbarTemplateWithBundle(host, CommonActivityFragment.class, bundle);
        FragmentActivity page = Pages.next(host);
        View root = page.getWindow().getDecorView();
        // The first goods is chosen as the grid loads: its name and description show.
        Pages.waitFor(() -> Pages.text(root, "Gold Pack") != null);
        assertTrue(Pages.text(root, "500 golds for the shop.") != null);

        Pages.tap(root, "Buy");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DiscountDialogViewModel);
        View confirm = dialog.getWindow().getDecorView();
        Pages.tap(confirm, "+");
        assertEquals("40", ((android.widget.TextView) Pages.text(confirm, "40")).getText().toString());
        Pages.tap(confirm, "Buy");

        Pages.waitFor(() -> wallet.gDiamonds == gCubes - 40);
        assertEquals(golds + 1000, wallet.golds);
    }
}
