// Stand-in for the game engine's renderer (com.lanlalin.blockmango.EchoesRenderer: the native
// BlockmanGo engine behind the GL surface, not rebuilt here). It draws nothing and has no game
// connection (no ping: -1). It does the engine's part of a session as the app sees it: once the
// engine's helper has its activity (EchoesHelper.init), the resources are ready (message 10 to the
// activity, which asks handleUpdateFiles and prepares the engine); handleInitGame keeps the game it
// is given and reports the scene ready (message 15 to the main handler). What the app sends into
// the game (actions, recharge and ad results, chat, video-record results, ...) is kept in order,
// as "name:args", for the game to read (getReceived, getGameActions).
package com.lanlalin.blockmango;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;

import com.lanlalin.center.router.moduleInfo.game.AbstractEngineEnv;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Keeps all session state in static fields, so a handler set through one instance with
 * SetMainHandler, and the received and action lists, are shared by every instance and by the
 * static entry points, while screen size, the init flag and the update flag belong to each
 * instance. Each inbound call goes through record, which joins the name and its arguments as
 * "name:a,b"; for example handleRechargeResult(3, 0, "t1") adds "recharge:3,0,t1". handleInitGame
 * reads mainHandler once into a local, so the null check and the send use the same handler; with
 * none set, message 15 is skipped but sceneEntered still runs.
 */
public class EchoesRenderer implements GLSurfaceView.Renderer {

    private static final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private static final List<Integer> gameActions = Collections.synchronizedList(new ArrayList<>());
    private static volatile String preInitGameId;
    private static volatile String initGameId;
    private static volatile boolean multithreadRenderer;
    private static volatile Handler mainHandler;

    private final Context context;
    private final int engineType;
    private final String channelId;
    private volatile boolean initOK;
    private boolean updating;
    private int screenWidth;
    private int screenHeight;

    public EchoesRenderer(Context context, int engineType) {
        this.context = context;
        this.engineType = engineType;
        this.channelId = "";
    }

    /** The second app's engine version: made with its channel. */
    public EchoesRenderer(Context context, String channelId) {
        this.context = context;
        this.engineType = EngineEnv.getCurUseEngineTypeInGame();
        this.channelId = channelId;
    }

    public Context getContext() {
        return context;
    }

    public String getChannelId() {
        return channelId;
    }

    public AbstractEngineEnv getEngineEnv() {
        return EngineEnv.getInstance(engineType);
    }

    public void SetMainHandler(Handler handler) {
        mainHandler = handler;
    }

    public void setUpdatingFlag(boolean updating) {
        this.updating = updating;
    }

    public boolean getInitOK() {
        return initOK;
    }

    public void setInitOK(boolean initOK) {
        this.initOK = initOK;
    }

    public void releaseRes() {
        mainHandler = null;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenWidthAndHeight(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        setScreenWidthAndHeight(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }

    /** The engine has what it needs: the activity updates its files and prepares the game. */
    static void resourcesReady(EchoesActivity activity) {
        activity.messageHandler.sendMessage(Message.obtain(activity.messageHandler, 10, "resources ready"));
    }

    public static int handleUpdateFiles() {
        return 1;
    }

    public boolean handleInitGame(float density, String nickName, long userId, String userToken, String gameAddr,
                                  long timestamp, String language, String gameId, String mapId, String mapUrl,
                                  int width, int height, String requestId, int resVersion, boolean newStartMode,
                                  boolean isTeam, String country, String startParams) {
        initGameId = gameId;
        record("initGame", gameId, gameAddr);
        Handler handler = mainHandler;
        if (handler != null) {
            handler.sendEmptyMessage(15);
        }
        EchoesHelper.sceneEntered();
        return true;
    }

    /** The game the engine was last pre-initialised for. */
    public static String getPreInitGameId() {
        return preInitGameId;
    }

    /** The game the engine last entered. */
    public static String getInitGameId() {
        return initGameId;
    }

    /** What the app sent into the game, in order. */
    public static List<String> getReceived() {
        return received;
    }

    /** The game actions the app triggered, in order. */
    public static List<Integer> getGameActions() {
        return gameActions;
    }

    private static void record(String name, Object... args) {
        StringBuilder text = new StringBuilder(name).append(':');
        for (int i = 0; i < args.length; i++) {
            text.append(i == 0 ? "" : ",").append(args[i]);
        }
        received.add(text.toString());
    }

    public static void handleSetUseMultithreadRenderer(boolean use) {
        multithreadRenderer = use;
    }

    public static void handlePreInit(int engineType, String gameId, String country, String mapUrl, String mapId, boolean isNewStartMadel) {
        preInitGameId = gameId;
    }

    public static void handleNativeSetUserInfo(String baseUrl, String accessToken, long inviter) {
        record("userInfo", baseUrl, inviter);
    }

    public static void handleGameActionTrigger(int actionType, String params) {
        gameActions.add(actionType);
        record("action", actionType, params);
    }

    public static void handleRechargeResult(int itemId, int result, String transId) {
        record("recharge", itemId, result, transId);
    }

    public static void handleRechargeResult(int itemId, int result, String transId, String sign) {
        record("recharge", itemId, result, transId, sign);
    }

    public static void handleOnVideoRecordResult(int result) {
        record("videoRecord", result);
        EchoesHelper.showAnswer("Recording result: " + result);
    }

    public static void handleReceiveMessage(String target, int msgType, String subMsg) {
        record("message", target, msgType, subMsg);
    }

    public static void nativeOnSendMsgError(String target, int error, String msg) {
        record("messageError", target, error, msg);
    }

    public static void handleOnReceiveNotification(String message) {
        record("notification", message);
    }

    public static void handleOnTalkDetail(String detailInfo, String msg) {
        record("talkDetail", detailInfo, msg);
    }

    public static void handleOnTalkList(int num, String msg) {
        record("talkList", num, msg);
    }

    public static void handleAdLoaded(String adId, int adType) {
        record("adLoaded", adId, adType);
    }

    public static void handleShowAdResult(String adId, int result) {
        record("adShown", adId, result);
    }

    public static void handleWatchAdResult(int result, String cbId, int reward) {
        record("watchAd", result, cbId, reward);
    }

    public static void handleWatchAdSuccess(int reward) {
        record("watchAdSuccess", reward);
    }

    public static void handleCloseAd(int adType) {
        record("closeAd", adType);
    }

    public static void handleBuyActionResult(int buyType, int result) {
        record("buy", buyType, result);
    }

    public static void handleOnCloseWebView() {
        record("closeWebView");
    }

    public static void handleHideRechargeBtn() {
        record("hideRecharge");
    }

    public static void handleExitGame() {
        record("exitGame");
    }

    public static void handleOnDestroy() {
        record("destroy");
    }

    public static void handleOnPause() {
        record("pause");
    }

    public static void handleOnResume() {
        record("resume");
    }

    public static void handleOnNativeResetGameResult(int result) {
        record("resetGame", result);
    }

    public static void handleOnFriendOperationForAppHttpResult(int op, long target) {
        record("friend", op, target);
    }

    public static void handleConnectServer(String ip, int port, String requestId) {
        record("connect", ip, port, requestId);
    }

    public static void handleUseProp(String prop) {
        record("useProp", prop);
    }

    public static void handleVoiceOperationResult(int operationType, int operationResult, String errorMsg) {
        record("voice", operationType, operationResult, errorMsg);
    }

    public static void handleKeyDown(int keyCode) {
    }

    /** The back key leaves the match, as the engine's leave does. */
    public static void handleKeyUp(int keyCode) {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            EchoesHelper.leave();
        }
    }

    public static void handleActionDown(int id, float x, float y) {
    }

    public static void handleActionUp(int id, float x, float y) {
    }

    public static void handleActionMove(int[] ids, float[] x, float[] y) {
    }

    public static void handleActionCancel(int[] ids, float[] x, float[] y) {
    }

    public static void handleTouchesMove(int[] ids, float[] curX, float[] curY, float[] preX, float[] preY) {
    }

    public static void handleTouchesEnd(int id, float curX, float curY, float preX, float preY) {
    }

    public static void handleTouchesCancel(int[] ids, float[] curX, float[] curY, float[] preX, float[] preY) {
    }

    public static void handleMultiTouchesBegin(int index, int id, float x, float y) {
    }

    public static void handleMultiTouchesEnd(int index, int id, float x, float y, float preX, float preY) {
    }

    /** No download: the engine's resources are the ones it has. */
    public static int handleGetCurrentDownloadSize() {
        return 0;
    }

    public static int handleGetTotalDownloadSize() {
        return 0;
    }

    public static String handleGetLocalVersion() {
        return String.valueOf(EngineEnv.getInstance(EngineEnv.getCurUseEngineTypeInGame()).getEngineVersion());
    }

    public static String handleGetServerVersion() {
        return handleGetLocalVersion();
    }

    public static int getPing() {
        return -1;
    }

    public static int nativeGetRaknetPing() {
        return -1;
    }

    public static int handleGetFps() {
        return -1;
    }

    public static int handleGetPing() {
        return -1;
    }

    public static int handleGetRaknetPing() {
        return -1;
    }

    public static int handleGetIcmpPing() {
        return -1;
    }

    public static int handleGetRssMemory() {
        return -1;
    }

    public static int handleGetVmMemory() {
        return -1;
    }
}
