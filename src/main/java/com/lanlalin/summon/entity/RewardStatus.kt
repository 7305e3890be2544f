/*
 * Defines three Int reward states; the annotation itself, having SOURCE retention, never reaches
 * runtime.
 */
package com.lanlalin.summon.entity

@Retention(AnnotationRetention.SOURCE)
annotation class RewardStatus {
    companion object {
        //0已满足条件，可领取
        const val RECEIVE = 0
        //1已领取
        const val RECEIVED = 1
        //2不可领取
        const val UNRECEIVABLE = 2
    }
}
