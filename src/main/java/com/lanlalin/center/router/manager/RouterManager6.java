package com.lanlalin.center.router.manager;

/**
 * Start-up of the ads module (AdsModuleApp): finds the ad channel service and the ad configuration
 * service through the router, so that AdsManager and AdsConfigManager forward to them.
 */
public class RouterManager6 {

    public static void initAll() {
        AdsManager.initService();
        AdsConfigManager.INSTANCE.initAvailableService();
    }
}
