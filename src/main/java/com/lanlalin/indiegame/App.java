/*
 * Application entry that prepares process-wide services. onCreate builds the engine environment
 * first, then initServices touches the payment and account singletons, registers the analytics
 * adapter and writes startup preferences. After that it registers the app with MessageCenter and
 * hands DialogManager to CenterManager as its callback. onTerminate undoes the MessageCenter
 * registration, and attachBaseContext installs MultiDex before onCreate runs.
 */
package com.lanlalin.indiegame;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.lanlalin.library.libmobclickagent.ReportMobclickAgent;
import com.lanlalin.blockmango.EngineEnv;
import com.lanlalin.center.data.CenterManager;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.messager.MessageCenter;

public class App extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        // create engine env.
        EngineEnv.init(App.this);

        //初始化
        initServices();

        // register this as receiver.
        MessageCenter.getInstance().register(this);

        // Runs after initServices, so the account data has already been touched when CenterManager
        // gets its dialog callback.
        CenterManager.getInstance().setCallback(DialogManager.getInstance());
    }

    /**
     * 初始化服务
     */
    private void initServices() {
        GooglePayManager.getInstance();
        AccountCenter.getAccountInfo();
        initReportAdapter();
        saveStartupPreferences();
    }

    /**
     * 数据统计
     */
    private void initReportAdapter() {
        ReportDataAdapter.registerReportAdapter(this,new ReportMobclickAgent());
    }

    private void saveStartupPreferences() {
        // Written only while the stored value reads 0, so the first launch time is kept on later
        // starts.
        if (SharedUtils.getLong(this, "is.first.day.user") == 0) {
            SharedUtils.putLong(this, "is.first.day.user", System.currentTimeMillis());
        }
        // Rewritten on every start, so the stored flag follows the running build's
        // DebugFlags.DEBUG.
        SharedUtils.putBoolean(this, "block.man.is.china", DebugFlags.DEBUG);
        SharedUtils.putString(this, "game.id", "g1046");
        SharedUtils.putString(this, "app.flavor", "google");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        // unregister.
        MessageCenter.getInstance().unregister(this);
    }
}
