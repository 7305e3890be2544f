/*
 * Robolectric test that runs the transfer popup request against the shared loopback test server
 * and checks both the parsed reply and what the request carried.
 */
package com.lanlalin.center.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.TransferData;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.CommonHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * ce-api-transfer: the transfer popup of a scene is asked for with the scene key and the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TransferApiTest {

    @Test
    public void popupInfoOfTheSceneIsLoaded() throws Exception {
        TestServer server = TestServer.get();
        Context context = BaseApplication.getContext();
        // The manifest URLs are redirected before the first request so the call reaches this
        // server.
        server.pointAppAt(context);
        BaseModuleApp.setApiKey("test-api-key");
        AccountCenter.newInstance().setToken("token");
        server.on("/activity/api/v1/sub-pkg-transfer/popup/info", 200,
                "{\"code\":1,\"data\":{\"defaultImageIndex\":1,\"desc\":\"move\",\"images\":[],\"rewards\":[]}}");
        Recorder<TransferData> recorder = new Recorder<>();

        TransferApi.INSTANCE.getTransferInfo(context, "home", recorder);

        // The reply comes back on the main thread, so await pumps the main looper until the
        // recorder has an event, for up to five seconds.
        assertTrue(TestServer.await(recorder::done));
        assertTrue(recorder.events.toString(), recorder.events.get(0).startsWith("success"));
        assertEquals("move", recorder.data.getDesc());
        TestServer.Call call = server.calls().get(0);
        // The scene key goes in the raw query string and the device id in a header.
        assertEquals("sceneKey=home", call.query);
        assertEquals(CommonHelper.getAndroidId(context), call.header("deviceId"));
    }
}
