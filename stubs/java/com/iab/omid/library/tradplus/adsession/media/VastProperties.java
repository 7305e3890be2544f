// Stand-in for the IAB OM SDK, TradPlus build (com.iab.omid.library.tradplus), which no registry
// serves: the properties are accepted and dropped like every other OM event.
package com.iab.omid.library.tradplus.adsession.media;

public class VastProperties {

    private VastProperties() {
    }

    public static VastProperties createVastPropertiesForNonSkippableMedia(boolean autoPlay, Position position) {
        return new VastProperties();
    }
}
