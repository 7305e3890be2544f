package com.lanlalin.decorate.view.fragment.decorate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.DressVoucherInfoHolder;
import com.lanlalin.clothes.ClothesManager;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.clothelogic.shopcar.RecommendDecorationHolder;
import com.lanlalin.decorate.view.dialog.dressbuy.DressBuyDialog;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.start.StartApp;

/**
 * dc-01 and dc-02: the decorate tab shows the shop's recommended dresses on the avatar's page, a
 * dress tapped is tried on and goes to the cart, and the cart's goods are priced and bought with
 * the user's golds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class DecorateFragmentTest {

    @Test
    public void aDressTriedOnInTheShopIsBoughtWithGolds() throws Exception {
        HostActivity host = Pages.signedInHost();
        ViewGroup tabs = host.findViewById(com.lanlalin.blockymods.R.id.rg_navigation);
        tabs.getChildAt(2).findViewById(com.lanlalin.blockymods.R.id.parent).performClick();
        View root = host.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(root, "Red Cap") != null && DressVoucherInfoHolder.INSTANCE.getVoucher().get() == 500);

        Pages.tap(root, "Red Cap");
        Pages.waitFor(() -> ClothesManager.getInstance().getResources().contains("custom_hat.2"));
        TextView cart = host.findViewById(R.id.decorate_confirm_button);
        assertEquals("1", cart.getText().toString());

        cart.performClick();
        Pages.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("DressBuyDialog") != null);
        DialogFragment sheet = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("DressBuyDialog");
        assertTrue(sheet instanceof DressBuyDialog);
        View sheetRoot = sheet.getDialog().getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(sheetRoot, "Red Cap") != null);
        assertNotNull(Pages.text(sheetRoot, "120"));

        Pages.tap(sheetRoot, "Buy");
        Pages.waitFor(() -> DressVoucherInfoHolder.INSTANCE.getVoucher().get() == 380);
        Pages.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Dress up");
        Pages.waitFor(() -> RecommendDecorationHolder.INSTANCE.getRecommendations().isEmpty());
    }
}
