// Stand-in for RongCloud IM (io.rong.*), which no registry serves: a plain stand-in of the IM
// service with no network; push is configured but no push channel runs.
package io.rong.push;

import android.content.Context;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    private static PushConfig pushConfig;

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }

    /** The channel push messages arrive by: none here. */
    public static PushType getCurrentPushType(Context context) {
        return PushType.UNKNOWN;
    }
}
