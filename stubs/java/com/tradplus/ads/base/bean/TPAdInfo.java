// Stand-in for the TradPlus ads SDK (com.tradplus.ads), which no registry serves: no network, no ads.
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String impressionId;
    public String adSourceName;

    @Override
    public String toString() {
        return "TPAdInfo{impressionId='" + impressionId + "', adSourceName='" + adSourceName + "'}";
    }
}
