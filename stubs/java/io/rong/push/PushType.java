// Stand-in for RongCloud IM (io.rong.*), which no registry serves: a plain stand-in of the IM
// service with no network; push channels.
package io.rong.push;

public enum PushType {
    /** No push channel runs. */
    UNKNOWN,
    GOOGLE_FCM
}
