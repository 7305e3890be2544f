package com.lanlalin.blocky.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import com.lanlalin.game.McProcessChangeDataInterface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app side of the game process's cross-process calls (McProcessChangeDataInterface), bound by
 * the game router for as long as a game runs. It keeps the data the game process last sent per
 * type, the room it last reported, and when its last heartbeat (stopProcess, every 4 s) came.
 */
public class McProcessChangeDataService extends Service {

    private static final Map<String, String> processData = new ConcurrentHashMap<>();
    private static volatile String roomJson;
    private static volatile long lastHeartbeat;

    private final McProcessChangeDataInterface.Stub binder = new McProcessChangeDataInterface.Stub() {
        @Override
        public void updateProcessData(String data, String type) {
            if (type != null) {
                processData.put(type, data == null ? "" : data);
            }
        }

        @Override
        public void notifyProcessChange(String json) {
            roomJson = json;
        }

        @Override
        public void stopProcess() {
            lastHeartbeat = SystemClock.elapsedRealtime();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public static String getProcessData(String type) {
        return processData.get(type);
    }

    public static String getRoomJson() {
        return roomJson;
    }

    /** elapsedRealtime of the game process's last heartbeat, 0 before the first. */
    public static long getLastHeartbeat() {
        return lastHeartbeat;
    }
}
