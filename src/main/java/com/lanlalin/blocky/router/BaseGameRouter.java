/*
 * Base router that binds the game-side data service, holds one realm entry result and drives
 * engine start-up for the game process. attach stores the EnterRealmsResult and must come before
 * startGame, the reporting methods and the user getters, which all read it. startGame switches the
 * engine, then on the game thread waits for markEngineReady before loading native code and
 * pre-initialising the renderer, answering through the callback. As a Handler it runs a 4-second
 * heartbeat once the service connects, and detach clears the context and started state before the
 * subclass's onRelease.
 */
package com.lanlalin.blocky.router;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lanlalin.blockmango.EchoesHelper;
import com.lanlalin.blockmango.EchoesRenderer;
import com.lanlalin.blocky.service.GameService;
import com.lanlalin.blocky.service.McProcessChangeDataService;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.router.moduleInfo.game.EnterRealmsResult;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.game.McProcessChangeDataInterface;
import com.lanlalin.messager.utils.MultiThreadHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.functions.Action1;

public abstract class BaseGameRouter extends Handler {
    protected Context context;

    /**
     * Message what-codes for this Handler: the heartbeat code is handled here, while the report
     * code is scheduled by attach but handled only by subclasses; the two must stay distinct.
     */
    protected final int heartbeatMessage = 1999;
    protected final int reportMessage = 10089;
    /**
     * Set in startGame before the async work and cleared by the task's onError and by detach; it
     * makes repeated startGame calls answer at once.
     */
    protected boolean gameStarted = false;
    /**
     * Atomic because markEngineReady sets it on one thread while the game-thread task in startGame
     * polls it.
     */
    protected AtomicBoolean engineReady = new AtomicBoolean(false);
    private EnterRealmsResult realmsResult = null;
    /**
     * Binder proxy to McProcessChangeDataService; null until connected and again after a
     * disconnect, which heartbeat checks before each call.
     */
    private McProcessChangeDataInterface gameService;

    protected BaseGameRouter(Context context) {
        this.context = context;
        // Binding starts in the constructor, so the connection callback can arrive at any later
        // point; the boolean from bindService is not checked.
        bindGameService();
    }

    private boolean bindGameService() {
        Intent intent = new Intent(context, McProcessChangeDataService.class);
        return context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only a connection that finds gameService null adopts the binder and starts the
            // heartbeat; after onServiceDisconnected the field is null again, so a reconnect is
            // adopted.
            if (gameService == null) {
                gameService = McProcessChangeDataInterface.Stub.asInterface(service);
                // Removing first keeps a single pending heartbeat, so a reconnect does not start a
                // second 4000 ms chain beside the one handleMessage keeps alive.
                removeMessages(heartbeatMessage);
                sendEmptyMessageDelayed(heartbeatMessage, 4000);
            }
            logJni("onServiceConnected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            gameService = null;
            logJni("onServiceDisconnected");
        }
    };

    public void reportAppData(String mainEvent, String childEvent) {
        // Parsing and reporting run on a MultiThreadHelper worker; the lambda passes the arguments
        // as (child, main) to match sendAppData.
        MultiThreadHelper.post(() -> sendAppData(childEvent, mainEvent));
    }

    private void sendAppData(String childEvent, String mainEvent) {
        Map map = new HashMap<>();
        // An empty childEvent reports mainEvent with an empty map. Otherwise childEvent is tried
        // as a JSON object whose keys merge into the map, e.g. {"a":1} gives a=1.0 since Gson
        // reads numbers as Double; any failure, e.g. plain text abc, falls back to value=abc.
        if (TextUtils.isEmpty(childEvent)) {
            Log.e("jni_onAppDataReport", String.format("mainEvent %s", mainEvent));
        } else {
            try {
                map.putAll(new Gson().fromJson(childEvent, Map.class));
            } catch (Exception e) {
                map.put("value", childEvent);
            }
            Log.e("jni_onAppDataReport", String.format("mainEvent %s childEvent %s", mainEvent, childEvent));
        }

        ReportDataAdapter.onEvent(context, mainEvent, map);
    }

    public void reportGameData(String mainEvent, String childEvent) {
        MultiThreadHelper.post(() -> sendGameData(childEvent, mainEvent));
    }

    private void sendGameData(String childEvent, String mainEvent) {
        Map map = new HashMap<>();
        if (TextUtils.isEmpty(childEvent)) {
            Log.e("jni_onDataReport", String.format("mainEvent %s", mainEvent));
        } else {
            try {
                map.putAll(new Gson().fromJson(childEvent, Map.class));
            } catch (Exception e) {
                map.put("value", childEvent);
            }
            Log.e("jni_onDataReport", String.format("mainEvent %s childEvent %s", mainEvent, childEvent));
        }
        // These extras read realmsResult and its game without a null check, so this path expects
        // attach to have supplied a result with a game.
        map.put("game_type", realmsResult.getGame().getGameId());
        // The version is turned into a string by concatenation, for whichever engine type is
        // currently selected in game.
        map.put("engine_version", "" + EngineEnv.getInstance(EngineEnv.getCurUseEngineTypeInGame()).getEngineVersion());
        ReportDataAdapter.onEventGame(context, mainEvent, map);
    }

    public void startGame(int slotPosition, Action1<Boolean> callback) {
        // A call while already started answers success straight away and launches nothing.
        if (gameStarted) {
            if (callback != null) {
                callback.call(true);
            }
            return;
        }
        // With no result or no game there is nothing to launch and the hosting activity is
        // finished, which requires context to be an Activity.
        if (realmsResult != null && realmsResult.getGame() != null) {
            // Set before the async task so a second call during start-up also short-circuits;
            // onError clears it again for a retry.
            gameStarted = true;

            GameService.onGameStart();
            // The engine is switched here on the caller's thread, before the game-thread task
            // reads getCurUseEngineTypeInGame.
            EngineEnv.switchEngine(realmsResult.getGame().getIsNewEngine(), realmsResult.getGame().getIsUgc(), realmsResult.getGame().getStartParams());
            MultiThreadHelper.postOnGameThread(new MultiThreadHelper.AsyncRun<Boolean>() {
                @Override
                public Boolean onExecute() {
                    // wait until the engine side reports it is ready
                    do {
                        // Polls every 50 ms with interrupts ignored; the loop has no upper bound
                        // and ends only once markEngineReady has been called.
                        try {
                            Thread.sleep(50);
                        } catch (Exception e) {
                        }
                    } while (!engineReady.get());
                    int engineType = EngineEnv.getCurUseEngineTypeInGame();
                    // Native loading and pre-init happen only when the current engine has not yet
                    // loaded its library; otherwise the task just logs and returns true.
                    if (!EngineEnv.getInstance(engineType).isLoadSo()) {
                        boolean isNewStartMadel = realmsOf(BaseGameRouter.this).isNewStartMadel();
                        String gameId = realmsOf(BaseGameRouter.this).getGame().getGameId();
                        String country = realmsOf(BaseGameRouter.this).getCountry();

                        boolean epEnable = realmsOf(BaseGameRouter.this).isUseMultithreadRenderer();
                        EngineEnv.getInstance(engineType).loadSO(context);
                        // Only engine type 2 receives the multithread-renderer flag; any Throwable
                        // from that call, including a linkage error, is printed and start-up goes
                        // on.
                        if (engineType == 2) {
                            try {
                                if (epEnable) {
                                    SandboxLogUtils.tag("StartGame").d("开启多线程渲染");
                                }
                                EchoesRenderer.handleSetUseMultithreadRenderer(epEnable);
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                        SandboxLogUtils.tag("StartGame").d("初始化游戏运行环境");
                        EchoesHelper.initContent(BaseApplication.getContext(), engineType);
                        // Pre-init receives the game id, country, map URL, map id and start-model
                        // flag, all taken from the attached result.
                        EchoesRenderer.handlePreInit(engineType, gameId, country,
                                realmsOf(BaseGameRouter.this).getMapUrl(),
                                realmsOf(BaseGameRouter.this).getMapId(), isNewStartMadel);
                        SandboxLogUtils.tag("StartGame").d("游戏运行环境初始化完成");
                        SandboxLogUtils.i("Main", "so on game main init end.");
                    } else {
                        SandboxLogUtils.i("Main", "so on game service init.");
                    }
                    return true;
                }

                @Override
                public void onSuccess(Boolean unused) {
                    if (callback != null) {
                        callback.call(true);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    gameStarted = false;
                    if (callback != null) {
                        callback.call(false);
                    }
                }
            });
            // Start statistics are posted alongside the engine task, not after it finishes.
            MultiThreadHelper.post(this::logGameStart);
        } else {
            ((Activity) context).finish();
        }
    }

    static EnterRealmsResult realmsOf(BaseGameRouter router) {
        return router.realmsResult;
    }


    public EnterRealmsResult getRealmsResult() {
        return realmsResult;
    }

    private void logGameStart() {
        final String gameId = realmsResult.getGame().getGameId();
        // Two events are named new_game_start_ plus the game id: the first carries <id>_funnel and
        // the id, the second new_user_behavior and app; e.g. id g1 gives new_game_start_g1 with
        // g1_funnel.
        StatisticsReporter.reportEvent("new_game_start_" + realmsResult.getGame().getGameId(), realmsResult.getGame().getGameId() + "_funnel", gameId);
        StatisticsReporter.reportEvent("new_game_start_" + realmsResult.getGame().getGameId(), "new_user_behavior", "app");
    }

    public void reportGameError(String error) {
        // Null or empty errors are dropped; others go through the game-data path as event
        // onGameErrorReport, with the error text parsed like any childEvent.
        if (!TextUtils.isEmpty(error)) {
            reportGameData("onGameErrorReport", error);
        }
    }

    /**
     * Releases the polling loop in startGame; detach does not clear it, so it stays set for later
     * starts.
     */
    public void markEngineReady() {
        engineReady.set(true);
    }

    /**
     * Swaps the context used for reporting and finishing only; the service remains bound through
     * the context given to the constructor.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Stores the result and schedules the first report 30 s later; the cast to T is unchecked, so
     * the caller's target type must match the runtime class.
     */
    public <T extends BaseGameRouter> T attach(EnterRealmsResult result) {
        realmsResult = result;
        sendEmptyMessageDelayed(reportMessage, 30 * 1000);
        return (T) this;
    }

    public void detach() {
        // Only the report chain is cancelled; the heartbeat keeps running and the service stays
        // bound until unbindGameService is called.
        removeMessages(reportMessage);
        context = null;
        gameStarted = false;
        onRelease();
    }

    public void unbindGameService(Context context) {
        try {
            if (serviceConnection != null) {
                // Unbinding a connection not bound through this context throws
                // IllegalArgumentException, which is printed rather than passed on.
                context.unbindService(serviceConnection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // The heartbeat reschedules itself every 4000 ms with no stop condition here; the service
        // call itself runs on a MultiThreadHelper worker, not on the Handler's thread.
        if (msg.what == heartbeatMessage) {
            MultiThreadHelper.post(this::heartbeat);
            sendEmptyMessageDelayed(heartbeatMessage, 4000);
        }
    }

    public String getUserName() {
        // Like getUserId, this reads realmsResult directly and so needs attach first.
        return realmsResult.getUserName();
    }

    /** The engine host's name for getRealmsResult. */
    public EnterRealmsResult getGameParams() {
        return getRealmsResult();
    }

    /** The engine host's name for getUserName. */
    public String getNickName() {
        return getUserName();
    }

    public long getUserId() {
        return realmsResult.getUserId();
    }

    private void heartbeat() {
        // Each heartbeat calls stopProcess on the bound service; before connection or after a
        // disconnect it does nothing, and remote failures are printed.
        if (gameService != null) {
            try {
                gameService.stopProcess();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hook run as the last step of detach.
     */
    protected abstract void onRelease();

    public void logJni(String msg) {
        Log.e("router-jni", msg);
    }

    public boolean isGameStarted() {
        return gameStarted;
    }

}
