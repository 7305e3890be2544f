/*
 * Runs in-app billing version 3 through the bound Play Store service. startSetup binds the
 * service, the connection callback checks in-app support, and endSetup records that result and
 * runs a purchase that was waiting for it. launchPurchaseFlow allows one purchase at a time
 * through mAsyncInProgress; buy asks the service for a buy intent and starts it for a result, and
 * handleActivityResult turns the returned intent into an IabResult and a Purchase. Each outcome
 * reaches the listener through finishPurchase, which clears the in-progress flag.
 */
package com.example.googlepay.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

/**
 * In-app billing (version 3) through the Play Store's billing service: binds it, checks that it
 * supports in-app items, and runs one purchase at a time. A purchase asked for before the setup has
 * ended starts when it ends; a failed setup ends that purchase with the setup's result.
 */
public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    /**
     * Negative codes are the helper's own; non-negative ones are response codes of the billing
     * service.
     */
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    private static final String ITEM_TYPE_INAPP = "inapp";

    private final Context mContext;
    private IInAppBillingService mService;
    /**
     * Null until setup ends; buy reads it without a check, which works because launchPurchaseFlow
     * defers the purchase until it is set.
     */
    private IabResult mSetupResult;
    /**
     * Holds at most one deferred purchase, since the in-progress flag blocks a second launch until
     * the first has finished.
     */
    private Runnable mPendingPurchase;
    private boolean mAsyncInProgress;
    private int mRequestCode;
    private OnIabPurchaseFinishedListener mPurchaseListener;

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    private final ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mService = IInAppBillingService.Stub.asInterface(service);
            int response;
            try {
                // A RemoteException is reported as IABHELPER_REMOTE_EXCEPTION, so once the service
                // is connected, setup ends with a result on every path.
                response = mService.isBillingSupported(3, mContext.getPackageName(), ITEM_TYPE_INAPP);
            } catch (RemoteException e) {
                response = IABHELPER_REMOTE_EXCEPTION;
            }
            endSetup(response == BILLING_RESPONSE_RESULT_OK ? new IabResult(response, "Setup successful.")
                    : new IabResult(response, "Error checking for billing v3 support."));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the binder is dropped; mSetupResult keeps its earlier value.
            mService = null;
        }
    };

    public IabHelper(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public void startSetup() {
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // When binding fails, no connection callback follows, so setup ends here with code 3, and
        // a pending or later purchase then fails in buy with that result.
        if (!mContext.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE)) {
            endSetup(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device."));
        }
    }

    private void endSetup(IabResult result) {
        mSetupResult = result;
        // The pending runnable is taken and cleared before it runs, so it runs once even if
        // endSetup is reached again.
        Runnable pending = mPendingPurchase;
        mPendingPurchase = null;
        if (pending != null) {
            pending.run();
        }
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData)
            throws IabAsyncInProgressException {
        // The flag is cleared only in finishPurchase, so a second call before the first purchase
        // has reported throws.
        if (mAsyncInProgress) {
            throw new IabAsyncInProgressException("Can't start async operation (launchPurchaseFlow) because another async operation is in progress.");
        }
        mAsyncInProgress = true;
        Runnable purchase = () -> buy(act, sku, requestCode, listener, extraData);
        // Before setup ends, the purchase waits in mPendingPurchase; after that, it runs at once
        // on the calling thread.
        if (mSetupResult == null) {
            mPendingPurchase = purchase;
        } else {
            purchase.run();
        }
    }

    private void buy(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
        // A failed setup ends the purchase with the setup's own result and no Purchase.
        if (mSetupResult.isFailure()) {
            finishPurchase(listener, mSetupResult, null);
            return;
        }
        try {
            Bundle buyIntentBundle = mService.getBuyIntent(3, mContext.getPackageName(), sku, ITEM_TYPE_INAPP, extraData);
            // Any code other than 0 ends the purchase; for example, a code of 1 gives an IabResult
            // of 1 with "Unable to buy item".
            int response = buyIntentBundle.getInt("RESPONSE_CODE");
            if (response != BILLING_RESPONSE_RESULT_OK) {
                finishPurchase(listener, new IabResult(response, "Unable to buy item"), null);
                return;
            }
            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            // The request code and listener are stored only once the buy intent is ready, so
            // handleActivityResult matches only a flow that was really started.
            mRequestCode = requestCode;
            mPurchaseListener = listener;
            act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            finishPurchase(listener, new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."), null);
        } catch (RemoteException e) {
            finishPurchase(listener, new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow"), null);
        }
    }

    private void finishPurchase(OnIabPurchaseFinishedListener listener, IabResult result, Purchase purchase) {
        mAsyncInProgress = false;
        // Clearing the listener makes handleActivityResult ignore any later result that carries
        // the same request code.
        mPurchaseListener = null;
        if (listener != null) {
            listener.onIabPurchaseFinished(result, purchase);
        }
    }

    /**
     * Takes the result of the purchase flow's own request code and reports it to the purchase's
     * listener; any other result is not this helper's (false).
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != mRequestCode || mPurchaseListener == null) {
            return false;
        }
        OnIabPurchaseFinishedListener listener = mPurchaseListener;
        // Checked first, so a cancel that arrives without data is reported as a bad response
        // rather than a cancel.
        if (data == null) {
            finishPurchase(listener, new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result"), null);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            finishPurchase(listener, new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
        } else if (data.getIntExtra("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK) != BILLING_RESPONSE_RESULT_OK
                || resultCode != Activity.RESULT_OK) {
            // A missing RESPONSE_CODE counts as 0 in the test but as IABHELPER_BAD_RESPONSE in the
            // report: RESULT_OK with code 1 reports 1, and a result code that is neither OK nor
            // cancelled, with no RESPONSE_CODE, reports -1002.
            finishPurchase(listener, new IabResult(data.getIntExtra("RESPONSE_CODE", IABHELPER_BAD_RESPONSE), "Problem purchasing item."), null);
        } else {
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            try {
                // A missing purchase string takes the same path as JSON that the Purchase
                // constructor cannot parse.
                if (purchaseData == null) {
                    throw new JSONException("no purchase data");
                }
                Purchase purchase = new Purchase(ITEM_TYPE_INAPP, purchaseData, data.getStringExtra("INAPP_DATA_SIGNATURE"));
                finishPurchase(listener, new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
            } catch (JSONException e) {
                finishPurchase(listener, new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
            }
        }
        // True for every result that matched this flow, whatever its outcome.
        return true;
    }
}
