/*
 * Exercises the game, game-detail, party and event repositories against the test server, each test
 * registering its own reply before calling. saveGame puts a Game with only an id and a gres
 * version into the local game store, so a test can tell which stored game came back. Several tests
 * count server calls to show that a repeated request is answered from a cache, and every
 * asynchronous result is awaited through a recorder or a list before asserting.
 */
package com.lanlalin.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanlalin.center.web.Recorder;
import com.lanlalin.center.web.TestServer;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.greendao.base.DataCallback;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.ResourceLatestVersionData;
import com.lanlalin.greendao.helper.GameDao;
import com.lanlalin.repository.event.entity.BlackListItem;
import com.lanlalin.repository.event.web.EventApi;
import com.lanlalin.repository.game.GameRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** rp-game, rp-gamedetail, rp-party, rp-event: the repositories that ask the game server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class RepositoryWebTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = Web.start();
    }

    /**
     * Builds a Game carrying only its id and one resource version, so the version alone shows
     * which stored game a lookup returned.
     */
    private static void saveGame(String id, long gresVersion) {
        Game game = new Game();
        game.setGameId(id);
        ResourceLatestVersionData versions = new ResourceLatestVersionData();
        versions.setGresVersion(gresVersion);
        game.setLatestResVersions(versions);
        GameDao.INSTANCE.saveGame(game);
    }

    @Test
    public void aMappedGameTakesTheVersionsOfItsTarget() throws Exception {
        // The map config sends g1 to g2; with g1 stored at version 1 and g2 at 5, both lookups of
        // g1 must report 5.
        server.on("/game/api/v1/games/map/config", 200, "{\"code\":1,\"data\":{\"g1\":\"g2\"}}");
        saveGame("g1", 1);
        saveGame("g2", 5);
        List<Long> versions = new ArrayList<>();
        DataCallback<Game> callback = new DataCallback<Game>() {
            @Override
            public void onSuccess(Game game) {
                versions.add(game.getLatestResVersions().getGresVersion());
            }

            @Override
            public void onError(int code, String message) {
                versions.add((long) code);
            }
        };
        // The first lookup is awaited; the second is asserted without a wait, so it has to finish
        // before getGame returns.
        GameRepository.getInstance().getGame(BaseApplication.getContext(), "g1", callback);
        assertTrue(TestServer.await(() -> !versions.isEmpty()));
        GameRepository.getInstance().getGame(BaseApplication.getContext(), "g1", callback);
        assertEquals("[5, 5]", versions.toString());
        // Only one request is made: the map config is fetched once and the second lookup reuses
        // it.
        assertEquals(1, server.calls().size());
    }

    @Test
    public void gameDetailIsFetchedFromTheServer() throws Exception {
        server.on("/game/api/v2/games/g1008", 200, "{\"code\":1,\"data\":{\"gameId\":\"g1008\",\"gameTitle\":\"Bed Wars\"}}");
        Recorder<Game> recorder = new Recorder<>();
        // The reply to /game/api/v2/games/g1008 carries the title that the recorder must receive.
        RepositoryProvider.getGameDetailRepository().fetchGameDetail(true, "g1008", 0L, recorder);
        assertTrue(TestServer.await(recorder::done));
        assertEquals("Bed Wars", recorder.data.getGameTitle());
    }

    @Test
    public void storedGameDetailsAreKeptApartById() throws Exception {
        // An empty map config leaves each id unmapped, so g1 and g2 are each read as themselves.
        server.on("/game/api/v1/games/map/config", 200, "{\"code\":1,\"data\":{}}");
        saveGame("g1", 1);
        saveGame("g2", 5);
        for (String id : new String[] {"g1", "g2"}) {
            Recorder<Game> recorder = new Recorder<>();
            // Each id gets its own recorder, and the returned id must match the one asked for, so
            // one game's stored detail never comes back for the other.
            RepositoryProvider.getGameDetailRepository().loadGameDetail(false, id, recorder);
            assertTrue(TestServer.await(recorder::done));
            assertEquals(id, recorder.data.getGameId());
        }
    }

    @Test
    public void partyModesAreCachedPerGame() throws Exception {
        server.on("/game/api/v1/games/mode/config/app/g1008", 200, "{\"code\":1,\"data\":[{\"gameMode\":\"solo\"}]}");
        List<String> modes = new ArrayList<>();
        // Asks for g1008's modes twice; count copies i + 1 because a lambda can capture only an
        // effectively final local.
        for (int i = 0; i < 2; i++) {
            RepositoryProvider.getPartyRepository().fetchGameModeConfig(BaseApplication.getContext(), "g1008", false,
                    single -> { modes.add(single.getGameMode()); return null; },
                    multi -> { modes.add("multi"); return null; },
                    (code, message) -> { modes.add("error " + code); return null; });
            int count = i + 1;
            assertTrue(TestServer.await(() -> modes.size() == count));
        }
        assertEquals("[solo, solo]", modes.toString());
        // Both answers are solo yet the server saw one call, so the second came from the cache for
        // that game.
        assertEquals(1, server.calls().size());
    }

    @Test
    public void aRefusedPartyModeRequestReachesTheCaller() throws Exception {
        // A 200 reply with code 7 still counts as a refusal: it reaches the error callback with
        // the server's message, not the single or multi callback.
        server.on("/game/api/v1/games/mode/config/app/g1009", 200, "{\"code\":7,\"message\":\"no modes\"}");
        List<String> modes = new ArrayList<>();
        RepositoryProvider.getPartyRepository().fetchGameModeConfig(BaseApplication.getContext(), "g1009", true,
                single -> { modes.add(single.getGameMode()); return null; },
                multi -> { modes.add("multi"); return null; },
                (code, message) -> { modes.add("error " + code + " " + message); return null; });
        assertTrue(TestServer.await(() -> !modes.isEmpty()));
        assertEquals("[error 7 no modes]", modes.toString());
    }

    @Test
    public void blacklistKeysDependOnTheEventType() throws Exception {
        server.on("/config/files/event-blacklist", 200, "{\"code\":1,\"data\":[{\"packageName\":\"p\",\"event\":\"e\",\"eventType\":\"game\",\"gameType\":\"g1\"},"
                + "{\"packageName\":\"p\",\"event\":\"e\",\"eventType\":\"app\",\"gameType\":\"g1\"}]}");
        Recorder<List<BlackListItem>> recorder = new Recorder<>();
        EventApi.INSTANCE.loadBlacklistConfig(BaseApplication.getContext(), recorder);
        assertTrue(TestServer.await(recorder::done));
        // The two entries differ only in eventType: the game one is keyed by event plus gameType,
        // "eg1", the app one by packageName plus event, "pe".
        assertEquals("[eg1, pe]", recorder.data.toString());
    }
}
