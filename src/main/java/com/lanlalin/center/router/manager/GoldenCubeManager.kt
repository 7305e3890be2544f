/*
 * Forwards golden cube requests to the module service looked up from ServiceRouter.
 * initGoldenCubeService must run first; until then, or if the lookup returns null, both calls do
 * nothing.
 */
package com.lanlalin.center.router.manager

import android.content.Context
import com.lanlalin.center.router.ServiceRouter
import com.lanlalin.center.router.moduleApi.IGoldenCubeService

object GoldenCubeManager {

    private var goldenCubeService: IGoldenCubeService? = null

    fun initGoldenCubeService() {
        goldenCubeService = ServiceRouter.getService("/GoldenCube/service") as IGoldenCubeService?
    }

    fun openGoldenCube(
        context: Context,
        activityId: String
    ) {
        goldenCubeService?.buyGoldenCube(context, activityId)
    }

    fun showGoldenCubeEntry(context: Context) {
        goldenCubeService?.showGoldenCube(context)
    }


}
