package com.lanlalin.businessevent.newrecharge

/**
 * The accumulated-recharge activity now open, for the events sent while it shows.
 */
object NewRechargeActivityHolder {
    private var id: String = ""

    @JvmStatic
    fun setActivityId(activityId: String) {
        id = activityId
    }

    @JvmStatic
    fun getActivityId(): String = id
}
