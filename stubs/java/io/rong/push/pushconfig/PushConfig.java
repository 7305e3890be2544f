// Stand-in for RongCloud IM (io.rong.*), which no registry serves: a plain stand-in of the IM
// service with no network; which push channels to use.
package io.rong.push.pushconfig;

public class PushConfig {
    private final boolean fcmEnabled;

    private PushConfig(boolean fcmEnabled) {
        this.fcmEnabled = fcmEnabled;
    }

    public boolean isFcmEnabled() {
        return fcmEnabled;
    }

    public static class Builder {
        private boolean fcmEnabled;

        public Builder enableFCM(boolean enabled) {
            fcmEnabled = enabled;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(fcmEnabled);
        }
    }
}
