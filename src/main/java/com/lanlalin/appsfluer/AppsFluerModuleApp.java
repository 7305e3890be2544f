/*
 * Wires the AppsFlyer SDK into the app's module start-up. onCreate calls
 * AppsFlyerManager.initService in every process. Only in the main process does it then subscribe
 * for deep links, init the SDK with a conversion callback that only logs, start it, and set its
 * debug logging, in that order. The deep-link listener stores one rewritten value in shared
 * preferences under "key.appsflyer.deep.link.page.value". onDestroy does nothing.
 */
package com.lanlalin.appsfluer;

import android.app.Application;
import android.content.Context;

import com.appsflyer.AppsFlyer2dXConversionCallback;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkResult;
import com.lanlalin.center.router.manager.AppsFlyerManager;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;
import com.lanlalin.center.utils.ProcessChecker;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;

import java.util.Map;

/**
 * Holds no instance state; every SDK call goes through the AppsFlyerLib singleton, so the order of
 * calls in onCreate is the only sequencing this class imposes.
 */
public class AppsFluerModuleApp implements ModuleApplication {

    private static final String TAG = AppsFluerModuleApp.class.getName();

    /**
     * "%3A" is the percent-encoded form of a colon. The match is case-sensitive, so a value
     * holding the lower-case "%3a" is not rewritten or stored.
     */
    private static final String SPLIT_FLAG = "%3A";

    @Override
    public void onCreate(Application application) {
        // Runs before the process check, so it runs in every process of the app, not only the main
        // one.
        AppsFlyerManager.initService();
        if (ProcessChecker.isMainProcess()) {
            // The deep-link listener is registered before init and start, so it is already in
            // place when the SDK starts.
            subscribeForDeepLink();
            initAppsFlyer();
            startAppsFlyer(application);
            // Debug logging is switched on or off only after start, using the module's debug flag.
            setDebugLog(BaseModuleApp.isIsDebug());
        }
    }

    private void initAppsFlyer() {
        // Each override calls super first and then only logs; none of them stores or forwards
        // attribution data.
        AppsFlyer2dXConversionCallback callback = new AppsFlyer2dXConversionCallback() {
            @Override
            public void onAppOpenAttribution(Map<String, String> map) {
                super.onAppOpenAttribution(map);
                // Logs one line per key, reading each value with map.get; an empty map logs
                // nothing.
                for (String attrName : map.keySet()) {
                    SandboxLogUtils.tag(getLogTag()).d("attrName: " + attrName + " = " + map.get(attrName));
                }
            }

            @Override
            public void onAttributionFailure(String error) {
                super.onAttributionFailure(error);
                SandboxLogUtils.tag(getLogTag()).d("error onAttributionFailure : " + error);
            }

            @Override
            public void onConversionDataFail(String error) {
                super.onConversionDataFail(error);
                SandboxLogUtils.tag(getLogTag()).d("error getting conversion data: " + error);
            }

            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {
                super.onConversionDataSuccess(map);
                for (String attrName : map.keySet()) {
                    SandboxLogUtils.tag(getLogTag()).d("attribute: " + attrName + "  = " + map.get(attrName));
                }
            }
        };

        // Uses the context from BaseApplication.getContext rather than the Application passed to
        // onCreate.
        AppsFlyerLib.getInstance().init(BaseModuleApp.getAfDevKey(), callback, BaseApplication.getContext());
    }

    @Override
    public void onDestroy(Application application) {

    }

    /**
     * Returns the fully qualified class name, so every log line from this class shares one tag.
     */
    static String getLogTag() {
        return TAG;
    }

    /**
     * Enables or disables AppsFlyer debug logging.
     *
     * @param debug true is open, false is closed
     */
    public static void setDebugLog(boolean debug) {
        AppsFlyerLib.getInstance().setDebugLog(debug);
    }

    // start appsFlyer service
    public static void startAppsFlyer(Context context) {
        AppsFlyerLib.getInstance().start(context);
    }

    private static void subscribeForDeepLink() {
        AppsFlyerLib.getInstance().subscribeForDeepLink(deepLinkResult -> {
            // The stored value is cleared before the status is checked. As a result, a not-found
            // result, an error, a null link or a value without "%3A" all leave an empty string
            // behind.
            SharedUtils.putString(BaseApplication.getContext(), "key.appsflyer.deep.link.page.value", "");
            DeepLinkResult.Status dlStatus = deepLinkResult.getStatus();
            // Only FOUND continues past this chain; NOT_FOUND and every other status log and
            // return early, and for those other statuses the error comes from getError.
            if (dlStatus == DeepLinkResult.Status.FOUND) {
                SandboxLogUtils.tag(TAG).d("Deep link found");
            } else if (dlStatus == DeepLinkResult.Status.NOT_FOUND) {
                SandboxLogUtils.tag(TAG).d("Deep link not found");
                return;
            } else {
                DeepLinkResult.Error dlError = deepLinkResult.getError();
                SandboxLogUtils.tag(TAG).d("There was an error getting Deep Link data: " + dlError.toString());
                return;
            }

            DeepLink deepLinkObj = deepLinkResult.getDeepLink();
            try {
                // Calling toString on a null link throws, and the catch turns that into an early
                // return, so this try is the null check for deepLinkObj.
                SandboxLogUtils.tag(TAG).d("The DeepLink data is: " + deepLinkObj.toString());
            } catch (Exception e) {
                SandboxLogUtils.tag(TAG).d("DeepLink data came back null");
                return;
            }

            // Deferred versus direct only changes the log message; both continue to the same
            // handling below.
            if (deepLinkObj.isDeferred()) {
                SandboxLogUtils.tag(TAG).d("This is a deferred deep link");
            } else {
                SandboxLogUtils.tag(TAG).d("This is a direct deep link");
            }

            try {
                String deepLinkValue = deepLinkObj.getDeepLinkValue();
                // Every "%3A" is replaced, e.g. "a%3Ab%3Ac" is stored as "a:b:c". A value with no
                // "%3A", such as "home", is not stored, so the empty string written above remains.
                if (deepLinkValue != null && deepLinkValue.contains(SPLIT_FLAG)) {
                    String pageValue = deepLinkValue.replace(SPLIT_FLAG, ":");
                    SharedUtils.putString(BaseApplication.getContext(), "key.appsflyer.deep.link.page.value", pageValue);
                }
                // Logs the raw value as received, before the replacement, including null.
                SandboxLogUtils.tag(TAG).d("The DeepLink will route to: " + deepLinkValue);
            } catch (Exception e) {
                // Any exception from reading or storing the value is logged and swallowed; the
                // stored value then stays as it was.
                SandboxLogUtils.tag(TAG).d("Custom param fruit_name was not found in DeepLink data");
            }
        });
    }

}
