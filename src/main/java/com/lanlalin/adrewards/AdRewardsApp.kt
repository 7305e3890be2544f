/*
 * A module application hook that starts RouterManager7 on creation and does nothing on teardown.
 */
package com.lanlalin.adrewards

import android.app.Application
import com.lanlalin.center.router.manager.RouterManager7
import com.lanlalin.center.router.moduleApplication.ModuleApplication

class AdRewardsApp : ModuleApplication {
    override fun onCreate(application: Application?) {
        RouterManager7.start()
    }

    override fun onDestroy(application: Application?) {

    }
}
