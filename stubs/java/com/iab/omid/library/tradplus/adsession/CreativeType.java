// Stand-in for the IAB OM SDK, TradPlus build (com.iab.omid.library.tradplus), which no registry serves.
package com.iab.omid.library.tradplus.adsession;

public enum CreativeType {
    VIDEO,
    NATIVE_DISPLAY
}
