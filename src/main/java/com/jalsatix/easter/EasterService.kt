/*
 * Opens the Easter event page: the router service registered at /Easter/service starts
 * EasterFragment in a template without a toolbar, passing no arguments.
 */
package com.jalsatix.easter

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalsatix.easter.ui.EasterFragment
import com.lanlalin.center.router.moduleApi.IEasterService
import com.lanlalin.center.utils.TemplateLauncher

/** The Easter event's service (RouterServicePath.Easter.EASTER), which EasterManager opens. */
@Route(path = "/Easter/service")
class EasterService : IEasterService {
    override fun openEaster(context: Context) {
        TemplateLauncher.startNoToolbarTemplateWithBundle(context, EasterFragment::class.java, null)
    }
}
