package com.lanlalin.center.utils

import com.lanlalin.common.base.app.BaseApplication

/**
 * Tells the officially distributed package (channel "sandbox") apart from store builds.
 */
object OfficialPackageUtils {

    /**
     * The official package takes payments outside the store, whatever the country.
     */
    fun isSpecialChannel(): Boolean = "sandbox" == BaseApplication.getApp().channelId
}
