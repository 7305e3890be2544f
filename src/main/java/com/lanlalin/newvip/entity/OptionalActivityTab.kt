/*
 * Pairs an activity id with its normal and selected icon URLs.
 */
package com.lanlalin.newvip.entity

data class OptionalActivityTab(
    val iconUrl:String,
    val selectedIconUrl:String,
    val activityId:String
)
