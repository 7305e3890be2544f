/*
 * Startup hook for the game detail module: onCreate initialises GameDetailManager and then, only
 * when running in the main process, hands PlayVideoManager.INSTANCE.onStop() to MultiThreadHelper
 * to run on the main thread; onDestroy does nothing.
 */
package com.lanlalin.gamedetail;

import android.app.Application;

import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;
import com.lanlalin.center.utils.ProcessChecker;
import com.lanlalin.gamedetail.utils.PlayVideoManager;
import com.lanlalin.messager.utils.MultiThreadHelper;

public class GameDetailModuleApp implements ModuleApplication {
    @Override
    public void onCreate(Application application) {
        GameDetailManager.init();
        // Other processes skip the video manager call entirely and get only the manager
        // initialisation.
        if(ProcessChecker.isMainProcess()) {
            MultiThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    PlayVideoManager.INSTANCE.onStop();
                }
            });
        }
    }

    @Override
    public void onDestroy(Application application) {

    }

}
