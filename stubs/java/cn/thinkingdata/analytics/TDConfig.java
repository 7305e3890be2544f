// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.analytics), which no registry serves.
package cn.thinkingdata.analytics;

import android.content.Context;

import java.util.TimeZone;

public class TDConfig {

    private TDConfig() {
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl) {
        return new TDConfig();
    }

    public void setMutiprocess(boolean mutiprocess) {
    }

    public void setDefaultTimeZone(TimeZone timeZone) {
    }
}
