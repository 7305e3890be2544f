/*
 * Receives the signal that BaseWelcomeViewModel sends from finishStartup when startup completes.
 */
package com.lanlalin.blockymods.view.activity.host.welcome;

public interface WelcomeCallback {
    void onFinishStartup();
}
