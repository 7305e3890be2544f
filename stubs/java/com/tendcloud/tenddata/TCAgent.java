// Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata), which no registry serves:
// events are dropped (no network).
package com.tendcloud.tenddata;

import android.content.Context;

public class TCAgent {

    public static void onEvent(Context context, String eventId) {
    }
}
