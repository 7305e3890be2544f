/*
 * Module entry point that, when the application is created, initializes the golden cube service
 * through GoldenCubeManager; destruction does nothing.
 */
package com.lanlalin.goldencube

import android.app.Application

import com.lanlalin.center.router.manager.GoldenCubeManager
import com.lanlalin.center.router.moduleApplication.ModuleApplication

class GoldenCubeApp : ModuleApplication {
    override fun onCreate(application: Application) {
        GoldenCubeManager.initGoldenCubeService()
    }

    override fun onDestroy(application: Application) {}
}
