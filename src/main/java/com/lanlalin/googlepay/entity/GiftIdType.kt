/*
 * Source-only annotation grouping three gift id constants, kept out of compiled class files.
 */
package com.lanlalin.googlepay.entity

@Retention(AnnotationRetention.SOURCE)
annotation class GiftIdType {
    companion object {
        const val GIFT_ID_1 = 1
        const val GIFT_ID_2 = 2
        const val GIFT_ID_3 = 3
    }
}
