/*
 * Exposes a pay service at the router path "/pay/service" whose only own behaviour is forwarding
 * activity results to PayActivityResultHandler.
 */
package com.lanlalin.googlepay.billing;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.router.moduleApi.PayActivityResultHandler;

@Route(path = "/pay/service")
public class GooglePlayPayService extends BasePayService {

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Passes this service itself, with the unchanged codes and intent, to the shared helper.
        PayActivityResultHandler.handleActivityResult(this, activity, requestCode, resultCode, data);
    }

}
