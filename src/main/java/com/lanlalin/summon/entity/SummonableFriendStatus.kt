/*
 * Defines the summon status codes as Int constants, SUMMONABLE = 2 and SUMMONED = 1, held in the
 * companion of an annotation kept only at source level.
 */
package com.lanlalin.summon.entity

@Retention(AnnotationRetention.SOURCE)
annotation class SummonableFriendStatus {
    companion object {

        /**
         * can summon
         */
        const val SUMMONABLE = 2

        /**
         * summoned
         */
        const val SUMMONED = 1
    }
}
