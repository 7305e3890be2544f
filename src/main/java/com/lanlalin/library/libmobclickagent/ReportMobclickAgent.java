/*
 * Forwards analytics events to SandboxEventReport on its own background thread, after dropping any
 * that match a server-supplied blacklist. The class is itself a HandlerThread that starts in its
 * constructor. Every reporting method, and setBlackListEvent, posts a task to its Handler, so the
 * blacklist list is written and read only on that one thread, and tasks run in the order they were
 * posted. Each task builds an optional parameter map, gets a device id and calls
 * SandboxEventReport with an event type of "app" or "game". Nothing is filtered until a blacklist
 * has been set.
 */
package com.lanlalin.library.libmobclickagent;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.lanlalin.center.utils.DeviceInfoUtils;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.IReportData;
import com.lanlalin.repository.event.entity.BlackListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class ReportMobclickAgent extends HandlerThread implements IReportData {

    /**
     * Holds each blacklist entry in its toString() form. Entries are matched either as package
     * name plus event name or as event name plus game type.
     */
    private List<String> blackListEvent = new ArrayList<>();
    /**
     * Stays false until the first setBlackListEvent task has run, so events posted before that are
     * never filtered.
     */
    private AtomicBoolean blackListInit = new AtomicBoolean(false);

    private final Handler handler;

    /**
     * Game events whose names are in this list are reported with type "app" instead of "game".
     */
    private final ArrayList<String> gameConvertEvents = new ArrayList<>(Collections.singletonList("game_start_process"));

    private static final String GAME_EVENT_TYPE = "game";
    private static final String APP_EVENT_TYPE = "app";

    private static final String PARAM_LABEL = "label";
    private static final String PARAM_LABEL1 = "label1";


    /**
     * The Holder class is loaded, and so the thread is created and started, on the first call.
     */
    public static ReportMobclickAgent getInstance() {
        return Holder.get();
    }

    private static final class Holder {
        private static final ReportMobclickAgent INSTANCE = new ReportMobclickAgent();

        static ReportMobclickAgent get() {
            return Holder.INSTANCE;
        }
    }

    /**
     * The thread must be started before the Handler is created, because getLooper() returns null
     * for a thread that has not been started.
     */
    public ReportMobclickAgent() {
        super("Handler-ReportAgent");
        start();
        handler = new Handler(getLooper());
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void onError(Context context, Throwable throwable) {
        // The blacklist check runs first, and a null throwable is then dropped without a report.
        // The error is sent as its toString() under the key var.
        handler.post(() -> {

            if (isBlackListEvent("app_onError")) {
                return;
            }

            if (throwable != null) {
                Map<String, String> eventMap = new HashMap<>(1);
                eventMap.put("var", throwable.toString());

                String id = DeviceInfoUtils.createUniqueId(BaseApplication.getContext());
                SandboxEventReport.INSTANCE.onEvent("app_onError", id, APP_EVENT_TYPE, eventMap);
            }
        });
    }

    @Override
    public void onEvent(Context context, String eventName) {
        handler.post(() -> {

            if (isBlackListEvent(eventName)) {
                return;
            }

            String id = DeviceInfoUtils.createUniqueId(BaseApplication.getContext());
            SandboxEventReport.INSTANCE.onEvent(eventName, id, APP_EVENT_TYPE, null);
        });
    }

    /**
     * Reads game_type from the map to build the game blacklist key. A non-String value makes the
     * cast throw; the exception is caught and gameType stays empty. Example: event level_end with
     * game_type puzzle is blocked by the entry level_endpuzzle.
     */
    public void onEventGame(Context context, String eventName, Map map) {
        handler.post(() -> {

            String gameType = "";

            if (map.containsKey("game_type")) {
                try {
                    gameType = (String) map.get("game_type");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (isBlackListGameEvent(eventName, gameType)) {
                return;
            }

            // filterEvent may add sdk=mods to the caller's map before the map is reported.
            if (filterEvent(map)) {
                String id = DeviceInfoUtils.createUniqueId(BaseApplication.getContext());
                if (gameConvertEvents.contains(eventName)) {
                    SandboxEventReport.INSTANCE.onEvent(eventName, id, "app", map);
                } else {
                    SandboxEventReport.INSTANCE.onEvent(eventName, id, "game", map);
                }
            }
        });

    }

    @Override
    public void onPause(Activity context) {

        handler.post(() -> {

            if (isBlackListEvent("onPause")) {
                return;
            }

            // The label is the activity's simple class name, for example MainActivity.
            Map<String, String> eventMap = new HashMap<>(1);
            eventMap.put(PARAM_LABEL, context.getClass().getSimpleName());

            String id = DeviceInfoUtils.createUniqueId(BaseApplication.getContext());
            SandboxEventReport.INSTANCE.onEvent("onPause", id, APP_EVENT_TYPE, eventMap);
        });
    }

    @Override
    public void onResume(Activity context) {

        handler.post(() -> {

            if (isBlackListEvent("onResume")) {
                return;
            }

            Map<String, String> eventMap = new HashMap<>(1);
            eventMap.put(PARAM_LABEL, context.getClass().getSimpleName());

            String id = DeviceInfoUtils.createUniqueId(BaseApplication.getContext());
            SandboxEventReport.INSTANCE.onEvent("onResume", id, APP_EVENT_TYPE, eventMap);
        });
    }

    /**
     * A null list is ignored and any earlier blacklist is kept. Otherwise the list is replaced on
     * the handler thread, so the new list applies only to events posted after this call.
     */
    public void setBlackListEvent(List<BlackListItem> blackListItems) {
        if (blackListItems == null) {
            return;
        }
        handler.post(() -> {
            blackListEvent.clear();
            for (BlackListItem item : blackListItems) {
                blackListEvent.add(item.toString());
            }
            blackListInit.set(true);
        });
    }

    @Override
    public void onEvent(Context context, String eventName, String label) {
        handler.post(() -> {

            if (isBlackListEvent(eventName)) {
                return;
            }

            Map<String, String> eventMap = new HashMap<>(1);
            eventMap.put(PARAM_LABEL, label);

            String id = DeviceInfoUtils.createUniqueId(BaseApplication.getContext());
            SandboxEventReport.INSTANCE.onEvent(eventName, id, APP_EVENT_TYPE, eventMap);
        });
    }

    public void onEvent(Context context, String eventName, String label, String label1) {
        handler.post(() -> {

            if (isBlackListEvent(eventName)) {
                return;
            }

            Map<String, String> eventMap = new HashMap<>(2);
            eventMap.put(PARAM_LABEL, label);
            eventMap.put(PARAM_LABEL1, label1);

            String id = DeviceInfoUtils.createUniqueId(BaseApplication.getContext());
            SandboxEventReport.INSTANCE.onEvent(eventName, id, APP_EVENT_TYPE, eventMap);
        });
    }

    @Override
    public void onEvent(Context context, String eventName, Map map) {
        handler.post(() -> {

            if (isBlackListEvent(eventName)) {
                return;
            }

            String id = DeviceInfoUtils.createUniqueId(BaseApplication.getContext());
            SandboxEventReport.INSTANCE.onEvent(eventName, id, APP_EVENT_TYPE, map);
        });
    }

    @Override
    public void onEvent(Context context, String eventName, String label, Map map) {
        handler.post(() -> {

            if (isBlackListEvent(eventName)) {
                return;
            }

            // Writes the label into the caller's own map on the handler thread, replacing any
            // existing label key.
            map.put(PARAM_LABEL, label);
            String id = DeviceInfoUtils.createUniqueId(BaseApplication.getContext());
            SandboxEventReport.INSTANCE.onEvent(eventName, id, APP_EVENT_TYPE, map);
        });
    }

    /**
     * Filters out GA data; events without an sdk are tagged as "mods"
     */
    private boolean filterEvent(Map map) {
        // Returns false only when sdk is exactly the String "ga". Any other non-null value passes
        // unchanged, including values that are not Strings. A missing or null sdk is set to mods
        // in place.
        Object sdk = map.get("sdk");
        if (sdk == null) {
            map.put("sdk", "mods");
            return true;
        }

        if (sdk instanceof String) {
            return !"ga".equals(sdk);
        }

        return true;
    }

    /**
     * The package name and the event name are joined with no separator. Example: package
     * com.foo.app with event onPause matches the entry com.foo.apponPause.
     */
    private boolean isBlackListEvent(String eventName) {
        if (blackListInit.get()) {
            String packageName = BaseApplication.getApp().getPackageName();
            return blackListEvent.contains(packageName + eventName);
        }
        return false;
    }

    /**
     * Game keys leave out the package name: the key is eventName followed directly by gameType,
     * and gameType is empty when the map had no game_type.
     */
    private boolean isBlackListGameEvent(String eventName, String gameType) {
        return blackListInit.get() && blackListEvent.contains(eventName + gameType);
    }
}
