// Stand-in for the TradPlus ads SDK (com.tradplus.ads), which no registry serves: no network, no ads.
package com.tradplus.ads.open;

import android.content.Context;

public class TradPlusSdk {

    public static void initSdk(Context context, String appId) {
    }
}
