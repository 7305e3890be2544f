/*
 * Holds old and new Rongcloud keys, an integer migrate value and a Long idDelta, all required.
 */
package com.lanlalin.center.entity

data class RongChatMigrateData(val oldRongcloudKey: String, val newRongcloudKey: String, val migrate: Int, val idDelta: Long)
