// Stand-in for Twitter Kit (com.twitter.sdk.android), which no registry serves.
package com.twitter.sdk.android.core;

public class TwitterAuthToken {
    public final String token;

    public TwitterAuthToken(String token) {
        this.token = token;
    }
}
