/*
 * Integer task states 0, 1 and 2; the annotation itself is discarded after compilation.
 */
package com.lanlalin.ads.business.entity

/**
 * TaskStatus
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class TaskStatus {
    companion object {
        const val LOCKED = 0
        const val UNLOCKED = 1
        const val RECEIVED = 2
    }
}
