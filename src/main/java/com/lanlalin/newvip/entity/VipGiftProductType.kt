/*
 * Source-only annotation holding the lifetime VIP pack's product identifier string.
 */
package com.lanlalin.newvip.entity

@Retention(AnnotationRetention.SOURCE)
annotation class VipGiftProductType {
    companion object {
        const val LIFETIMEPACK_VIP = "lifetimepack.vip"
    }
}
