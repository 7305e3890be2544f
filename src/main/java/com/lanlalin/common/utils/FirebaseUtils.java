/*
 * Sends analytics to FirebaseAnalytics. Event methods build a Bundle and pass it to log; log and
 * setUserProperties both skip a null context and catch RuntimeException, writing a warning through
 * SandboxLogUtils. Screen views go out as the "screen_view" event, with the name used as both
 * screen_name and screen_class.
 */
package com.lanlalin.common.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Firebase Analytics events, user properties and screen views. Analytics never breaks the caller:
 * a failure to reach Firebase is only logged.
 */
public class FirebaseUtils {

    public static void onEvent(Context context, String eventId) {
        log(context, eventId, new Bundle());
    }

    public static void onEvent(Context context, String eventId, String label) {
        Bundle bundle = new Bundle();
        // The label is sent under the "label" parameter key.
        bundle.putString("label", label);
        log(context, eventId, bundle);
    }

    public static void onScreenView(Context context, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", screenName);
        log(context, "screen_view", bundle);
    }

    public static void setUserProperties(Context context, String name, String value) {
        if (context == null) {
            return;
        }
        try {
            // getInstance sits inside the try, so a failure to create the instance is caught as
            // well.
            FirebaseAnalytics.getInstance(context).setUserProperty(name, value);
        } catch (RuntimeException e) {
            SandboxLogUtils.tag("FirebaseUtils").w("setUserProperty failed: " + e);
        }
    }

    private static void log(Context context, String eventId, Bundle bundle) {
        if (context == null) {
            return;
        }
        try {
            // The event name and bundle are passed as they are; an empty bundle means an event
            // without parameters.
            FirebaseAnalytics.getInstance(context).logEvent(eventId, bundle);
        } catch (RuntimeException e) {
            SandboxLogUtils.tag("FirebaseUtils").w("logEvent " + eventId + " failed: " + e);
        }
    }
}
