/*
 * Exercises the game-side web helpers against the local GameServer once Pages.signedInHost has
 * signed a player in: MiniGameDispatcher for a token and a dispatch, ShopBuyHelper for a dress
 * purchase, and FileUploader for an upload. Each call reports into a Recorder, and done blocks
 * until that recorder is finished, so every assertion reads data or events only after the callback
 * has fired. Within a test, later calls see the server state that earlier calls left, so a second
 * purchase meets the first.
 */
package com.lanlalin.gameblocky.web;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.center.entity.BuyDecorationListBean;
import com.lanlalin.center.entity.BuyRequest;
import com.lanlalin.center.web.Recorder;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.greendao.entity.BuyDressResponse;
import com.lanlalin.greendao.entity.Dispatch;
import com.lanlalin.greendao.entity.MiniGameToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import standin.server.DressState;
import standin.server.GameServer;
import standin.start.StartApp;

/**
 * The game side's web calls for the signed-in player: a mini-game's token and then its map or a
 * dispatch to its server, a file uploaded to the player's directory, and buying a
 * dress, on the server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class GameBlockyWebTest {

    /**
     * Pages.waitFor is handed recorder::done as the condition to wait on; returning the same
     * recorder lets an assertion chain straight off the wait, as in done(token).data.
     */
    private static <T> Recorder<T> done(Recorder<T> recorder) throws Exception {
        Pages.waitFor(recorder::done);
        return recorder;
    }

    @Test
    public void aMiniGameTokenLeadsToItsMapAndToADispatchOnTheTokensServer() throws Exception {
        Context context = Pages.signedInHost();
        Recorder<MiniGameToken> token = new Recorder<>();
        // The token comes first; its download URL must point at the local GameServer's port, tying
        // the map's address to the server that answered.
        MiniGameDispatcher.requestMiniGameToken(context, 0, "g1046", "bedwar", token);
        assertEquals("game-token", done(token).data.getToken());
        assertEquals("http://127.0.0.1:" + GameServer.PORT + "/res/engine/map.zip", token.data.getDownloadUrl());

        Recorder<Dispatch> dispatch = new Recorder<>();
        // The dispatch is asked for the same game id, g1046, with empty strings and an empty JSON
        // object for the remaining arguments; the checks cover the game address, dispatch URL and
        // signature that come back.
        MiniGameDispatcher.requestTargetMiniGameDispatch(context, 0, "g1046", "", "", "{}", "", dispatch);
        assertEquals("127.0.0.1:19130", done(dispatch).data.gAddr);
        assertEquals("http://127.0.0.1:" + GameServer.PORT + "/", dispatch.data.dispUrl);
        assertEquals("sig", dispatch.data.signature);
    }

    @Test
    public void aDressIsBoughtOnceWithGolds() throws Exception {
        Pages.signedInHost();
        // The balance is read before buying so the later check is relative: whatever the wallet
        // held, buying decoration 102 must leave exactly 200 fewer, e.g. 1000 becomes 800.
        long golds = DressState.wallet(1001).golds;
        BuyDecorationListBean dress = new BuyDecorationListBean();
        dress.setDecorationId(102);
        dress.setQuantity(1);
        BuyRequest request = new BuyRequest(1);
        request.setBuyDecorationList(List.of(dress));

        Recorder<BuyDressResponse> bought = new Recorder<>();
        ShopBuyHelper.buyDress(request, bought);
        assertEquals(0, done(bought).data.getGoldsNeed());
        assertEquals(golds - 200, DressState.wallet(1001).golds);

        // Repeating the identical request must fail: the recorder's first event carries the
        // server's error code and message instead of data.
        Recorder<BuyDressResponse> again = new Recorder<>();
        ShopBuyHelper.buyDress(request, again);
        assertEquals("error 5008 already owned", done(again).events.get(0));
    }

    @Test
    public void aFileUploadedToThePlayersDirectoryIsServedFromTheAddressTheServerGives() throws Exception {
        Pages.signedInHost();
        // The file is written under the app's cache directory with known text, which is later
        // compared with what the server sends back.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.txt");
        Files.write(file.toPath(), "a game screenshot".getBytes(StandardCharsets.UTF_8));
        Recorder<String> uploaded = new Recorder<>();
        FileUploader.uploadFile(file, "screenshots", "shot.txt", uploaded);
        String address = done(uploaded).data;
        // The reported address is built from the server port, the files path for 1001, and the
        // directory and file name passed to uploadFile.
        assertEquals("http://127.0.0.1:" + GameServer.PORT + "/user/files/1001/screenshots/shot.txt", address);
        // A separate plain OkHttpClient fetches the address, and try-with-resources closes the
        // response once its body has been read.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(address).build()).execute()) {
            assertEquals("a game screenshot", served.body().string());
        }
    }
}
