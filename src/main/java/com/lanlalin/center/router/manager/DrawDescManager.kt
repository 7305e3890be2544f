package com.lanlalin.center.router.manager

/**
 * Keeps the rules text of the lucky draw last loaded (the ad draw's info answer), for whoever
 * shows the draw's rules.
 */
object DrawDescManager {
    @JvmStatic
    var desc: String = ""
        private set

    @JvmStatic
    fun updateDesc(desc: String) {
        this.desc = desc
    }
}
