/*
 * Runs real web wrapper calls against the shared TestServer and checks what the pipeline does
 * around each request. Before each test the app is pointed at the server, with API key, user id 7
 * and an old token, and UserApi is reset. Each test registers an answer per path, which can depend
 * on the call's headers or on how many calls came before, then calls a wrapper with a Recorder and
 * waits until it is done. Afterwards it reads the calls the server recorded, the token stored in
 * AccountCenter, or messages broadcast through Messenger.
 */
package com.lanlalin.center.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ReportInfo;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.center.web.retrofit.sign.SignConfig;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.messenger.Messenger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * ce-http: the request pipeline of the web wrappers against a server on 127.0.0.1: the token is
 * renewed after a 401 and the request replayed, a dead host fails over to the backup host, every
 * request is signed (and re-signed with the server's clock when the gateway says the time is off),
 * and failures are mapped to messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HttpPipelineTest {
    private TestServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        context = BaseApplication.getContext();
        server.pointAppAt(context);
        BaseModuleApp.setApiKey("test-api-key");
        AccountCenter.newInstance().setUserId(7L);
        AccountCenter.newInstance().setToken("old-token");
        // Reset after the host and token are set, so that each test starts from UserApi's reset
        // state.
        UserApi.resetApi();
    }

    @After
    public void tearDown() {
        // Removes the Messenger registration made by the blocked-account test, so its receiver
        // does not outlive the test.
        Messenger.getDefault().unregister(this);
    }

    @Test
    public void expiredTokenIsRenewedAndTheRequestReplayed() throws Exception {
        // The status path answers 401 to any token other than "new-token", so the request can only
        // succeed after it is replayed with the renewed token.
        server.on("/user/api/v1/user/id/card/status", call -> "new-token".equals(call.header("Access-Token"))
                ? TestServer.Answer.json(200, "{\"code\":1,\"data\":\"verified\"}")
                : TestServer.Answer.json(401, "{}"));
        server.on("/user/api/v1/app/auth-token", 200, "{\"code\":1,\"data\":{\"userId\":7,\"accessToken\":\"new-token\"}}");
        Recorder<String> recorder = new Recorder<>();

        UserWebApi.loadAuthentication(context, recorder);

        assertTrue(TestServer.await(recorder::done));
        assertEquals(Collections.singletonList("success verified"), recorder.events);
        assertEquals("new-token", AccountCenter.newInstance().token.get());
        // Exactly one renewal call, so the 401 did not trigger repeated renewals.
        assertEquals(1, server.calls().stream().filter(c -> c.path.equals("/user/api/v1/app/auth-token")).count());
    }

    @Test
    public void deadHostFailsOverToTheBackupHost() throws Exception {
        TestServer.pointAppAt(context, "http://127.0.0.1:1", server.url());
        server.on("/user/api/v1/users/device/token", 200, "{\"code\":1,\"data\":\"rong\"}");
        Recorder<String> recorder = new Recorder<>();

        UserApi.getRongToken(context, recorder);

        assertTrue(TestServer.await(recorder::done));
        assertEquals(Collections.singletonList("success rong"), recorder.events);
    }

    @Test
    public void requestsAreSignedAndCarryTheUser() throws Exception {
        server.on("/user/api/v1/users/device/token", 200, "{\"code\":1,\"data\":\"rong\"}");
        Recorder<String> recorder = new Recorder<>();

        UserApi.getRongToken(context, recorder);

        assertTrue(TestServer.await(recorder::done));
        // The first recorded call is the request itself, since no renewal or retry is needed here.
        TestServer.Call call = server.calls().get(0);
        assertEquals("test-api-key", call.header("X-ApiKey"));
        assertEquals("/user/api/v1/users/device/token", call.header("X-UrlPath"));
        assertNotNull(call.header("X-Sign"));
        assertNotNull(call.header("X-Nonce"));
        assertEquals("7", call.header("userId"));
        // X-Time is in seconds and must lie within 2 seconds of the clock SignConfig signs with.
        assertTrue(Math.abs(Long.parseLong(call.header("X-Time")) - SignConfig.INSTANCE.getTime()) <= 2);
    }

    @Test
    public void requestIsResignedWithTheServerClockOnceWhenTheTimeIsOff() throws Exception {
        // Server clock one hour (3600 s) ahead of the local clock in seconds; it is sent as the
        // data of the time-off answer.
        long serverTime = System.currentTimeMillis() / 1000 + 3600;
        // Only the first call gets the 400 time-off answer with code 100001; any later call
        // succeeds.
        server.on("/user/api/v1/users/device/token", call -> server.calls().size() == 1
                ? TestServer.Answer.json(400, "{\"code\":100001,\"message\":\"time\",\"data\":" + serverTime + "}")
                : TestServer.Answer.json(200, "{\"code\":1,\"data\":\"rong\"}"));
        Recorder<String> recorder = new Recorder<>();

        UserApi.getRongToken(context, recorder);

        assertTrue(TestServer.await(recorder::done));
        // Puts SignConfig back on the local clock, so later tests do not sign an hour ahead.
        SignConfig.INSTANCE.setServerTime(System.currentTimeMillis() / 1000);
        assertEquals(Collections.singletonList("success rong"), recorder.events);
        // Two calls in total: the rejected one and a single re-signed replay.
        assertEquals(2, server.calls().size());
        long resignedTime = Long.parseLong(server.calls().get(1).header("X-Time"));
        // The replay's X-Time follows the server's time, within 2 seconds.
        assertTrue(Math.abs(resignedTime - serverTime) <= 2);
    }

    @Test
    public void blockedAccountIsBroadcastWithItsBan() throws Exception {
        // A 403 with ban details in its data is answered for a normal request.
        server.on("/user/api/v1/users/device/token", 403,
                "{\"code\":403,\"data\":{\"userId\":7,\"stopReason\":\"cheating\",\"stopToTime\":\"2030-01-01\",\"status\":1}}");
        AtomicReference<ReportInfo> blocked = new AtomicReference<>();
        // Captures the ReportInfo broadcast on the blocked-account token, which carries the ban
        // details.
        Messenger.getDefault().register(this, "token.user.account.blocked", ReportInfo.class, blocked::set);
        Recorder<String> recorder = new Recorder<>();

        UserApi.getRongToken(context, recorder);

        assertTrue(recorder.events.toString(), TestServer.await(() -> blocked.get() != null));
        assertEquals("cheating", blocked.get().getStopReason());
        // Besides the broadcast, the caller gets exactly one event, a failure whose text starts
        // with "cause".
        assertEquals(1, recorder.events.size());
        assertTrue(recorder.events.get(0).startsWith("cause"));
    }

    @Test
    public void errorCodesAreShownAsTheirMessages() {
        // Each toast is read right after its call, because getTextOfLatestToast only returns the
        // newest one.
        ServerOnError.showOnServerError(context, 10000);
        String noNetwork = ShadowToast.getTextOfLatestToast();
        UserOnError.showErrorTip(context, 108);
        String wrongPassword = ShadowToast.getTextOfLatestToast();
        UserOnError.showErrorTip(context, 999);
        String unknown = ShadowToast.getTextOfLatestToast();

        // A known code maps to its own text, while an unknown code such as 999 gives the generic
        // text with the code in brackets.
        assertEquals(Arrays.asList("No network connection, please check your network", "Wrong password", "Request failed (999)"),
                Arrays.asList(noNetwork, wrongPassword, unknown));
    }
}
