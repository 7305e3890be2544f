/*
 * Works out the current process name, classifies it, and sends device reports at startup.
 * getProcessName first tries Application.getProcessName on API 28 and up, then
 * ActivityThread.currentProcessName through reflection, then the ActivityManager's running-process
 * list, and caches the answer in a static field. getProcessType compares that name with the
 * package name and fixed suffixes to return one of the PROCESS_ codes. initDeviceReport sends the
 * device id and user id, loads daily-life info when logged in, and hands the device-info report to
 * MultiThreadHelper.
 */
package com.lanlalin.blockymods.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.lanlalin.blockymods.view.activity.host.InviteActions;
import com.lanlalin.blockymods.view.activity.host.welcome.AuthErrorHandler;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.SandboxDeviceInfo;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.utils.DeviceInfoUtils;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.messager.utils.MultiThreadHelper;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * 进程相关公用类
 */
public class ProcessInfoUtils {

    /**
     * These codes are returned by getProcessType. The fields are not final, so reassigning one
     * changes what getProcessType returns.
     */
    public static int PROCESS_SPECIAL = 2;//特殊机器
    public static int PROCESS_OTHER = 1;//其他进程
    public static int PROCESS_MAIN = 0;//主进程
    public static int PROCESS_IPC = 3;//ipc 进程
    public static int PROCESS_PUSH = 4;//推送进程
    public static int PROCESS_GAME = 5;//游戏进程
    public static int PROCESS_PHOENIX = 6;//phoenix 进程
    /**
     * Holds the result of getProcessName. An empty value does not count as cached, so the lookups
     * repeat on the next call.
     */
    private static String cachedProcessName;
    /**
     * Returned by getProcessNameFromActivityManager when the ActivityManager or its process list
     * is null; getProcessType maps it to PROCESS_SPECIAL.
     */
    public static String SPECIAL_MACHINE_NAME = "special machine";//特殊机器

    private static String getProcessNameFromApplication(){
        // Application.getProcessName exists only from API 28 (P). On older versions, null sends
        // getProcessName on to the next lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            return Application.getProcessName();
        }
        return null;
    }
 
    private static String getProcessNameFromActivityManager(Context context){
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return SPECIAL_MACHINE_NAME;
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) return SPECIAL_MACHINE_NAME;
        String processName = "";
        // Scans every entry without breaking, so if several entries match the pid, the last one
        // wins. No match leaves the empty string, which getProcessName does not treat as cached.
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process == null) {
                continue;
            }
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }

    /**
     * Reports the Android id and uploads the user id, tagged with the light-flavor metadata
     * package name or "android". It loads daily-life info only when logged in; the device-info
     * report runs later through MultiThreadHelper.post.
     */
    public static void initDeviceReport(){
        //上传设备id
        ReportDataAdapter.onEvent(BaseApplication.getApp(), "report_device_id", CommonHelper.getAndroidId(BaseApplication.getApp()));
        AuthErrorHandler.getInstance().uploadUserId(BaseApplication.getApp(),BaseModuleApp.isLightFlavor() ? BaseModuleApp.getMetaDataPackageName() : "android", CommonHelper.getAndroidId(BaseApplication.getApp()));
        if (AccountCenter.newInstance().login.get()) {
            InviteActions.loadDailyLifeInfo(BaseApplication.getApp());
        }
        MultiThreadHelper.post(() -> {
            reportDeviceInfo();
        });
    }

    public static String getProcessName(Context context) {
        // Each check assigns cachedProcessName before testing it, so a null or empty answer is
        // replaced by the next lookup. The final lookup's result is stored even when it is empty.
        if (!TextUtils.isEmpty(cachedProcessName)) return cachedProcessName;
        if (!TextUtils.isEmpty(cachedProcessName = getProcessNameFromApplication())) return cachedProcessName;
   
        if (!TextUtils.isEmpty(cachedProcessName = getCurrentProcessNameReflect())) return cachedProcessName;
   
        return cachedProcessName = getProcessNameFromActivityManager(context);
    }

    private static String getCurrentProcessNameReflect() {
        String processName = null;
        try {
            // Loads the ActivityThread class without initializing it and calls its static
            // currentProcessName. Any Throwable, including a missing method, yields null.
            Class<?> clazz = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method method = clazz.getDeclaredMethod("currentProcessName");
            method.setAccessible(true);
            Object result = method.invoke(null);
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return processName;
    }

    /**
     * 上报设备信息
     */
    private static void reportDeviceInfo() {
        try {
            // Works on the object returned by clone and replaces its regions with an empty map
            // before serializing it to JSON, so region data is not sent. Only the three caught
            // exception types are logged; any other exception propagates to the MultiThreadHelper
            // task.
            SandboxDeviceInfo sandboxDeviceInfoClone = DeviceInfoUtils
                    .collectDeviceInfo(BaseApplication.getContext()).clone();
            sandboxDeviceInfoClone.setRegions(new HashMap<>(16));
            StatisticsReporter.reportEvent("user_device_info", "device_info_behavior", "app",
                    new Gson().toJson(sandboxDeviceInfoClone));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (JsonIOException e) {
            e.printStackTrace();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    public static int  getProcessType(Context context) {
        String pName = getProcessName(context);
        String packageName = context.getApplicationContext().getPackageName();
        // The special name is checked first. For example, with package "a.b", process "a.b:ipc"
        // gives PROCESS_IPC (3) and "a.b:BlockmanGo" gives PROCESS_GAME (5). The push process is
        // matched by the fixed name "io.rong.push", not a package suffix, and an empty name falls
        // through to PROCESS_OTHER.
        if (SPECIAL_MACHINE_NAME.equals(pName)){
            return PROCESS_SPECIAL;
        }else if (packageName.equals(pName)) {
            return PROCESS_MAIN;
        }else if ((packageName + ":ipc").equals(pName)){
            return PROCESS_IPC;
        }else if ( "io.rong.push".equals(pName)){
            return PROCESS_PUSH;
        }else if ( (packageName + ":BlockmanGo").equals(pName)){
            return PROCESS_GAME;
        }else if((packageName + ":phoenix").equals(pName)){
            return PROCESS_PHOENIX;
        }else{
            //其他进程
            return PROCESS_OTHER;
        }

    }
}
