/*
 * Source-only annotation listing integer gift states, from unactivated (-1) through unpurchased
 * and unreceived to received (2).
 */
package com.lanlalin.newvip.entity

@Retention(AnnotationRetention.SOURCE)
annotation class VipGiftStatus {
    companion object {
        const val UNACTIVATED = -1
        const val UNPURCHASED = 0
        const val UNRECEIVED = 1
        const val RECEIVED = 2
    }
}
