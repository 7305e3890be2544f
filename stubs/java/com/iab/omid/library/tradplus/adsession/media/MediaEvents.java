// Stand-in for the IAB OM SDK, TradPlus build (com.iab.omid.library.tradplus), which no registry
// serves: media events are accepted and dropped.
package com.iab.omid.library.tradplus.adsession.media;

import com.iab.omid.library.tradplus.adsession.AdSession;

public class MediaEvents {

    private MediaEvents() {
    }

    public static MediaEvents createMediaEvents(AdSession adSession) {
        return new MediaEvents();
    }
}
