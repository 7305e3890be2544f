package com.lanlalin.blockymods;

/**
 * Build switches of the host app read at start. noFcmPush keeps RongCloud from registering
 * Firebase push; it is set from the manifest meta-data NO_FCM_PUSH by BlockyModsApp.
 */
public class AppFlags {

    public static boolean noFcmPush = false;
}
