/*
 * Calls LoginTempApi.login against the shared TestServer with one account request, filled in
 * before each test, and checks the User callback. Stored temp hosts and the app's temp URL are set
 * before the call, and the test checks what is left of them after a successful login. A second
 * test answers the first login with code 21014 and checks that the call is sent a second time and
 * then succeeds.
 */
package com.lanlalin.center.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.account.AccountLoginClientRequest;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.entity.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * ce-api-login: the account login of the temp service; a login answered "temp service gone"
 * (21014) goes back to the main hosts and is sent again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LoginTempApiTest {
    /**
     * Every login in these tests goes to this path, whichever host is in use.
     */
    private static final String PATH = "/user/api/v4/account/login";
    private TestServer server;
    private Context context;
    /**
     * A single request object per test instance; setUp fills in its account and password before
     * each test.
     */
    private final AccountLoginClientRequest request = new AccountLoginClientRequest();

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        context = BaseApplication.getContext();
        server.pointAppAt(context);
        BaseModuleApp.setApiKey("test-api-key");
        AccountCenter.newInstance().setToken("token");
        request.setAccount("player");
        request.setPassword("secret");
    }

    @Test
    public void loginAnswersTheUserAndForgetsTheTempHosts() throws Exception {
        // A stored temp host is present before the login, so the later check shows the login
        // cleared it.
        SharedUtils.putString(context, "temp.returned.httpsdn", "https://temp.example");
        server.on(PATH, 200, "{\"code\":1,\"data\":{\"userId\":5}}");
        Recorder<User> recorder = new Recorder<>();

        LoginTempApi.login(context, request, recorder);

        assertTrue(TestServer.await(recorder::done));
        assertTrue(recorder.events.toString(), recorder.events.get(0).startsWith("success"));
        assertTrue(recorder.events.get(0).startsWith("success"));
        // After a successful login the stored value is an empty string, not a removed key (the
        // default given is null).
        assertEquals("", SharedUtils.getString(context, "temp.returned.httpsdn", null));
        // The request is sent as a JSON body that carries the account field.
        assertTrue(new String(server.calls().get(0).body).contains("\"account\":\"player\""));
    }

    @Test
    public void goneTempServiceFallsBackToTheMainHostsAndRetries() throws Exception {
        BaseApplication.getApp().setTempUrl("https://temp.example");
        // Only the first call gets 21014; the resend gets a user, so success means the request was
        // sent again.
        server.on(PATH, call -> server.calls().size() == 1
                ? TestServer.Answer.json(200, "{\"code\":21014}")
                : TestServer.Answer.json(200, "{\"code\":1,\"data\":{\"userId\":5}}"));
        Recorder<User> recorder = new Recorder<>();

        LoginTempApi.login(context, request, recorder);

        assertTrue(TestServer.await(recorder::done));
        assertTrue(recorder.events.toString(), recorder.events.get(0).startsWith("success"));
        // Two calls in total: the rejected login and one resend.
        assertEquals(2, server.calls().size());
        // After the fallback the app's temp URL equals the test server's own URL, which stands for
        // the main host here.
        assertEquals(server.url(), BaseApplication.getApp().getTempUrl());
    }
}
