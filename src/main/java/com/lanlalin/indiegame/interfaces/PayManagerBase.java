package com.lanlalin.indiegame.interfaces;

import android.content.Context;

/**
 * A payment channel of the app: it listens for the store's orders while a screen is open and
 * starts a purchase.
 */
public abstract class PayManagerBase {

    public abstract void registerPayCallbacks(Context context);

    public abstract void startPurchase(Context context, String order, String sku, String token);

    public abstract void unregisterPayCallbacks(Context context);

    public abstract void release(Context context);
}
