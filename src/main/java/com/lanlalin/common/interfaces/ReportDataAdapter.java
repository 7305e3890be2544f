package com.lanlalin.common.interfaces;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.Map;
import java.util.Set;

/**
 * Forwards report calls to every registered IReportData.
 */
public class ReportDataAdapter{

    /**
     * The set keeps one entry per instance, in the order they were registered, and may be read
     * while another thread registers one. With none registered, every call does nothing.
     */
    private static Set<IReportData> reportDatas = new CopyOnWriteArraySet<>();

    public static void onEvent(Context context, String eventId){
        for (IReportData reportData : reportDatas) {
            reportData.onEvent(context, eventId);
        }
    }

    public static void onEvent(Context context, String eventId, String label){
        for (IReportData reportData : reportDatas) {
            reportData.onEvent(context, eventId, label);
        }
    }

    public static void onEvent(Context context, String eventId, Map map){
        for (IReportData reportData : reportDatas) {
            reportData.onEvent(context, eventId, map);
        }
    }

    /**
     * Events raised from a game; they go to the reporters as map events.
     */
    public static void onEventGame(Context context, String eventId, Map map){
        onEvent(context, eventId, map);
    }

    /**
     * An event with a second label, which reporters get as "label1" in the map.
     */
    public static void onEvent(Context context, String eventId, String label, String label1){
        Map<String, String> map = new java.util.HashMap<>();
        map.put("label1", label1);
        onEvent(context, eventId, label, map);
    }

    public static void onEvent(Context context, String eventId, String label, Map map){
        for (IReportData reportData : reportDatas) {
            reportData.onEvent(context, eventId, label, map);
        }
    }

    public static void onError(Context context, Throwable throwable){
        for (IReportData reportData : reportDatas) {
            reportData.onError(context, throwable);
        }
    }

    public static void onResume(Activity activity){
        for (IReportData reportData : reportDatas) {
            reportData.onResume(activity);
        }
    }

    public static void onPause(Activity activity){
        for (IReportData reportData : reportDatas) {
            reportData.onPause(activity);
        }
    }

    /**
     * Registering the same instance twice keeps one entry but calls init each time. Because init
     * runs after the add, the reporter stays registered even if init throws.
     */
    public static synchronized void registerReportAdapter(Context context, IReportData reportData){
        reportDatas.add(reportData);
        reportData.init(context);
    }

    /**
     * Removing an instance does not undo its init; an instance that is not registered is ignored.
     */
    public static synchronized void unRegisterReportAdapter(IReportData reportData){
        reportDatas.remove(reportData);
    }

    public static synchronized void unRegisterAll(){
        reportDatas.clear();
    }
}
