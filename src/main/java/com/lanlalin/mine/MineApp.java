/*
 * Module startup hook: when the host calls onCreate with the Application, it starts initialization
 * of the mine service. onDestroy does nothing.
 */
package com.lanlalin.mine;

import android.app.Application;

import com.lanlalin.center.router.manager.MineServiceManager;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;

/**
 * mine的一些初始化工作在这里进行,无需在Application中统一调用初始化方式
 */
public class MineApp implements ModuleApplication {

    @Override
    public void onCreate(Application application) {
        MineServiceManager.initMineService();
    }

    @Override
    public void onDestroy(Application application) {

    }
}
