/*
 * A module startup hook that initializes the gift manager when the host application creates this
 * module, and does nothing on destroy.
 */
package com.lanlalin.gift;

import android.app.Application;

import com.lanlalin.center.router.manager.GiftManager;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;

public class GiftApp implements ModuleApplication {
    @Override
    public void onCreate(Application application) {
        GiftManager.init();
    }

    @Override
    public void onDestroy(Application application) {

    }
}
