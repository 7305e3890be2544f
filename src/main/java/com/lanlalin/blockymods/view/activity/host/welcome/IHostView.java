package com.lanlalin.blockymods.view.activity.host.welcome;

/**
 * The view side of the host screen as the welcome page sees it. The welcome model asks the
 * activity whether it is ready (ActivityReadyChecker) before it goes on with startup; for the host
 * that means its view model shows a page.
 */
public interface IHostView extends ActivityReadyChecker {

    boolean isHostReady();

    @Override
    default boolean isActivityReady() {
        return isHostReady();
    }
}
