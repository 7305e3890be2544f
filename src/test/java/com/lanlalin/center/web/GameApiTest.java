/*
 * Calls GameApi.getAdsTurntableInfo against the shared TestServer and checks the callback events
 * and data captured by a Recorder. Each test registers an answer for the turntable path first,
 * makes the asynchronous call, and waits until the recorder reports done.
 */
package com.lanlalin.center.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AdsTurntableInfo;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.common.base.app.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * ce-api-game: the ads turntable of a game; a successful answer without slots is an empty list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GameApiTest {
    private TestServer server;

    /**
     * Runs before each test so that every call goes to the test server, carrying an API key and a
     * token.
     */
    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        server.pointAppAt(BaseApplication.getContext());
        BaseModuleApp.setApiKey("test-api-key");
        AccountCenter.newInstance().setToken("token");
    }

    @Test
    public void turntableSlotsOfTheGameAreLoaded() throws Exception {
        // One slot with id 3 is answered; the game id in the path must match the one passed to the
        // call.
        server.on("/game/api/v1/game/g1008/turntable", 200, "{\"code\":1,\"data\":[{\"id\":3,\"picUrl\":\"p.png\"}]}");
        Recorder<List<AdsTurntableInfo>> recorder = new Recorder<>();

        // The call returns before the answer arrives; results reach the recorder on another
        // thread.
        GameApi.getAdsTurntableInfo("g1008", recorder);

        assertTrue(TestServer.await(recorder::done));
        // The events list is the failure message, so an error event would be shown if the first
        // event is not a success.
        assertTrue(recorder.events.toString(), recorder.events.get(0).startsWith("success"));
        assertEquals(3L, recorder.data.get(0).getId());
    }

    @Test
    public void answerWithoutSlotsIsAnEmptyList() throws Exception {
        // The answer has code 1 but no data field at all; the call still succeeds and hands over
        // an empty list, not null.
        server.on("/game/api/v1/game/g1008/turntable", 200, "{\"code\":1}");
        Recorder<List<AdsTurntableInfo>> recorder = new Recorder<>();

        GameApi.getAdsTurntableInfo("g1008", recorder);

        assertTrue(TestServer.await(recorder::done));
        assertTrue(recorder.events.toString(), recorder.events.get(0).startsWith("success"));
        assertTrue(recorder.data.isEmpty());
    }
}
