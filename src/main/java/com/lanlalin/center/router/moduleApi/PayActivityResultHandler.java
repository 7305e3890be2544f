package com.lanlalin.center.router.moduleApi;

import android.app.Activity;
import android.content.Intent;

/**
 * Handles an activity result forwarded to the pay service. Play Billing reports purchases to the
 * service's purchase listener, not through activity results, so a result only makes the service
 * look for purchases it has not delivered yet (throttled, see queryPurchases).
 */
public class PayActivityResultHandler {

    public static void handleActivityResult(IGooglePlayPayService service, Activity activity, int requestCode, int resultCode, Intent data) {
        service.queryPurchases(null, false);
    }
}
