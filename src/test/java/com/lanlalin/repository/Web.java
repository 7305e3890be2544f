/*
 * Prepares the shared TestServer for the repository tests and signs in user 7 with a token, so
 * requests carry that user and go to the loopback server, reports included. Call it before using a
 * repository; it returns the server so the test can register replies and read the calls made.
 */
package com.lanlalin.repository;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.web.TestServer;
import com.lanlalin.common.base.app.BaseApplication;

import java.io.IOException;

/** The signed-in user 7 of the tests, talking to the loopback TestServer. */
public final class Web {

    public static TestServer start() throws IOException {
        TestServer server = TestServer.get();
        server.pointAppAt(BaseApplication.getContext());
        BaseModuleApp.setApiKey("test-api-key");
        BaseModuleApp.setReportBaseUrl(server.url());
        BaseModuleApp.setReportBackupUrl(server.url());
        // Both the account center and the application are given user 7, so paths built from either
        // one show 7.
        AccountCenter.newInstance().setToken("token");
        AccountCenter.newInstance().setUserId(7L);
        BaseApplication.getApp().setCurUserId(7);
        return server;
    }
}
