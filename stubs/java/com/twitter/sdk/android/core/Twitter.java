// Stand-in for Twitter Kit (com.twitter.sdk.android), which no registry serves: sign-in never
// succeeds here (no network), so no session is ever active.
package com.twitter.sdk.android.core;

public class Twitter {

    public static void initialize(TwitterConfig config) {
    }
}
