// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.analytics), which no registry
// serves: user properties are dropped (no network).
package cn.thinkingdata.analytics;

import org.json.JSONObject;

public class TDAnalytics {

    public static void init(TDConfig config) {
    }

    public static void userSet(JSONObject properties) {
    }
}
