/*
 * Groups the Int summon states for the current user, ranging from -1 to 2.
 */
package com.lanlalin.summon.entity

/**
 * With SOURCE retention the annotation is gone after compilation, so only the constants reach
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class CurrentUserSummonStatus {
    companion object {
        //-1未获取到状态
        const val SUMMONINIT = -1
        //0未被亲友召唤
        const val SUMMONABLE = 0
        //1已被亲友召唤
        const val SUMMONED = 1
        //2亲友已被自己召唤，不可被召唤
        const val INSUMMONABLE = 2
    }
}
