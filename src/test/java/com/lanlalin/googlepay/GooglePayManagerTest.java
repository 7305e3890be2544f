package com.lanlalin.googlepay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.example.googlepay.billing.GooglePayManager;
import com.lanlalin.blockymods.Pages;
import com.lanlalin.center.router.moduleInfo.pay.PayOrder;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import standin.start.StartApp;

/**
 * The billing helper (eg-01): a purchase with no user fails at once, and with no Play Store here a
 * purchase never ends paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class GooglePayManagerTest {

    @Test
    public void billingHelperRefusesNoUserAndStaysUnpaidWithoutPlayStore() throws Exception {
        Activity activity = Pages.signedInHost();
        List<PayOrder> orders = new ArrayList<>();
        Messenger.getDefault().register(this, "token.recharge.pay", PayOrder.class, orders::add);

        GooglePayManager.getInstance().pay(activity, "gcube_60", "inapp", "");
        assertEquals(1, orders.size());
        assertEquals(2, orders.get(0).code);
        assertEquals("userid is null", orders.get(0).message);

        GooglePayManager.getInstance().init(activity);
        GooglePayManager.getInstance().pay(activity, "gcube_60", "inapp", "1001");
        Pages.settle(1000);
        assertEquals(1, orders.size());
    }
}
