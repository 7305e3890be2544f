// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.analytics), which no registry
// serves: an enabled instance that drops every event (no network).
package cn.thinkingdata.analytics;

import org.json.JSONObject;

import java.util.Date;
import java.util.List;

public class ThinkingAnalyticsSDK {

    private ThinkingAnalyticsSDK() {
    }

    public enum AutoTrackEventType {
        APP_INSTALL,
        APP_START,
        APP_END,
        APP_VIEW_SCREEN
    }

    public static ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        return new ThinkingAnalyticsSDK();
    }

    public void enableAutoTrack(List<AutoTrackEventType> eventTypes) {
    }

    public void login(String accountId) {
    }

    public void clearSuperProperties() {
    }

    public void setSuperProperties(JSONObject superProperties) {
    }

    public boolean isEnabled() {
        return true;
    }

    public void track(String eventName, JSONObject properties, Date time) {
    }
}
