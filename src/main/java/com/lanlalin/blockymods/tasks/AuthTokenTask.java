package com.lanlalin.blockymods.tasks;

import android.content.Context;

import com.lanlalin.blockymods.view.activity.host.welcome.AuthErrorHandler;
import com.lanlalin.common.base.app.BaseApplication;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Start-up task that gets the auth token. It loads the app config first (the auth step and the
 * pages after it read it; a failed load offers a retry through the network-failure dialog), then
 * asks the server for the token through the welcome auth helper, and waits until the request has
 * ended (success or any error), so the tasks after it and the welcome page's finish step see the
 * outcome in AppInfoCenter.
 */
public class AuthTokenTask implements Runnable {

    /** Longer than the requests' own timeouts and retries, so it only guards against a lost answer. */
    private static final long WAIT_SECONDS = 60L;

    @Override
    public void run() {
        Context context = BaseApplication.getContext();
        AuthErrorHandler helper = AuthErrorHandler.getInstance();
        CountDownLatch done = new CountDownLatch(1);
        helper.loadConfigs(context, () -> helper.startAuthWithCallback(context, done::countDown), false);
        try {
            done.await(WAIT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
