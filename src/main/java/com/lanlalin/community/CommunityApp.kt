/*
 * Module entry point: onCreate initializes the community service through CommunityManager, and
 * onDestroy does nothing.
 */
package com.lanlalin.community

import android.app.Application
import com.lanlalin.center.router.manager.CommunityManager
import com.lanlalin.center.router.moduleApplication.ModuleApplication

class CommunityApp : ModuleApplication {
    override fun onCreate(application: Application) {
        CommunityManager.initService()
    }

    override fun onDestroy(application: Application) {}
}
