/*
 * A marker annotation with source retention, dropped at compile time, whose companion holds the
 * weekly, monthly and daily gift type strings.
 */
package com.lanlalin.gift.entity

@Retention(AnnotationRetention.SOURCE)
annotation class GiftType {
    companion object{
        const val WEEKLY = "weekly"
        const val MONTHLY = "monthly"
        const val DAILY = "daily"
    }
}
