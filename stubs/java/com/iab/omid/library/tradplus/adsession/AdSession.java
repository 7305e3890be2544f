// Stand-in for the IAB OM SDK, TradPlus build (com.iab.omid.library.tradplus), which no registry
// serves: a measurement session that measures nothing and sends nothing.
package com.iab.omid.library.tradplus.adsession;

public class AdSession {

    public void start() {
    }
}
