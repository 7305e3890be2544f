// Stand-in for the Play Store's IInAppBillingService AIDL interface, which no registry serves:
// the calls that com.example.googlepay makes (its IabHelper through the bound service, its
// GooglePayManager through a proxy). Default answers every one with BILLING_UNAVAILABLE, so
// nothing is ever bought; with no Play Store here, Stub.asInterface hands Default for any binder.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Declares only the four billing calls the app makes, so any caller that reaches Default sees
 * billing as unavailable.
 */
public interface IInAppBillingService extends IInterface {

    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                        String developerPayload) throws RemoteException;

    Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus,
                                     String newSku, String type, String developerPayload) throws RemoteException;

    Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type,
                                   String developerPayload, Bundle extraParams) throws RemoteException;

    abstract class Stub {
        /**
         * A null binder gives Default here, where the AIDL-generated Stub returns null, and a
         * remote binder gives Default too, not a proxy that would reach the Play Store.
         */
        public static IInAppBillingService asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
            return local instanceof IInAppBillingService ? (IInAppBillingService) local : new Default();
        }
    }

    class Default implements IInAppBillingService {
        private static final int BILLING_UNAVAILABLE = 3;

        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            return BILLING_UNAVAILABLE;
        }

        private static Bundle unavailable() {
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
            return bundle;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                                   String developerPayload) {
            return unavailable();
        }

        @Override
        public Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus,
                                                String newSku, String type, String developerPayload) {
            return unavailable();
        }

        @Override
        public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type,
                                              String developerPayload, Bundle extraParams) {
            return unavailable();
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
