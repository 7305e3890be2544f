/*
 * String constants for payment ways; getStringPrice prefixes the price with a dollar sign when
 * payWay equals CASH.
 */
package com.lanlalin.newvip.entity

@Retention(AnnotationRetention.SOURCE)
annotation class PayType {
    companion object {
        const val BCUBE = "bcube"
        const val CASH = "cash"
        const val GCUBE = "gcube"
        const val GOLD = "gold"
    }
}
