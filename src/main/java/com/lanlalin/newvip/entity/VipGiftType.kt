/*
 * Source-only annotation naming the two gift type strings, lifelong and weekly.
 */
package com.lanlalin.newvip.entity

@Retention(AnnotationRetention.SOURCE)
annotation class VipGiftType {
    companion object {
        const val LIFELONG = "lifelong"
        const val WEEKLY = "weekly"
    }
}
