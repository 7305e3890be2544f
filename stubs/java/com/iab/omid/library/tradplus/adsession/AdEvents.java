// Stand-in for the IAB OM SDK, TradPlus build (com.iab.omid.library.tradplus), which no registry
// serves: ad events are accepted and dropped.
package com.iab.omid.library.tradplus.adsession;

import com.iab.omid.library.tradplus.adsession.media.VastProperties;

public class AdEvents {

    private AdEvents() {
    }

    public static AdEvents createAdEvents(AdSession adSession) {
        return new AdEvents();
    }

    public void loaded() {
    }

    public void loaded(VastProperties vastProperties) {
    }

    public void impressionOccurred() {
    }
}
