package com.lanlalin.blocky.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanlalin.blockmango.BlockManEchoesActivity;
import com.lanlalin.blockmango.EchoesGLSurfaceView;
import com.lanlalin.blockmango.EchoesHelper;
import com.lanlalin.blockmango.EchoesRenderer;
import com.lanlalin.blockmango.GrowWithMeShareDialog;
import com.lanlalin.blockmango.webvideo.WebVideoDialog;
import com.lanlalin.blocky.service.McProcessChangeDataService;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.Pages;
import com.lanlalin.center.router.manager.MtpServiceManager;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.router.moduleInfo.game.EnterRealmsResult;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.screen.ScreenRecorderManager;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.recharge.dialog.rechargeshop.RechargeShopDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.server.GameServer;
import standin.start.StartApp;

/**
 * A game session as the engine activity runs it: the game router attached to the game the app
 * starts, the app's McProcessChangeDataService bound and beaten every 4 s, the engine
 * started once it is ready; the engine's record button through the screen recorder; its
 * screenshot shared and saved; a mini game the engine asks for, dispatched and entered;
 * a video the game asks to be watched (its web video binding); the anti-cheat service
 * found by the router.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class GameSessionTest {

    @BeforeClass
    public static void startServer() throws Exception {
        GameServer.start();
    }

    /** Each game runs in a process of its own, which its end kills (Process.killProcess, which
     * Robolectric only records): the next game starts without the last one's engine surface. */
    @Before
    public void newGameProcess() throws Exception {
        Field instance = EchoesGLSurfaceView.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static void settle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(20);
    }

    private static EnterRealmsResult realms(String gameId) {
        Game game = new Game();
        game.setGameId(gameId);
        EnterRealmsResult result = new EnterRealmsResult();
        result.setGame(game);
        return result;
    }

    /** The last dialog of the type shown so far: the host's own dialogs (the home chain's) may show over the game's. */
    private static <D extends Dialog> D shown(Class<D> type) {
        return ShadowDialog.getShownDialogs().stream().filter(type::isInstance).map(type::cast).reduce((a, b) -> b).orElse(null);
    }

    private static ActivityController<BlockManEchoesActivity> enterGame(String gameId) {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        GameStarter.start(host, realms(gameId));
        Intent engine = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(BlockManEchoesActivity.class, engine).setup();
    }

    @Test
    public void theEngineActivityAttachesTheRouterWhichBindsTheServiceAndStartsTheEngine() throws Exception {
        ActivityController<BlockManEchoesActivity> controller = enterGame("g1065");
        BlockManEchoesActivity activity = controller.get();

        GameRouter router = GameRouter.getInstance();
        assertNotNull(router);
        assertEquals("g1065", GameRouter.getCurrentGame().getGameId());
        long before = McProcessChangeDataService.getLastHeartbeat();
        for (int i = 0; i < 60 && (EchoesHelper.getActivity() != activity || McProcessChangeDataService.getLastHeartbeat() == before); i++) {
            settle(100);
        }
        assertTrue(router.isGameStarted());
        assertEquals("g1065", EchoesRenderer.getPreInitGameId());
        assertSame(activity, EchoesHelper.getActivity());
        assertTrue(McProcessChangeDataService.getLastHeartbeat() > before);

        controller.pause().stop().destroy();
        assertNull(GameRouter.getInstance());
    }

    @Test
    public void theRecordButtonAsksForTheScreenCaptureAndTheRecordersAnswersReachTheGame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, "android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION");
        // the system's capture dialog, which a device has
        Intent capture = app.getSystemService(MediaProjectionManager.class).createScreenCaptureIntent();
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(capture.getComponent());
        ActivityController<BlockManEchoesActivity> controller = enterGame("g1065");
        BlockManEchoesActivity activity = controller.get();

        Pages.waitFor(() -> Pages.text(activity.getWindow().getDecorView(), "Record") != null);
        Pages.text(activity.getWindow().getDecorView(), "Record").performClick();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(capture.getComponent(), asked.getComponent());
        shadowOf(activity).receiveResult(asked, android.app.Activity.RESULT_CANCELED, null);
        Pages.waitFor(() -> Pages.text(activity.getWindow().getDecorView(), "Recording result: -1") != null);

        Pages.text(activity.getWindow().getDecorView(), "Record").performClick();
        asked = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(asked, android.app.Activity.RESULT_OK, new Intent());
        Pages.waitFor(() -> Pages.text(activity.getWindow().getDecorView(), "Recording result: 100") != null);
        // with no screen in the grant to capture, the recorder refuses, and its error reaches the game too
        Pages.waitFor(() -> EchoesRenderer.getReceived().stream().filter("videoRecord:100"::equals).count() == 2);
        assertFalse(ScreenRecorderManager.INSTANCE.isRecording());
        ContentValues video = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("Movies/HBRecorder", video.getAsString(MediaStore.Video.Media.RELATIVE_PATH));
        controller.pause().stop().destroy();
    }

    @Test
    public void theGamesShopButtonOpensTheInGameShopWhosePurchaseEndsUnpaidInTheGame() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        GameStarter.start(host, realms("g1065"));
        ActivityController<BlockManEchoesActivity> controller =
                Robolectric.buildActivity(BlockManEchoesActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        BlockManEchoesActivity activity = controller.get();
        Pages.waitFor(() -> Pages.text(activity.getWindow().getDecorView(), "Shop") != null);
        Pages.tap(activity.getWindow().getDecorView(), "Shop");

        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(RechargeShopDialog.class.getName(), shop.getComponent().getClassName());
        assertEquals("g1065", shop.getStringExtra("game.id"));
        RechargeShopDialog dialog = Robolectric.buildActivity(RechargeShopDialog.class, shop).setup().get();
        // the stand-in's products, each with its price
        Pages.waitFor(() -> Pages.text(dialog.getWindow().getDecorView(), "$4.99") != null);
        assertNotNull(Pages.text(dialog.getWindow().getDecorView(), "330"));

        // the host's billing finds no Play services here: the purchase ends unpaid, and the game is told
        Pages.tap(dialog.getWindow().getDecorView(), "$4.99");
        Pages.waitFor(() -> EchoesRenderer.getReceived().stream().anyMatch(r -> r.startsWith("recharge:12,-1,bedwar.diamonds.330,")));
        controller.pause().stop().destroy();
    }

    @Test
    public void theGamesScreenshotOpensTheShareDialogWhoseSaveGoesToTheGalleryAndBackToTheGame() throws Exception {
        ActivityController<BlockManEchoesActivity> controller = enterGame("g1065");
        BlockManEchoesActivity activity = controller.get();
        Pages.waitFor(() -> Pages.text(activity.getWindow().getDecorView(), "Screenshot") != null);
        // the engine's command goes through the message service, which drops it until it is bound
        // (slow on a loaded machine): tapped again, as a player would, until the dialog shows; the
        // host's own dialogs (the home chain's) may show over the game meanwhile, so the share
        // dialog is looked up among those shown
        for (int i = 0; i < 30 && shown(GrowWithMeShareDialog.class) == null; i++) {
            Pages.tap(activity.getWindow().getDecorView(), "Screenshot");
            Pages.settle(500);
        }
        Pages.waitFor(() -> shown(GrowWithMeShareDialog.class) != null);
        GrowWithMeShareDialog share = shown(GrowWithMeShareDialog.class);
        assertTrue(share.isShowing());
        Pages.tap(share.getWindow().getDecorView(), "Save");

        // the picture is in the gallery, the game hears its address (action 20), and the dialog closes
        Pages.waitFor(() -> EchoesRenderer.getReceived().stream().anyMatch(r -> r.startsWith("action:20,content://media/external/images/media/")));
        ContentValues picture = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("Pictures/BlockManGo", picture.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        Pages.waitFor(() -> !share.isShowing());
        controller.pause().stop().destroy();
    }

    @Test
    public void aMiniGameTheEngineAsksForIsDispatchedAndEnteredOnTheDispatchedServer() throws Exception {
        ActivityController<BlockManEchoesActivity> controller = enterGame("g1065");
        Pages.waitFor(() -> EchoesRenderer.getReceived().contains("initGame:g1065,null"));

        // the engine's call when a player picks a mini game (the native side of the surface)
        EchoesGLSurfaceView.getInstance().startMiniGame("g1065.skyblock", "sn1", 1001, "127.0.0.1:1", "", "");
        Pages.waitFor(() -> EchoesRenderer.getReceived().contains("initGame:g1065,127.0.0.1:19130"));
        assertEquals("m1046", GameRouter.getInstance().getGameParams().getMapId());
        controller.pause().stop().destroy();
    }

    @Test
    public void aVideoTheGameAsksToBeWatchedOpensInTheWebVideoDialogWhoseCloseLetsTheGameAskAgain() throws Exception {
        ActivityController<BlockManEchoesActivity> controller = enterGame("g1065");
        BlockManEchoesActivity activity = controller.get();
        String url = "http://127.0.0.1:" + GameServer.PORT + "/video/watch.html";

        // the engine's command when the game asks for a video to be watched
        activity.onEngineCommand(10000, "functionName=onWatchAudio&url=" + url);
        settle(100);
        WebVideoDialog video = shown(WebVideoDialog.class);
        assertTrue(video != null && video.isShowing());
        ViewGroup page = video.findViewById(com.lanlalin.game.R.id.webView);
        assertEquals(url, shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl());

        ArrayList<View> close = new ArrayList<>();
        video.getWindow().getDecorView().findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        close.get(0).performClick();
        settle(100);
        assertFalse(video.isShowing());
        activity.onEngineCommand(10000, "functionName=onWatchAudio&url=" + url);
        assertNotSame(video, shown(WebVideoDialog.class));
        assertTrue(shown(WebVideoDialog.class).isShowing());
        controller.pause().stop().destroy();
    }

    @Test
    public void aTeamStartEntersWithTheVersionOfTheMapOnTheDevice() throws Exception {
        HostActivity host = Pages.signedInHost();
        // the new-engine map of g1065 that the device holds, at version 7
        File map = new File(EngineEnv.getEngine(1, 0, null).getMapTempRootPath() + "g1065");
        map.mkdirs();
        new File(map, "g1065.zip").createNewFile();
        Files.write(new File(map, "version").toPath(), "7".getBytes(StandardCharsets.UTF_8));
        EnterRealmsResult team = realms("g1065");
        team.getGame().setIsNewEngine(1);
        Messenger.getDefault().send(team, "token.enter.game");
        Pages.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null && shadowOf(host).peekNextStartedActivity().hasExtra("gameInfo"));
        EnterRealmsResult entered = (EnterRealmsResult) shadowOf(host).getNextStartedActivity().getSerializableExtra("gameInfo");
        assertEquals(7, entered.getResVersion());
    }

    @Test
    public void theAntiCheatServiceStartsTheGamesSdkOnlyWhileItsFlagIsOn() throws Exception {
        Pages.signedInHost();
        MtpServiceManager.init();
        AtomicBoolean started = new AtomicBoolean();
        MtpServiceManager.requestMtp(0, "", () -> started.set(true));
        Pages.settle(500);
        assertFalse(started.get());

        MtpServiceManager.setMtpFlag(true);
        MtpServiceManager.requestMtp(0, "", () -> started.set(true));
        Pages.waitFor(started::get);
    }
}
