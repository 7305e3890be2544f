package com.lanlalin.greendao.helper

/**
 * Login state read by the game screens.
 */
object LoginHelper {

    /**
     * True when the signed-in account is one saved on this device, so it is secured by setting a
     * password there rather than by binding it.
     */
    val isOfflineMode: Boolean
        get() = AccountDbHelper.hasLocalAccount()
}
