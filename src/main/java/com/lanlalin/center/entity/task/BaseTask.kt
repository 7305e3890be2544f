package com.lanlalin.center.entity.task

/**
 * A task of an event page: its state (status), what it asks for (requireValue) and where its
 * button leads.
 */
open class BaseTask {
    var taskId: Long = 0
    var status: Int = 0
    var requireValue: Long = 0
    var siteUrlAndroid: String? = null
}
