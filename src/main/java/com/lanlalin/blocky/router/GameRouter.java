/*
 * Process-wide singleton router for the game activity that adds periodic performance reporting to
 * BaseGameRouter. init creates the instance or swaps its context, and onRelease, reached through
 * detach, drops it so the next init builds a fresh one. Each report message is forwarded to the GL
 * surface's event queue, which posts a worker task that samples FPS, pings and memory from
 * EchoesRenderer and sends them, then queues the next report.
 */
package com.lanlalin.blocky.router;

import android.content.Context;
import android.os.Message;

import com.lanlalin.blockmango.EchoesActivity;
import com.lanlalin.blockmango.EchoesGLSurfaceView;
import com.lanlalin.blockmango.EchoesRenderer;
import com.lanlalin.businessevent.GameEvent;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.utils.DeviceInfoUtils;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.messager.utils.MultiThreadHelper;

public class GameRouter extends BaseGameRouter {
    private static GameRouter instance;

    private GameRouter(Context context) {
        super(context);
    }

    public static GameRouter getInstance() {
        return instance;
    }

    /**
     * Not synchronized; a repeat init only replaces the context, keeping the existing service
     * binding, heartbeat and attached result.
     */
    public static GameRouter init(Context context) {
        if (instance == null) {
            instance = new GameRouter(context);
        } else {
            instance.setContext(context);
        }
        return instance;
    }

    public static Game getCurrentGame() {
        // Null-safe route to the attached game: it returns null before init, before attach or
        // after release.
        if (getInstance() != null && getInstance().getRealmsResult() != null && getInstance().getRealmsResult().getGame() != null) {
            return getInstance().getRealmsResult().getGame();
        }
        return null;
    }

    @Override
    protected void onRelease() {
        instance = null;
    }

    private void scheduleReport() {
        postReport();
        // The first report follows 30 s after attach, then one per minute for as long as a GL
        // surface exists.
        sendEmptyMessageDelayed(reportMessage, 60 * 1000);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // If no GL surface instance exists when a report message arrives, the chain ends, since
        // only scheduleReport queues the next message.
        if (msg.what == reportMessage && EchoesGLSurfaceView.getInstance() != null) {
            EchoesGLSurfaceView.getInstance().queueEvent(this::scheduleReport);
        }
    }

    private void postReport() {
        MultiThreadHelper.post(this::reportPing);
    }

    private void reportPing() {
        try {
            // A null context means detach has run, so nothing is sampled.
            if (context != null) {
                int fps = getFps();
                int ping = getPing();
                int raknetPing = getRaknetPing();
                int icmpPing = getIcmpPing();

                int rss_memory = getRssMemory();
                int vm_memory = getVmMemory();

                long processMemory = DeviceInfoUtils.getProcessMemory(BaseApplication.getApp());
                long engineVersion = EngineEnv.getEngineVersion(getRealmsResult().getGame().getIsNewEngine(),
                        getRealmsResult().getGame().getIsUgc(),
                        getRealmsResult().getGame().getStartParams());
                // A report is sent when fps, ping or RakNet ping is non-negative; outside an
                // EchoesActivity all three are -1, so a plain Activity context sends nothing,
                // while ICMP ping and memory never decide this.
                if (fps >= 0 || ping >= 0 || raknetPing >= 0) {
                    SandboxLogUtils.d("reportPing", "game fps = " + fps +
                            ",ping =" + ping + ",netPing =" + raknetPing + ",engineVersion =" + engineVersion);
                    GameEvent.INSTANCE.reportFpsAndPing(BaseApplication.getApp(), getRealmsResult().getGame().getGameId(), fps, ping, raknetPing, icmpPing, rss_memory, vm_memory, engineVersion, processMemory);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getFps() {
        // Each getter uses -1 as its no-value marker outside an EchoesActivity context, which
        // reportPing's check relies on.
        if (context instanceof EchoesActivity) {
            return EchoesRenderer.handleGetFps();
        }
        return -1;
    }

    public int getPing() {
        if (context instanceof EchoesActivity) {
            return EchoesRenderer.handleGetPing();
        }
        return -1;
    }

    public int getRaknetPing() {
        if (context instanceof EchoesActivity) {
            return EchoesRenderer.handleGetRaknetPing();
        }
        return -1;
    }

    public int getIcmpPing() {
        if (context instanceof EchoesActivity) {
            return EchoesRenderer.handleGetIcmpPing();
        }
        return -1;
    }

    public int getRssMemory() {
        if (context instanceof EchoesActivity) {
            return EchoesRenderer.handleGetRssMemory();
        }
        return -1;
    }

    public int getVmMemory() {
        if (context instanceof EchoesActivity) {
            return EchoesRenderer.handleGetVmMemory();
        }
        return -1;
    }

}
