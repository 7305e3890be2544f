/*
 * Routed implementation of IGoldenCubeService. init registers this service with ModuleApiHelper,
 * showGoldenCube opens the add-up dialog, and buyGoldenCube launches the task dialog activity for
 * one activity id.
 */
package com.lanlalin.goldencube

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlalin.center.router.moduleApi.IGoldenCubeService
import com.lanlalin.center.router.moduleApi.ModuleApiHelper
import com.lanlalin.goldencube.dialog.addup.AddUpViewModel
import com.lanlalin.goldencube.view.GoldenCubeTaskDialog

@Route(path = "/GoldenCube/service")
class GoldenCubeService : IGoldenCubeService {

    override fun showGoldenCube(context: Context) {
        AddUpViewModel(context).show()
    }

    override fun init(context: Context) {
        ModuleApiHelper.init(this, context)
    }

    override fun buyGoldenCube(context: Context, activityId: String) {
        val intent = Intent(context, GoldenCubeTaskDialog::class.java)
        // The new-task flag lets startActivity work when the given context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("bundle_key_activity_id", activityId)
        context.startActivity(intent)
    }

}
