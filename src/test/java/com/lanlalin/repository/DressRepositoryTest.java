/*
 * Checks the dress repository from RepositoryProvider against the loopback TestServer and the
 * local caches. Web.start in setUp signs in user 7 and points the app at the server before every
 * test, which is why that id appears in the requested path. One test loads a type's items over the
 * network; the other three run on local data only: the favorite check, the new-decoration marking
 * and the disk game list, and the favorite test also asserts the server saw no call.
 */
package com.lanlalin.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lanlalin.center.entity.DressHomeData;
import com.lanlalin.center.web.TestServer;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.greendao.entity.GameDiskCacheInfo;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.helper.DiskCacheHelper;
import com.lanlalin.greendao.helper.NewDecorationCache;
import com.lanlalin.repository.dress.DressRepository;
import com.lanlalin.repository.dress.DressRepository2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** rp-dress and rp-provider: the dress repository joins the network and the cache sources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class DressRepositoryTest {
    private TestServer server;
    private DressRepository dress;

    @Before
    public void setUp() throws Exception {
        server = Web.start();
        dress = RepositoryProvider.getDressRepository();
    }

    @Test
    public void itemsOfATypeComeFromTheServer() throws Exception {
        // The path carries user 7 from Web.start and type 3; the reply holds one item with id 41,
        // which onLoaded must report as "loaded 41".
        server.on("/decoration/api/v1/new/decorations/users/7/type/3", 200, "{\"code\":1,\"data\":[{\"id\":41,\"typeId\":3}]}");
        List<String> events = new ArrayList<>();
        dress.getDressListByType(BaseApplication.getContext(), 3, new DressRepository2.SingleDressListener() {
            @Override
            public void onLoaded(List<SingleDressInfo> list) {
                events.add("loaded " + list.get(0).getId());
            }

            @Override
            public void onError(int code, String message) {
                events.add("error " + code);
            }
        });
        // The listener fires asynchronously, so the test waits for any event before checking that
        // exactly one load and no error arrived.
        assertTrue(TestServer.await(() -> !events.isEmpty()));
        assertEquals("[loaded 41]", events.toString());
    }

    @Test
    public void favoritesToggleInTheLocalCache() {
        SingleDressInfo item = new Gson().fromJson("{\"id\":41,\"typeId\":3}", SingleDressInfo.class);
        List<Boolean> results = new ArrayList<>();
        // The same call twice yields true then false, so the first call changes the local state
        // that the second one sees.
        dress.checkDressExists(item, results::add);
        dress.checkDressExists(item, results::add);
        assertEquals("[true, false]", results.toString());
        // Neither check may reach the network: the server records no calls.
        assertTrue(server.calls().isEmpty());
    }

    @Test
    public void onlyDecorationsNotSeenBeforeCountAsNew() {
        // The home data has one position with three entries: a decoration with id 1, a suit with
        // id 2 and an empty entry, which the stored count of 2 shows is not kept.
        String json = "{\"newStatus\":1,\"revisionDecorationConfigPositions\":[{\"revisionDecorationConfigInfos\":"
                + "[{\"decorationInfo\":{\"id\":1}},{\"suitDecorationInfo\":{\"suitId\":2}},{}]}]}";
        DressHomeData data = new Gson().fromJson(json, DressHomeData.class);
        List<Boolean> results = new ArrayList<>();
        // The first marking over this data reports true; the second, over the same data, reports
        // false because both ids are already in the cache.
        dress.markNewDecorations(data, results::add);
        dress.markNewDecorations(data, results::add);
        assertEquals("[true, false]", results.toString());
        assertEquals(2, NewDecorationCache.INSTANCE.loadList().size());
    }

    @Test
    public void providerListsTheGamesKeptOnDisk() {
        // A cache entry holding only the game id g1008 is enough for the disk repository to list
        // it.
        GameDiskCacheInfo info = new GameDiskCacheInfo();
        info.setGameId("g1008");
        DiskCacheHelper.INSTANCE.saveCacheInfo(info);
        List<String> ids = new ArrayList<>();
        RepositoryProvider.getDiskGameRepository().getAllDiskGames(new com.lanlalin.greendao.base.DataCallback<List<GameDiskCacheInfo>>() {
            @Override
            public void onSuccess(List<GameDiskCacheInfo> data) {
                for (GameDiskCacheInfo item : data) {
                    ids.add(item.getGameId());
                }
            }

            @Override
            public void onError(int code, String message) {
                ids.add("error");
            }
        });
        // There is no wait here, so the assertion relies on the callback having run before
        // getAllDiskGames returns.
        assertEquals("[g1008]", ids.toString());
    }
}
