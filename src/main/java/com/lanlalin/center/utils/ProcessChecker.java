package com.lanlalin.center.utils;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.ProcessUtils;

public class ProcessChecker {

    /**
     * check process is blockmanGo or not
     * 检查当前进程是否为 blockmanGo 进程
     *
     * @return 返回当前进程是否为 blockmanGo 进程
     */
    static public  boolean isBlockmanGoProcess() {
        // Android names a component's process package plus ":BlockmanGo". A null process name
        // gives false.
        return (BaseApplication.getApp().getPackageName() + ":BlockmanGo")
                .equals(ProcessUtils.getProcessName(BaseApplication.getApp()));
    }

    /**
     * 检查当前进程是否为主进程
     *
     * @return 返回当前进程是否为主进程
     */
    static public  boolean isMainProcess() {
        // The main process name equals the package name exactly.
        return BaseApplication.getApp().getPackageName()
                .equals(ProcessUtils.getProcessName(BaseApplication.getApp()));
    }

}
