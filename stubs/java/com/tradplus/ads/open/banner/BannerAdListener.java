// Stand-in for the TradPlus ads SDK (com.tradplus.ads), which no registry serves: no network, no ads.
package com.tradplus.ads.open.banner;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface BannerAdListener {
    void onAdLoaded(TPAdInfo tpAdInfo);

    void onAdLoadFailed(TPAdError tpAdError);

    void onAdClicked(TPAdInfo tpAdInfo);

    void onAdImpression(TPAdInfo tpAdInfo);

    void onAdShowFailed(TPAdError tpAdError, TPAdInfo tpAdInfo);

    void onAdClosed(TPAdInfo tpAdInfo);
}
