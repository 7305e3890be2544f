package com.lanlalin.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.moduleApi.ModuleEventListener;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.payment.entity.PaymentData;
import com.lanlalin.payment.utils.OrderPoller;
import com.lanlalin.payment.view.PaymentBottomDialog;
import com.lanlalin.payment.view.TempThirdPaymentActivity;
import com.lanlalin.payment.view.WebViewPaymentActivity;
import com.lanlalin.payment.view.enjoypay.EnjoyPayWebHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.start.StartApp;

/**
 * Third-party payment as a recharge product's tap reaches it for an account
 * on the payment whitelist: the channel sheet with the product's price, an order for the chosen
 * channel opening its checkout page, and the order's status polled until the poll gives up unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ThirdPartyPaymentTest {

    @Test
    public void aWhitelistedPurchaseOpensTheSheetAndTheCheckoutAndTheOrderEndsUnpaid() throws Exception {
        HostActivity host = Pages.signedInHost();
        // The account as the server marks a whitelisted one (the stand-in whitelists player01).
        AccountCenter.newInstance().setUserInThirdPaymentWhite(1);
        ActivityLauncher.showRechargeMessage(host, "and.gcubes.1", "userId=" + AccountCenter.newInstance().userId.get());
        Intent payment = shadowOf(host).peekNextStartedActivity();
        assertEquals(TempThirdPaymentActivity.class.getName(), payment.getComponent().getClassName());

        FragmentActivity sheetHost = Pages.next(host);
        Pages.waitFor(() -> sheet(sheetHost) != null && sheet(sheetHost).getView() != null);
        View sheet = sheet(sheetHost).getView();
        Pages.waitFor(() -> Pages.text(sheet, "USD 0.99") != null);
        assertNotNull(Pages.text(sheet, "60 G-Cubes"));
        Pages.tap(sheet, "Pay");

        Pages.waitFor(() -> shadowOf(sheetHost).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(sheetHost).getNextStartedActivity();
        assertEquals(WebViewPaymentActivity.class.getName(), checkout.getComponent().getClassName());
        String orderId = checkout.getStringExtra("paymentOrderId");
        assertTrue(checkout.getStringExtra("payUrl").endsWith("/pay/checkout/" + orderId));

        // Leaving the checkout page asks for the order; it stays unpaid until the poll gives up.
        List<String> results = new ArrayList<>();
        PaymentData data = new PaymentData("and.gcubes.1", "", "", false, orderId, "");
        OrderPoller.INSTANCE.checkOrderStatus(host, data, new ModuleEventListener() {
            @Override public void onResult(String productId) { results.add("paid"); }
            @Override public void onProgress(String productId, String message, int code) { results.add(message + " " + code); }
            @Override public void onError(String productId) { results.add("error"); }
        });
        Pages.waitFor(() -> !results.isEmpty());
        assertEquals("[polling order timeout -1]", results.toString());
    }

    /** A data URL that the EnjoyPay checkout hands to its download is saved as the bytes it carries. */
    @Test
    public void aDataUrlDownloadIsSavedAsTheBytesItCarries() throws Exception {
        Context context = BaseApplication.getContext();
        WebView webView = new WebView(context);
        EnjoyPayWebHelper.setupWebView(webView, intent -> { });
        File downloads = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        assertEquals("Hello, world", download(webView, downloads, "data:text/plain;charset=utf-8;base64,SGVsbG8sIHdvcmxk"));
        assertEquals("1+1=2", download(webView, downloads, "data:text/plain,1+1=2"));
    }

    /** The text of the one file that the download of url saves. */
    private static String download(WebView webView, File downloads, String url) throws Exception {
        if (downloads.exists()) {
            for (File old : downloads.listFiles()) {
                old.delete();
            }
        }
        shadowOf(webView).getDownloadListener().onDownloadStart(url, "", "", "text/plain", 0);
        File[] saved = downloads.listFiles();
        assertEquals(1, saved.length);
        return new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.UTF_8);
    }

    private static Fragment sheet(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PaymentBottomDialog) {
                return fragment;
            }
        }
        return null;
    }
}
