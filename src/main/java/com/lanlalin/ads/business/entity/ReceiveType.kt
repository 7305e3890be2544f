/*
 * Source-only annotation listing the allowed receive-type strings, random and common.
 */
package com.lanlalin.ads.business.entity

@Retention(AnnotationRetention.SOURCE)
annotation class ReceiveType {
    companion object {
        const val RANDOM = "random"
        const val COMMON = "common"
    }
}
