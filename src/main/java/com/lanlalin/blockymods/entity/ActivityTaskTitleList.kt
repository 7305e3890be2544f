package com.lanlalin.blockymods.entity

/**
 * The activity title list the campaign service returns.
 */
class ActivityTaskTitleList {
    var activityTitleList: MutableList<ActivityTaskTitle> = ArrayList()
}
