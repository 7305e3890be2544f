/*
 * Robolectric tests of the user API against the loopback test server: the public config request
 * must come without a userId header, while the device token request must carry the signed-in
 * user's id.
 */
package com.lanlalin.center.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppConfig;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.common.base.app.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * ce-api-user: the app config comes from the public config file, sent without the user's
 * headers; the user's own endpoints carry them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UserApiTest {
    private TestServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        context = BaseApplication.getContext();
        server.pointAppAt(context);
        BaseModuleApp.setApiKey("test-api-key");
        // User 9 and its token are set in the account singleton before each test, so headers built
        // from them have a known value.
        AccountCenter.newInstance().setUserId(9L);
        AccountCenter.newInstance().setToken("token-9");
        // Cleared after the URLs and the user change, since a built API keeps the base URL it was
        // built with.
        UserApi.resetApi();
    }

    @Test
    public void appConfigIsLoadedFromThePublicConfigFile() throws Exception {
        server.on("/config/files/blockmods-config", 200, "{\"code\":1,\"data\":{\"reportInterval\":30}}");
        Recorder<AppConfig> recorder = new Recorder<>();

        UserApi.loadAppConfig(context, recorder);

        assertTrue(TestServer.await(recorder::done));
        assertTrue(recorder.events.toString(), recorder.events.get(0).startsWith("success"));
        assertEquals(30, recorder.data.getReportInterval());
        TestServer.Call call = server.calls().get(0);
        // No userId header at all is expected on the config request, not an empty one.
        assertNull(call.header("userId"));
    }

    @Test
    public void userEndpointsCarryTheSignedInUser() throws Exception {
        server.on("/user/api/v1/users/device/token", 200, "{\"code\":1,\"data\":\"rong\"}");
        Recorder<String> recorder = new Recorder<>();

        UserApi.getRongToken(context, recorder);

        assertTrue(TestServer.await(recorder::done));
        assertTrue(recorder.events.toString(), recorder.events.get(0).startsWith("success"));
        TestServer.Call call = server.calls().get(0);
        // The header value is the decimal form of the user id 9 set in setUp.
        assertEquals("9", call.header("userId"));
    }
}
