/*
 * Checks GooglePayManager and the legacy GooglePayActivity by collecting the results they post on
 * the Messenger bus. PayOrder results arrive under "token.recharge.pay", and PayMessage results
 * under the token placed in the activity's intent. A pay call with an empty user id reports a
 * failure before it returns. After init, a pay call with a user id reports a second failure once
 * the looper has run. The legacy screen, launched with a good id, a token and extras, reports one
 * result with no purchase and finishes itself.
 */
package com.lanlalin.googlepay;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.googlepay.GooglePayActivity;
import com.example.googlepay.PayMessage;

import com.example.googlepay.billing.GooglePayManager;
import com.lanlalin.blockymods.Pages;
import com.lanlalin.center.router.moduleInfo.pay.PayOrder;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import standin.start.StartApp;

/**
 * The billing helper: a purchase with no user fails at once, and with no Play Store here a
 * purchase never ends paid; likewise the legacy purchase screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class GooglePayManagerTest {

    @Test
    public void billingHelperRefusesNoUserAndStaysUnpaidWithoutPlayStore() throws Exception {
        Activity activity = Pages.signedInHost();
        List<PayOrder> orders = new ArrayList<>();
        // orders::add keeps every posted result in arrival order, so index 0 belongs to the first
        // pay call and index 1 to the second.
        Messenger.getDefault().register(this, "token.recharge.pay", PayOrder.class, orders::add);

        // No settling happens before the size check, so this result must be posted before pay
        // returns. The empty last argument is what yields the "userid is null" message.
        GooglePayManager.getInstance().pay(activity, "gcube_60", "inapp", "");
        assertEquals(1, orders.size());
        assertEquals(2, orders.get(0).code);
        assertEquals("userid is null", orders.get(0).message);

        // The manager is initialised with the activity before the second purchase. settle then
        // gives the asynchronous setup time to post its result.
        GooglePayManager.getInstance().init(activity);
        GooglePayManager.getInstance().pay(activity, "gcube_60", "inapp", "1001");
        Pages.settle(1000);
        // the billing setup fails: the purchase ends as a failed one, with no purchase
        assertEquals(2, orders.size());
        // The failure carries the same code as the missing-user case. The null purchase is what
        // shows that nothing was bought.
        assertEquals(2, orders.get(1).code);
        assertNull(orders.get(1).purchase);
    }

    @Test
    public void legacyPurchaseScreenEndsUnpaidWithoutBillingSupport() {
        List<PayMessage> results = new ArrayList<>();
        // The bus key registered here must equal the "google.pay.token" extra below, since that
        // extra names where the activity posts its result.
        Messenger.getDefault().register(this, "token.test.pay", PayMessage.class, results::add);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GooglePayActivity.class)
                .putExtra("google.pay.good.id", "gcube_60")
                .putExtra("google.pay.token", "token.test.pay")
                .putExtra("google.pay.extras", "userId=1001");
        // setup() takes the activity through create, start and resume, and that starts the
        // purchase.
        GooglePayActivity activity = Robolectric.buildActivity(GooglePayActivity.class, intent).setup().get();
        // The purchase waits for the billing service's setup, which the stand-in refuses.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one result is expected, with the code this path reports and no purchase. The
        // activity must also be finishing after it reports.
        assertEquals(1, results.size());
        assertEquals(8, results.get(0).code);
        assertNull(results.get(0).purchase);
        assertTrue(activity.isFinishing());
    }
}
