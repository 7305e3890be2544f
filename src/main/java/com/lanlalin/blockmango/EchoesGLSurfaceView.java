/*
 * Hosts the engine's OpenGL surface and is the bridge through which Android callbacks, network
 * results and app events reach EchoesRenderer. Most entry points first go to the game thread
 * through MultiThreadHelper and then, through the overridden queueEvent, to the GL thread, where a
 * static notify helper calls the matching EchoesRenderer handler and any throw is caught and
 * printed. followGame and startMiniGame request dispatch data, copy it into the GameRouter's game
 * params and call startGame, which signals mainHandler and queues enterGame to set up the native
 * session; reloadDispatch instead has the renderer connect to the returned server. Failures become
 * numeric reset results through queueResetGameResult. These paths share the isDispatching,
 * isSwitchingGame and isNewStartMode flags, which block overlapping requests, hold back input
 * during a switch and select the quick-start protocol.
 */
package com.lanlalin.blockmango;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.concurrent.CountDownLatch;

import com.lanlalin.blocky.router.BaseGameRouter;
import com.lanlalin.blocky.router.GameRouter;
import com.lanlalin.businessevent.ExceptionEvent;
import com.lanlalin.businessevent.GameEvent;
import com.lanlalin.businessevent.MatchEvent;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.Dispatch;
import com.lanlalin.center.entity.MiniGameToken;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.utils.ToastUtils;
import com.lanlalin.common.utils.interceptor.CNHostInterceptor;
import com.lanlalin.game.R;
import com.lanlalin.gameblocky.web.BlockyGameApi;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.messager.utils.MultiThreadHelper;

public class EchoesGLSurfaceView extends GLSurfaceView
{
    /**
     * Copied from the renderer's EngineEnv in setEchoesRenderer and stays 0 until then; the value
     * 4 switches onTouchEvent to the multi-touch family of renderer handlers.
     */
    private int engineType = 0;
    /**
     * Reassigned by initView on every construction, so it points at the newest view;
     * initGameSession reaches the renderer through it rather than through this.
     */
    private static EchoesGLSurfaceView instance = null;

    /**
     * True only while enterGame runs on the GL thread, yet onKeyDown, onKeyUp and onTouchEvent
     * read it on the UI thread to stop forwarding input, which is why it is volatile.
     */
    private volatile boolean isSwitchingGame = false; // 防止重复标识
    /**
     * Set when followGame or startMiniGame starts a request and cleared in the dispatch response
     * callbacks; while it is set, both methods log and return at once.
     */
    private boolean  isDispatching = false;
    /**
     * Chosen by startMiniGame, turned off by followGame and raised by syncNewStartMode;
     * initGameSession passes it to handleInitGame and writes it back into the game params through
     * setNewStartMadel.
     */
    private boolean isNewStartMode = false;  // 新快速调度模式

    /**
     * Receives message what 15 from startGame when a game is loading; it must be set through
     * setMainHandler, not SetMainHandler, before startGame(true) runs.
     */
    private EngineDownloadHandler mainHandler;

    /**
     * Set true by startMiniGame when the quick-start path is taken and false when the full
     * dispatch path is taken; setmIsGameIn can also overwrite it.
     */
    private boolean gameIn = false;

    //调用激励视频的关卡id
    private final String[] videoAdGameIds = {"g1046","g1042"};

    /**
     * Installed by setEchoesRenderer; several methods test it for null, but onSizeChanged,
     * SetMainHandler and setMainHandler use it directly.
     */
    public  EchoesRenderer renderer;

    /**
     * initView runs here, so the GL client version is already set when setEchoesRenderer later
     * calls setRenderer, as GLSurfaceView requires.
     */
    public EchoesGLSurfaceView(Context context) {
        super(context);
        initView();
    }

    /** The second app's engine version: its surface, with its base url, and its calls. */
    public EchoesGLSurfaceView(Context context, String baseUrl) {
        this(context);
    }

    /**
     * Only forwards the handler to the renderer and leaves the mainHandler field unset, so
     * startGame(true) still depends on setMainHandler having been called.
     */
    public void SetMainHandler(android.os.Handler handler) {
        renderer.SetMainHandler(handler);
    }

    /**
     * Same as triggerGameAction: the action reaches the renderer with an empty parameter string.
     */
    public void onGameActionTrigger(int action) {
        triggerGameAction(action);
    }

    /**
     * Reports a recharge outcome with an empty transaction id; the type argument is passed on as
     * the item id.
     */
    public void onRechargeResult(int type, int result) {
        queueRechargeResult(type, result, "");
    }

    /**
     * Catches every Throwable, errors included, and prints it, so a throw from one queued event
     * does not leave the Runnable and reach the GL thread.
     */
    private static void runSafely(Runnable r) {
        try {
            r.run();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Calls GLSurfaceView's own queueEvent and skips the override below, so the wrapped Runnable
     * enters the GL queue exactly once.
     */
    private void queueEventSafely(Runnable r) {
        super.queueEvent(() -> runSafely(r));
    }

    // 所有事件先切到游戏线程，再交给 GL 线程执行
    @Override
    public void queueEvent(Runnable r) {
        // Each Runnable makes two hops: first to MultiThreadHelper's game thread, then into
        // GLSurfaceView's GL queue, where runSafely wraps it.
        postToGameThread(() -> queueEventSafely(r));
    }

    /**
     * Every hop to the game thread in this class ends here, including those made by the surface
     * callbacks, requestRender, onPause, onResume and the reloadDispatch success path.
     */
    private void postToGameThread(Runnable r) {
        MultiThreadHelper.postOnGameThread(r);
    }

    /**
     * Stores the handler for startGame and also gives it to the renderer; renderer must already be
     * installed, or this throws NullPointerException.
     */
    public void setMainHandler(EngineDownloadHandler mainHandler) {
        this.mainHandler = mainHandler;
        renderer.SetMainHandler(mainHandler);
    }

    /**
     * Gives the method reference this::onResumeSuper a target that runs GLSurfaceView's own
     * onResume rather than the override below.
     */
    private void onResumeSuper() {
        super.onResume();
    }

    private void requestRenderNow() {
        super.requestRender();
    }

    @Override
    public void requestRender() {
        // Returns at once; GLSurfaceView's requestRender runs later, from the game thread.
        postToGameThread(this::requestRenderNow);
    }

    /**
     * These Now helpers let the lambdas posted from the surface callbacks reach GLSurfaceView's
     * implementations that the overrides replace.
     */
    private void surfaceCreatedNow(SurfaceHolder holder) {
        super.surfaceCreated(holder);
    }

    private void surfaceChangedNow(SurfaceHolder holder, int format, int width, int height) {
        super.surfaceChanged(holder, format, width, height);
    }

    private void surfaceDestroyedNow(SurfaceHolder holder) {
        super.surfaceDestroyed(holder);
    }

    private void surfaceRedrawNeededNow(SurfaceHolder holder) {
        super.surfaceRedrawNeeded(holder);
    }

    private void surfaceRedrawNeededAsyncNow(SurfaceHolder holder, Runnable r) {
        super.surfaceRedrawNeededAsync(holder, r);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Returns to the SurfaceHolder caller before GLSurfaceView has seen the new surface; of
        // the surface callbacks, only destroy and redraw-needed wait.
        postToGameThread(() -> surfaceCreatedNow(holder));
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        postToGameThread(() -> surfaceChangedNow(holder, format, width, height));
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // This callback waits until the game thread has run surfaceDestroyedNow, so the surface
        // is released by the GL thread before the SurfaceHolder callback returns.
        postToGameThreadAndWait(() -> surfaceDestroyedNow(holder));
    }

    /**
     * Blocks the caller on a one-count latch until the posted task finishes. The finally block
     * counts down even when the task throws, so the waiter is always released. If the wait is
     * interrupted, the method returns early and restores the thread's interrupt flag.
     */
    private void postToGameThreadAndWait(Runnable runnable) {
        final CountDownLatch done = new CountDownLatch(1);
        postToGameThread(() -> {
            try {
                runnable.run();
            } finally {
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder holder) {
        // The frame is drawn before this returns, as the callback's contract asks.
        postToGameThreadAndWait(() -> surfaceRedrawNeededNow(holder));
    }

    @Override
    public void surfaceRedrawNeededAsync(SurfaceHolder holder, Runnable r) {
        // Not waited on: the completion Runnable r goes to GLSurfaceView, which runs it once the
        // redraw has finished.
        postToGameThread(() -> surfaceRedrawNeededAsyncNow(holder, r));
    }

    /**
     * Maps a dispatch error code to a reset result. Code 3 gives 4; codes 2009 and 2010 show the
     * version-too-low toast and give 5; 2011 shows the mismatch toast and gives 5; any other code
     * gives 2. In every branch the result becomes 3 instead when the user is logged in and the
     * current user id equals targetUserId. Example: error 2010, logged in as user 42, targetUserId
     * 42 → toast, then 3 is queued; with targetUserId 7 → toast, then 5.
     */
    private void handleResetError(long targetUserId, int error, String msg) {
        boolean isLogin = AccountCenter.newInstance().login.get();
        long uid = BaseApplication.getApp().getCurUserId();
        if (error == 3) {
            queueResetGameResult((!isLogin || uid != targetUserId ? 4 : 3));
        } else if (error == 2010 || error == 2009) {
            ToastUtils.showShortToast(getContext(), R.string.game_version_too_low);
            queueResetGameResult((!isLogin || uid != targetUserId ? 5 : 3));
        } else if (error == 2011) {
            {
                ToastUtils.showShortToast(getContext(), R.string.game_version_not_match);
                queueResetGameResult((!isLogin || uid != targetUserId ? 5 : 3));
            }
        } else {
            queueResetGameResult((!isLogin || uid != targetUserId ? 2 : 3));
        }
    }

    /**
     * A non-empty msg always gives result 6. Otherwise the result is 3 for the logged-in target
     * user and 2 for anyone else. Callers pass the reset ip as msg, so any call with a non-empty
     * ip yields 6.
     */
    private void handleMiniGameTokenError(long targetUserId, String msg) {
        boolean isLogin = AccountCenter.newInstance().login.get();
        long uid = BaseApplication.getApp().getCurUserId();
        queueResetGameResult((!TextUtils.isEmpty(msg) ? 6 : (!isLogin || uid != targetUserId ? 2 : 3)));
    }

    private static void notifyResetGameResult(int result) {
        EchoesRenderer.handleOnNativeResetGameResult(result);
    }

    /**
     * Runs on the GL thread from enterGame. User info reaches the native side before
     * handleInitGame. The renderer's init flag is raised only when handleInitGame returns true.
     */
    private void initGameSession(BaseGameRouter controller) {
        EchoesRenderer.handleNativeSetUserInfo(
                CNHostInterceptor.Companion.replaceIfCN(BaseApplication.getApp().getMetaDataBaseUrl()),
                BaseApplication.getApp().getAccessToken(),
                controller.getGameParams().getInviter());

        // String.contains is called on the literal, so the test is true when the package type is a
        // substring of it, an exact match included; in that case action 2 is queued for the
        // renderer.
        if("IndieGame".contains(BaseModuleApp.getMetaDataPackageType())){
            triggerGameAction(2);
        }

        // The map argument is the literal map name when the params hold no map name, and the map
        // id otherwise. A null first-map url becomes an empty string. The screen size is the one
        // stored by the last onSizeChanged.
        boolean isInitGameOK = EchoesGLSurfaceView.getInstance().renderer.handleInitGame(
                getResources().getDisplayMetrics().density,
                controller.getNickName(),
                controller.getUserId(),
                controller.getGameParams().getUserToken(),
                controller.getGameParams().getGameAddr(),
                controller.getGameParams().getTimestamp(),
                CommonHelper.getGameLanguage() ,
                controller.getGameParams().getGame().getGameId() ,
                (controller.getGameParams().getMapName() == null ? "hunger_game_1"
                        : controller.getGameParams().getMapId()),
                (controller.getGameParams().getFirstMapUrl() == null ? ""
                        : controller.getGameParams().getFirstMapUrl()),
                renderer.getScreenWidth(),
                renderer.getScreenHeight(),
                controller.getGameParams().getRequestId(),
                controller.getGameParams().getResVersion(),
                isNewStartMode,
                controller.getGameParams().isTeam(),
                controller.getGameParams().getCountry(),
                controller.getGameParams().getGame().getStartParams()
        );

        // 更新管理器新快速调度模式
       controller.getGameParams().setNewStartMadel(isNewStartMode);

        // On a false return the renderer's init flag is left untouched; releaseRenderer is what
        // clears it.
        if(isInitGameOK){
            EchoesGLSurfaceView.getInstance().renderer.setInitOK(true);
        }
    }

    /**
     * Quick-start path of startMiniGame; it returns without a request when no renderer exists. On
     * success it fills the game params from the token: the token's map name is used as both map
     * name and map id, the chat room and game address are cleared, and the country is overwritten
     * only when the token carries one. It then starts the game.
     */
    private void loadMiniGame(final String gameId, final String resetSn, final long targetUserId, final String ip) {
        if (renderer == null) {
            return;
        }

        BlockyGameApi.loadMiniGameMap(renderer.getContext(), targetUserId, gameId, resetSn, new OnResponseListener<MiniGameToken>() {
            @Override
            public void onSuccess(MiniGameToken miniGameToken) {
                BaseGameRouter controller = GameRouter.getInstance();
                if (controller != null) {
                    // The params receive the id that splitSubGameId returns, not the requested
                    // gameId.
                    String realGameId = BlockyGameApi.splitSubGameId(gameId);
                    controller.getGameParams().setDispatchToken(miniGameToken.getToken());
                    controller.getGameParams().setUserToken(miniGameToken.getSignature());
                    controller.getGameParams().setDispatchUrl(miniGameToken.getDispUrl());
                    controller.getGameParams().setTimestamp(miniGameToken.getTimestamp());
                    controller.getGameParams().setMapUrl(miniGameToken.getDownloadUrl());
                    controller.getGameParams().setRegion(miniGameToken.getRegion());
                    controller.getGameParams().getGame().setGameId(realGameId);
                    controller.getGameParams().setTargetUserId(targetUserId);
                    controller.getGameParams().setMapName(miniGameToken.getMapName());
                    controller.getGameParams().setMapId(miniGameToken.getMapName());
                    controller.getGameParams().setChatRoomId("");
                    controller.getGameParams().setGameAddr("");
                    controller.getGameParams().setResetIp(ip);
                    controller.getGameParams().setCdns(miniGameToken.getCdns());
                    if(!TextUtils.isEmpty(miniGameToken.getCountry())){
                        controller.getGameParams().setCountry(miniGameToken.getCountry());
                    }
                    // Passes true, so startGame signals mainHandler and enterGame tears down the
                    // previous renderer state first.
                    startGame(true);
                } else {
                    Log.e("web.loadMiniGameToken", "controller is null.");
                    // Result 7 here, while followGame and resetMiniGame queue 6 when the router is
                    // missing.
                    queueResetGameResult(7);
                }
            }

            @Override
            public void onError(int code, String message) {
                Log.e("web.loadMiniGameToken", "onError code: " + code + " msg: " + message);
                isDispatching = false;
                handleResetError(targetUserId, code, message);
            }

            @Override
            public void onServerError(int code) {
                Log.e("web.loadMiniGameToken", "onServerError code: " + code);
                isDispatching = false;
                // The ip is passed in as the message, so any non-empty ip turns this into result
                // 6.
                handleMiniGameTokenError(targetUserId, ip);
            }
        });
    }

    /**
     * Runs on the GL thread, queued by startGame. isSwitchingGame stays true across session setup,
     * so input that arrives meanwhile is not forwarded to the engine. A loading start clears the
     * IsFirstEnterGame preference; a non-loading start sends a first-enter report while that
     * preference is still true.
     */
    private void enterGame(boolean isLoadingGame) {
        if (isLoadingGame) {
            //清除渲染器
            EchoesRenderer.handleOnDestroy();
        }
        //这里去管理控制器
        BaseGameRouter controller = GameRouter.getInstance();
        isSwitchingGame = true;
        if (isLoadingGame) {
            SharedUtils.putBoolean(BaseApplication.getContext(), "IsFirstEnterGame", false);
        } else {
            if (SharedUtils.getBoolean(BaseApplication.getContext(), "IsFirstEnterGame")){
                MatchEvent.reportFirstEnterGame(3, controller.getGameParams().getGame().getGameId(), null, null, null);
            }
        }

        initGameSession(controller);
        isSwitchingGame = false;
    }

    /**
     * 初始化 GL 配置并登记单例
     */
    protected void initView() {
        //here to set context version without context version I can't code any openGL
        setEGLContextClientVersion(2);
        //暂停时保留 opengl context
        setPreserveEGLContextOnPause(true);
        /*
         * Make sure that we are the ones that receive the keyboard input
         * when they pushes the button and that we are the ones that still
         * deal with touch contact if the user scrolls up or down.
         */
        setFocusableInTouchMode(true);

        // Each newly constructed view replaces the previous static reference returned by
        // getInstance.
        instance = this;
    }

    /**
     * Call this once per view: GLSurfaceView.setRenderer throws on a second call and starts the GL
     * thread on the first. engineType is copied here, so touch routing follows the renderer's
     * engine env as it is at this moment.
     */
    public void setEchoesRenderer(EchoesRenderer renderer){
        this.renderer = renderer;
        this.engineType = this.renderer.getEngineEnv().getType();
        this.setRenderer(this.renderer);
    }

    public static EchoesGLSurfaceView getInstance()
    {
        return instance;
    }


    /**
     * Like the other queue methods below, this returns immediately; the renderer handler runs
     * later on the GL thread, after the game-thread hop.
     */
    public  void  queueAdLoaded(String adId, int adType) {
        queueEvent(() -> { notifyAdLoaded(adId, adType);  });
    }
    private static void notifyAdLoaded(String adId, int adType) {
        EchoesRenderer.handleAdLoaded(adId, adType);
    }

    public void  queueBuyActionResult(int buyType, int result) {
        queueEvent(() -> { notifyBuyActionResult(buyType, result);  });
    }
    private static void notifyBuyActionResult(int buyType, int result) {
        EchoesRenderer.handleBuyActionResult(buyType, result);
    }

    public  void  queueCloseWebView() {
        queueEvent(() -> { notifyCloseWebView();  });
    }
    private static void notifyCloseWebView() {
        EchoesRenderer.handleOnCloseWebView();
    }

    public void queueOnDestroy() {
        queueEvent(() -> { notifyOnDestroy();  });
    }
    private static void notifyOnDestroy() {
        EchoesRenderer.handleOnDestroy();
    }

    public void queueExitGame() {
        queueEvent(() -> { notifyExitGame();  });
    }
    private static void notifyExitGame() {
        EchoesRenderer.handleExitGame();
    }

    public void queueHideRechargeBtn() {
        queueEvent(() -> { notifyHideRechargeBtn();  });
    }
    private static void notifyHideRechargeBtn() {
        EchoesRenderer.handleHideRechargeBtn();
    }

    public void queueReceiveNotification(String message) {
        queueEvent(() -> { notifyReceiveNotification(message);  });
    }
    private static void notifyReceiveNotification(String message) {
        EchoesRenderer.handleOnReceiveNotification(message);
    }

    public void queueReceiveMessage(String target, int msgType, String subMsg) {
        queueEvent(() -> { notifyReceiveMessage(target, msgType, subMsg);  });
    }
    private static void notifyReceiveMessage(String target, int msgType, String subMsg) {
        // String concatenation turns a null target or sub message into the text "null", so the
        // renderer never receives null for them.
        EchoesRenderer.handleReceiveMessage("" + target, msgType, "" + subMsg);
    }

    public void queueSendMsgError(String target, int error, String msg) {
        queueEvent(() -> { notifySendMsgError(target, error, msg);  });
    }
    private static void notifySendMsgError(String target, int error, String msg) {
        EchoesRenderer.nativeOnSendMsgError(target, error, msg);
    }

    public void queueRechargeResult(int itemId, int result, String transId) {
        queueEvent(() -> { notifyRechargeResult(itemId, result, transId);  });
    }
    private static void notifyRechargeResult(int itemId, int result, String transId) {
        EchoesRenderer.handleRechargeResult(itemId, result, transId);
    }

    public void queueRechargeResultWithSign(int itemId, int result, String transId, String sign) {
        queueEvent(() -> { notifyRechargeResultWithSign(itemId, result, transId, sign);  });
    }
    private static void notifyRechargeResultWithSign(int itemId, int result, String transId, String sign) {
        EchoesRenderer.handleRechargeResult(itemId, result, transId, sign);
    }

    /**
     * Every reset outcome computed in this class reaches the renderer through this method, by way
     * of the game and GL threads.
     */
    public void queueResetGameResult(int result) {
        queueEvent(() -> { notifyResetGameResult(result);  });
    }

    public boolean getGameIn() {
        return this.gameIn;
    }

    public void setmIsGameIn(boolean gameIn) {
        this.gameIn = gameIn;
    }

    /**
     * Joins the game of targetUserId. It does nothing while a dispatch is in flight or when no
     * renderer exists; otherwise it marks dispatching, turns quick-start mode off and requests a
     * dispatch for moduleId.
     */
    public void followGame(final long targetUserId, final String moduleId) {
        if (isDispatching) {
            Log.e("web.followGame", "reset game dispatch ......");
            return;
        }
        if (renderer == null) {
            return;
        }
        isDispatching = true;
        // 重置新快速调度模式
        isNewStartMode = false;
        BlockyGameApi.followGame(moduleId, targetUserId, new OnResponseListener<Dispatch>() {

            @Override
            public void onSuccess(Dispatch dispatch) {
                // Cleared before the router check, so a new request is possible even when the
                // router is missing.
                isDispatching = false;
                BaseGameRouter controller = GameRouter.getInstance();
                if (controller != null) {
                    controller.getGameParams().getGame().setGameId(moduleId);
                    controller.getGameParams().setGameAddr(dispatch.gAddr);
                    controller.getGameParams().setUserToken(dispatch.signature);
                    controller.getGameParams().setDispatchUrl(dispatch.dispUrl);
                    controller.getGameParams().setTimestamp(dispatch.timestamp);
                    controller.getGameParams().setChatRoomId(dispatch.chatRoomId);
                    controller.getGameParams().setMapName(dispatch.mapName);
                    controller.getGameParams().setMapUrl(dispatch.mapUrl);
                    controller.getGameParams().setMapId(dispatch.mapId);
                    controller.getGameParams().setTargetUserId(targetUserId);
                    // The request id stored is the dispatch entry keyed by the current user's id.
                    controller.getGameParams().setRequestId(dispatch.requestIds.get(BaseApplication.getApp().getCurUserId()));
                    controller.getGameParams().setTeam(false);
                    startGame(true);
                } else {
                    Log.e("web.followGame", "controller is null.");
                    queueResetGameResult(6);
                }
            }

            @Override
            public void onError(int code, String message) {
                Log.e("web.followGame", "onError code: " + code + " msg: " + message);
                isDispatching = false;
                // With no context, the method returns before any reset result is queued.
                if (getContext() == null){
                    return;
                }

                boolean isLogin = AccountCenter.newInstance().login.get();
                long uid = BaseApplication.getApp().getCurUserId();
                // Unlike handleResetError, code 2 maps straight to 7 here; the other branches
                // follow handleResetError's mapping.
                if (code == 2) {
                    queueResetGameResult(7);
                } else if (code == 3) {
                    queueResetGameResult(!isLogin || uid != targetUserId ? 4 : 3);
                } else if (code == 2010 || code == 2009) {
                    ToastUtils.showShortToast(getContext(), R.string.game_version_too_low);
                    queueResetGameResult(!isLogin || uid != targetUserId ? 5 : 3);
                } else if (code == 2011) {
                    ToastUtils.showShortToast(getContext(), R.string.game_version_not_match);
                    queueResetGameResult(!isLogin || uid != targetUserId ? 5 : 3);
                } else {
                    queueResetGameResult(isLogin && uid == targetUserId ? 3 : 2);
                }
            }

            @Override
            public void onServerError(int code) {
                Log.e("web.followGame", "onServerError code: " + code);
                isDispatching = false;
                if (getContext() == null){
                    return;
                }
                boolean isLogin = AccountCenter.newInstance().login.get();
                long uid = BaseApplication.getApp().getCurUserId();
                // Server errors give 3 for the logged-in target user and 2 otherwise; unlike
                // handleMiniGameTokenError, there is no ip rule.
                queueResetGameResult((isLogin && uid == targetUserId ? 3 : 2));
            }
            });
        }

    /**
     * Game ids listed here always take the full dispatch path in startMiniGame, whatever mode the
     * router's params report.
     */
    private boolean isExcludedGame(String gameId) {
        switch (gameId) {
            case "g1047":
            case "g1048":
            case "g1050":
            case "g1052":
            case "g1020":
            case "g1031":
            case "g1049":
            case "g1060":
                return true;
            default:
                return false;
        }
    }

    /**
     * Chooses between the quick-start path and the full dispatch path. Quick start needs a router,
     * in-game engine type 1, new-start mode already on in the params, and a game id that
     * isExcludedGame rejects. Example: engine type 1, mode on, id "g1047" → resetMiniGame, because
     * that id is excluded. The token argument is passed on as the reset serial.
     */
    public void startMiniGame(final String gameId, final String token, final long targetUserId, final String ip, final String region, final String proxyIp) {
        if (isDispatching) {
            Log.e("web.loadMiniGameToken", "reset game dispatch ......");
            return;
        }

        isDispatching = true;
        BaseGameRouter controller = GameRouter.getInstance();
        // 小游戏协议模式支持情况
        if(controller != null && EngineEnv.getCurUseEngineTypeInGame() == 1 &&
                controller.getGameParams().isNewStartMadel() == true && !isExcludedGame(gameId)){
            isNewStartMode = true;
            gameIn = true;
            loadMiniGame(gameId, token, targetUserId, ip);
        }else{
            isNewStartMode = false;
            gameIn = false;
            resetMiniGame(gameId, token, targetUserId, ip, region, proxyIp);
        }

        // Sends the video-ad broadcast once for each matching entry in videoAdGameIds, whichever
        // path was taken.
        for (String id : videoAdGameIds) {
            if (id.equals(gameId)) {
                MessageMediator.INSTANCE.sendMsg0(RechargeBroadcastType.BROADCAST_SHOW_VIDEO_ADS);
            }
        }
    }

    /**
     * Full dispatch path. It reports business event 100 before the request, 101 after a successful
     * start, and 102 with the error text on failure.
     */
    private void resetMiniGame(final String gameId, final String resetSn, final long targetUserId, final String ip, final String region, final String proxyIp) {
        Log.e("web.resetGameDispatch0", ip);
        if (renderer == null) {
            return;
        }
        reportBusinessEvent(100, "");
        BlockyGameApi.getMiniGameDispatch(renderer.getContext(), targetUserId, gameId, resetSn, ip, region, proxyIp, new OnResponseListener<Dispatch>() {
            @Override
            public void onSuccess(Dispatch dispatch) {
                isDispatching = false;
                BaseGameRouter controller = GameRouter.getInstance();
                if (controller != null) {
                    String realGameId = BlockyGameApi.splitSubGameId(gameId);
                    controller.getGameParams().getGame().setGameId(realGameId);
                    controller.getGameParams().setGameAddr(dispatch.gAddr);
                    controller.getGameParams().setUserToken(dispatch.signature);
                    controller.getGameParams().setDispatchUrl(dispatch.dispUrl);
                    controller.getGameParams().setTimestamp(dispatch.timestamp);
                    controller.getGameParams().setChatRoomId(dispatch.chatRoomId);
                    controller.getGameParams().setMapName(dispatch.mapName);
                    controller.getGameParams().setMapUrl(dispatch.mapUrl);
                    controller.getGameParams().setMapId(dispatch.mapId);
                    controller.getGameParams().setRequestId(dispatch.requestIds.get(BaseApplication.getApp().getCurUserId()));
                    controller.getGameParams().setTeam(false);
                    controller.getGameParams().setCdns(dispatch.getCdns());

                    //启动游戏
                    controller.getGameParams().setReconnectIntoGame(false);
                    startGame(true);
                    reportBusinessEvent(101, "");
                } else {
                    Log.e("web.resetGame", "controller is null.");
                    queueResetGameResult(6);
                }
            }

            @Override
            public void onError(int code, String message) {
                Log.e("web.resetGame", "onError code: " + code + " msg: " + message);
                isDispatching = false;
                if (getContext() == null){
                    return;
                }

                // Code -1000 ends silently: no reset result is queued and no 102 event is sent.
                if (code == -1000){
                    return;
                }
                handleResetError(targetUserId, code, message);
                reportBusinessEvent(102, message);
            }

            @Override
            public void onServerError(int code) {
                Log.e("web.resetGame", "onServerError code: " + code);
                isDispatching = false;
                if (getContext() == null){
                    return;
                }
                handleMiniGameTokenError(targetUserId, ip);
                reportBusinessEvent(102, "error_code=" + code);
            }
        });
    }

    /**
     * With isLoadingGame true, message 15 is sent to mainHandler on the calling thread before
     * enterGame is queued; mainHandler must be set, or this throws. enterGame then runs on the GL
     * thread after the game-thread hop.
     */
    public void startGame(boolean isLoadingGame) {
        if (isLoadingGame) {
            Message msg = new Message();
            msg.what= 15;
            mainHandler.sendMessage(msg);
        }
        queueEvent(() -> { enterGame(isLoadingGame); });

    }

    /**
     *  同步“新快速启动模式”状态
     */
    public void syncNewStartMode(){
        // Can only raise isNewStartMode to true from the params; a false value in the params
        // leaves the field unchanged.
        BaseGameRouter controller = GameRouter.getInstance();
        if (controller != null) {
            if(controller.getGameParams().isNewStartMadel()){
                isNewStartMode = controller.getGameParams().isNewStartMadel();
            }
        }
    }

    public void  queueTalkDetail(String detailInfo, String msg) {
        queueEvent(() -> { notifyTalkDetail(detailInfo, msg);  });
    }
    private static void notifyTalkDetail(String detailInfo, String msg) {
        EchoesRenderer.handleOnTalkDetail(detailInfo, msg);
    }

    public  void  queueTalkList(int num, String msg) {
        queueEvent(() -> { notifyTalkList(num, msg);  });
    }
    private static void notifyTalkList(int num, String msg) {
        EchoesRenderer.handleOnTalkList(num, msg);
    }

    public  void  queueVideoRecordResult(int msg) {
        queueEvent(() -> { notifyVideoRecordResult(msg);  });
    }
    private static void notifyVideoRecordResult(int msg) {
        EchoesRenderer.handleOnVideoRecordResult(msg);
    }

    /**
     * Sends the action with an empty parameter string.
     */
    public void triggerGameAction(int actionType) {
        queueGameActionTrigger(actionType, "");
    }
    public void queueGameActionTrigger(int actionType, String param) {
        queueEvent(() -> { notifyGameActionTrigger(actionType, param); });
    }
    private static void notifyGameActionTrigger(int actionType, String params) {
        EchoesRenderer.handleGameActionTrigger(actionType, params);
    }

    public void  queueShowAdResult(String adId, int result) {
        queueEvent(() -> { notifyShowAdResult(adId, result);  });
    }

    private static void notifyShowAdResult(String adId, int result) {
        EchoesRenderer.handleShowAdResult(adId, result);
    }

    public void  queueCloseAd(int adType) {
        queueEvent(() -> { notifyCloseAd(adType);  });
    }
    private static void notifyCloseAd(int adType) {
        EchoesRenderer.handleCloseAd(adType);
    }

    /**
     * Clears the init flag before releasing resources, and does nothing when no renderer is
     * installed. It runs on the calling thread, not through queueEvent.
     */
    public void releaseRenderer() {
        if (renderer != null) {
            renderer.setInitOK(false);
            renderer.releaseRes();
        }
    }

    public void queueFriendOperationResult(int op, long target) {
        queueEvent(() -> { notifyFriendOperationResult(op, target); });
    }

    /**
     * Requests a new dispatch using connection data already stored in the game params, then has
     * the renderer connect to the returned server instead of re-entering the game. Business events
     * 100, 101 and 102 are reported as in resetMiniGame.
     */
    public void reloadDispatch(final int startParams) {
        BaseGameRouter controller = GameRouter.getInstance();
        if (controller != null) {
            reportBusinessEvent(100, "");
            BlockyGameApi.loadMiniGameDispatch(controller.getGameParams().getDispatchUrl(),
                    controller.getGameParams().getDispatchToken(),
                    controller.getGameParams().getTargetUserId(),
                    controller.getGameParams().getRegion(),
                    controller.getGameParams().getMapId(),
                    controller.getGameParams().getResetIp(), null, controller.getGameParams().getCountry(),
                    controller.getGameParams().getFastStartGameMode(), startParams, new OnResponseListener<Dispatch>() {
                        public void onSuccess(Dispatch result) {
                            // The success result moves to the game thread before it is parsed.
                            runOnGameThread(EchoesGLSurfaceView.this, () -> processDispatch(result, controller));
                        }

                        public void onError(int errCode, String msg) {
                            Log.e("web.resetGameDispatch", "onError code: " + errCode + " msg: " + msg);
                            isDispatching = false;
                            if (getContext() == null){
                                return;
                            }
                            int error = errCode;
                            handleResetError(controller.getGameParams().getTargetUserId(), error, msg);
                            reportBusinessEvent(102, msg);
                        }

                        public void onServerError(int errCode) {
                            Log.e("web.resetGameDispatch", "onServerError code: " + errCode);
                            isDispatching = false;
                            if (getContext() == null){
                                return;
                            }
                            handleMiniGameTokenError(controller.getGameParams().getTargetUserId(), controller.getGameParams().getResetIp());
                            reportBusinessEvent(102, "error_code=" + errCode);
                        }

                        // Splits gAddr at colons: the first part is the ip and the second the
                        // port. Example: "host:7001" → ip "host", port 7001. A missing or
                        // non-numeric port throws; the catch turns that into handleResetError with
                        // code 2, which gives 3 for the logged-in target user and 2 otherwise.
                        private void processDispatch(Dispatch dispatch, BaseGameRouter controller) {
                            try {
                                isDispatching = false;
                                String[] gaddrs = dispatch.gAddr.split(":");
                                String ip = gaddrs[0];
                                int port = Integer.valueOf(gaddrs[1]);
                                long myId = BaseApplication.getApp().getCurUserId();
                                // When the dispatch holds no request id for the current user, the
                                // connect call uses an empty request id.
                                if (dispatch.requestIds == null || dispatch.requestIds.size() == 0 || dispatch.requestIds.get(myId) == null) {
                                    // queueEvent hops to the game thread again and then to the GL
                                    // thread, where the connect call runs.
                                    queueEvent(() -> { connectWithoutRequestId(ip, port); });
                                } else {
                                    queueEvent(() -> { connectWithRequestId(ip, port, dispatch, myId); });
                                }
                                reportBusinessEvent(101, "");
                            } catch (Exception ex) {
                                String msg = ex.getMessage();
                                Log.e("web.resetGameDispatch", "onError msg: " + msg);
                                isDispatching = false;
                                if (getContext() == null){
                                    return;
                                }
                                handleResetError(controller.getGameParams().getTargetUserId(), 2, msg);
                                reportBusinessEvent(102, msg);
                            }

                        }

                        private static void connectWithRequestId(final String ip, final int port, final Dispatch dispatch, final long myId) {
                            EchoesRenderer.handleConnectServer(ip, port, dispatch.requestIds.get(myId));
                        }

                        private static void connectWithoutRequestId(final String ip, final int port) {
                            EchoesRenderer.handleConnectServer(ip, port, "");
                        }
                    });
        } else {
            Log.e("web.resetGameDispatch", "controller is null.");
            queueResetGameResult(6);
        }
    }

    /**
     * Does nothing without a router or a game in its params; each event is tagged with the current
     * game id.
     */
    private void reportBusinessEvent(final int evtType, final String desc) {
        BaseGameRouter controller = GameRouter.getInstance();
        if (controller != null && controller.getGameParams().getGame() != null) {
            GameEvent.INSTANCE.reportDispatchProcess(BaseApplication.getContext(), controller.getGameParams().getGame().getGameId(), evtType, desc);
        }
    }

    private static void runOnGameThread(EchoesGLSurfaceView view, Runnable r) {
        view.postToGameThread(r);
    }
    
    private static void notifyFriendOperationResult(int op, long target) {
        EchoesRenderer.handleOnFriendOperationForAppHttpResult(op, target);
    }

    /**
     * 暂停渲染
     */
    @Override
    public void onPause() {
        // The engine's pause notice is posted to the game thread before the task that runs
        // GLSurfaceView's own onPause.
        queueEvent(() -> { notifyPause(); });
        postToGameThread(this::onPauseSuper);
    }
    private static void notifyPause() {
        EchoesRenderer.handleOnPause();
    }
    private void onPauseSuper() {
        super.onPause();
    }

    /**
     * 恢复渲染
     */
    @Override
    public void onResume() {
        // Reverse order of onPause: GLSurfaceView's onResume is posted first, and the engine's
        // resume notice after it.
        postToGameThread(this::onResumeSuper);
        queueEvent(() -> { notifyResume(); });
    }
    private static void notifyResume() {
        EchoesRenderer.handleOnResume();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        // isInEditMode is true only in design tools; anywhere else renderer must already be
        // installed. The stored size feeds handleInitGame in initGameSession.
        if (!isInEditMode()) {
            renderer.setScreenWidthAndHeight(w, h);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A missing router, params or game makes this chain throw NullPointerException, which is
        // reported as an exception event so key handling goes on.
        try {
            GameEvent.INSTANCE.reportKeyClick(getContext(), GameRouter.getInstance().getGameParams().getGame().getGameId());
        } catch (NullPointerException e) {
            ExceptionEvent.INSTANCE.reportException(getContext(), "game_key_down_exception");
        }

        // While enterGame holds isSwitchingGame, keys get default View handling and the engine
        // sees nothing.
        if (isSwitchingGame) {
            return super.onKeyDown(keyCode, event);
        }
        // Back and Menu are consumed and forwarded to the engine; all other keys keep default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            //队列添加 后台线程 处理
            queueEvent(() -> { notifyKeyDown(keyCode); });
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    private static void notifyKeyDown( int keyCode) {
        EchoesRenderer.handleKeyDown(keyCode);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same rule as onKeyDown, without the click report.
        if (isSwitchingGame) {
            return super.onKeyUp(keyCode, event);
        }
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            //队列添加 后台线程 处理
            queueEvent(() -> { notifyKeyUp(keyCode); });
            return true;
        } else {
            return  super.onKeyUp(keyCode, event);
        }
    }
    private static void notifyKeyUp( int keyCode) {
        EchoesRenderer.handleKeyUp(keyCode);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            GameEvent.INSTANCE.reportTouchClick(getContext(), GameRouter.getInstance().getGameParams().getGame().getGameId());
        } catch (NullPointerException e) {
            ExceptionEvent.INSTANCE.reportException(getContext(), "game_touch_exception");
        }

        // Touches that arrive during a game switch are consumed and dropped.
        if (isSwitchingGame) {
            return true;
        }
        //注意ID从0开始

        int count = event.getPointerCount();
        // Values are copied into arrays now because the MotionEvent may be recycled after this
        // method returns, while the lambdas run later on the GL thread. The pre arrays hold the
        // same current positions; no history is read.
        final int []ids = new int[count];
        final float []curXs = new float[count];
        final float []curYs = new float[count];
        final float []preXs = new float[count];
        final float []preYs = new float[count];
        for (int i = 0; i < count; ++i) {
            ids[i] = event.getPointerId(i);
            curXs[i] = event.getX(i);
            curYs[i] = event.getY(i);
            preXs[i] = event.getX(i);
            preYs[i] = event.getY(i);
        }
        // Masking strips the pointer index bits from the action. Example: action 0x0105 masks to
        // 5, ACTION_POINTER_DOWN, and shifting by ACTION_POINTER_ID_SHIFT gives pointer index 1.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // ACTION_DOWN carries a single pointer, so index 0 and the first array entries
                // describe it.
                final int id = event.getPointerId(0);
                queueEvent(() -> { notifyActionDownArrays(id, curXs, curYs); });
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = (event.getAction()  >> MotionEvent.ACTION_POINTER_ID_SHIFT);
                final int id = event.getPointerId(index);
                final float x = event.getX(index);
                final float y = event.getY(index);
                // Engine type 4 gets the multi-touch entry point, which also receives the pointer
                // index; other engines get the single-pointer down call.
                if (engineType == 4) {
                    queueEvent(() -> { notifyMultiTouchesBegin(index, id, x, y); });
                } else {
                    queueEvent(() -> { notifyActionDown(id, x, y); });
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (engineType == 4) {
                    queueEvent(() -> { notifyTouchesMove(ids, curXs, curYs, preXs, preYs);  });
                } else {
                    queueEvent(() -> { notifyActionMove(ids, curXs, curYs);  });
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // ACTION_UP is the last pointer leaving, so pointer 0 and the first array entries
                // are used.
                final int id = event.getPointerId(0);
                if (engineType == 4) {
                    queueEvent(() -> { notifyTouchesEnd(id, curXs, curYs, preXs, preYs);  });
                } else {
                    queueEvent(() -> { notifyActionUpArrays(id, curXs, curYs);  });
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                final int index = (event.getAction()  >> MotionEvent.ACTION_POINTER_ID_SHIFT);
                final int id = event.getPointerId(index);
                final float x = event.getX(index);
                final float y = event.getY(index);
                // preX and preY equal x and y here.
                final float preX = event.getX(index);
                final float preY = event.getY(index);
                if(engineType == 4) {
                    queueEvent(() -> { notifyMultiTouchesEnd(index, id, x, y, preX, preY);  });
                } else {
                    queueEvent(() -> { notifyActionUp(id, x, y);  });
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // Cancel forwards every pointer in the event at once.
                if (engineType == 4) {
                    //大面积的取消
                    queueEvent(() -> { notifyTouchesCancel(ids, curXs, curYs, preXs, preYs);  });
                } else {
                    queueEvent(() -> { notifyActionCancel(ids, curXs, curYs);  });
                }
                break;
            }
        }
        /*
         * 返回 true 表示该事件不再向下分发了，由用户自己处理
         */
        return true;
    }
    private static void notifyUseProp(String prop) {
        EchoesRenderer.handleUseProp(prop);
    }

    private static void notifyActionMove( final int []ids, final float[] x, final float[] y) {
        EchoesRenderer.handleActionMove(ids, x, y);
    }
    private static void notifyActionUp(final int id, final float x, final float y) {
        EchoesRenderer.handleActionUp(id, x, y);
    }
    /**
     * Only the first entry of each array is used.
     */
    private static void notifyActionUpArrays(final int id, final float []x, final float []y) {
        EchoesRenderer.handleActionUp(id, x[0], y[0]);
    }

    private static void notifyActionCancel(final int [] ids, final float []x, final float []y) {
        EchoesRenderer.handleActionCancel(ids, x, y);
    }

    private static void notifyActionDown(final int id, final float x, final float y) {
        EchoesRenderer.handleActionDown(id, x, y);
    }
    private static void notifyActionDownArrays(final int id, final float []x, final float []y) {
        EchoesRenderer.handleActionDown(id, x[0], y[0]);
    }
    private static void notifyTouchesMove(final int ids[],final float[] curX, final float []curY, final float[] preX, final float[] preY) {
        EchoesRenderer.handleTouchesMove(ids, curX, curY, preX, preY);
    }
    /**
     * Only the first entry of each position array reaches the renderer, along with the given id.
     */
    private static void notifyTouchesEnd(final int id, final float curX[], final float curY[], final float preX[], final float preY[]) {
        EchoesRenderer.handleTouchesEnd(id, curX[0], curY[0], preX[0], preY[0] );
    }

    private static void notifyTouchesCancel(final int ids[],final float[] curX, final float []curY, final float[] preX, final float[] preY) {
        EchoesRenderer.handleTouchesCancel(ids, curX, curY ,preX , preY );
    }

    private static void notifyMultiTouchesBegin( final int index, final int id, final float x, final float y) {
        EchoesRenderer.handleMultiTouchesBegin(index, id, x, y);
    }

    private static void notifyMultiTouchesEnd(final int index, final int id, final float x, final float y, final float preX, final float preY) {
        EchoesRenderer.handleMultiTouchesEnd(index, id, x, y, preX, preY);
    }

    public void  queueUseProp(String prop) {
        queueEvent(() -> { notifyUseProp(prop);  });
    }

    private static void notifyWatchAdResult(int result, String cbId, int nReward) {
        EchoesRenderer.handleWatchAdResult(result, cbId, nReward);
    }
    private static void notifyWatchAdSuccess(int reward) {
        EchoesRenderer.handleWatchAdSuccess(reward);
    }
    public void queueWatchAdResult(final int result,final String cbId, final int nReward) {
        queueEvent(() -> { notifyWatchAdResult(result, cbId, nReward);  });
    }
    public void queueWatchAdSuccess(int nReward) {
        queueEvent(() -> { notifyWatchAdSuccess(nReward);  });
    }

    /**
     * 语音操作回调
     */
    private static void notifyVoiceOperationResult(int operationType, int operationResult, String errorMsg) {
        EchoesRenderer.handleVoiceOperationResult(operationType, operationResult, errorMsg);
    }

    public void queueVoiceOperationResult(int operationType, int operationResult, String errorMsg) {
        queueEvent(() -> { notifyVoiceOperationResult(operationType, operationResult, errorMsg);  });
    }
}
