/*
 * Lets BaseWelcomeViewModel ask whether its host activity can begin initialization.
 */
package com.lanlalin.blockymods.view.activity.host.welcome;

public interface ActivityReadyChecker {
    boolean isActivityReady();
}
