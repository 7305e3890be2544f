package com.lanlalin.blockymods.entity

/**
 * One task action of a campaign (its flag, status and target quantity), as the task list endpoint returns it.
 */
class ActivityTaskAction {
    var actionFlag: String? = null
    var status = 0
    var quantity = 0
}
