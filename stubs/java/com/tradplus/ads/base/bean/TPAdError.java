// Stand-in for the TradPlus ads SDK (com.tradplus.ads), which no registry serves: no network, no ads.
package com.tradplus.ads.base.bean;

public class TPAdError {
    private final int errorCode;
    private final String errorMsg;

    public TPAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * What every load answers here: there is no ad network behind this stand-in.
     */
    public static TPAdError noFill() {
        return new TPAdError(3, "no fill: ads are not served in this build");
    }
}
