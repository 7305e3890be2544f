package com.example.googlepay.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.lanlalin.center.data.CenterManager;
import com.lanlalin.center.router.moduleInfo.pay.PayOrder;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.Logger;

class BillingSetupListener implements BillingClientStateListener {

    final GooglePayManager manager;
    final Runnable callback;

    BillingSetupListener(GooglePayManager manager, Runnable runnable) {
        this.manager = manager;
        this.callback = runnable;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Clearing this makes the next runWhenConnected call reconnect rather than run directly.
        this.manager.connected = false;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        Logger.d("Billing", "Setup finished. Response code: " + result.getResponseCode());
        // On any non-OK result, connected is left unchanged and neither the callback nor the
        // restore runs: a request that waited for the setup (a purchase) ends as a failed
        // purchase ends, its loading released and the payer told, unpaid.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK && callback != null) {
            CenterManager.getInstance().release();
            Messenger.getDefault().send(new PayOrder(2, true, "Error purchasing: " + result.getDebugMessage(), null), "token.recharge.pay");
        }
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            this.manager.connected = true;
            // Runs on every successful setup, including reconnects.
            this.manager.replaceService(this.manager.client);
            // A null callback comes from the initial connect in init(). In that case stored
            // purchases are restored instead.
            if(callback != null) {
                callback.run();
            } else {
                this.manager.restorePurchases();
            }
        }
    }
}
