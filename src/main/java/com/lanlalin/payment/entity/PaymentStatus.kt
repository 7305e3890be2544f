/*
 * Defines three integer payment status constants, and an annotation that lets lint check that
 * annotated Int values are one of them.
 */
package com.lanlalin.payment.entity

import androidx.annotation.IntDef

@IntDef(PaymentStatus.SUCCESS, PaymentStatus.CANCEL_PENDING, PaymentStatus.FAILED)
@Retention(AnnotationRetention.SOURCE)
annotation class PaymentStatus {
    companion object {
        const val SUCCESS = 1
        const val CANCEL_PENDING = 0
        const val FAILED = -1
    }
}
