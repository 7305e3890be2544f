/*
 * Describes a trigger scene by its key, pop-up permission, process type and maximum pop-up count.
 */
package com.lanlalin.center.entity

data class TriggerSceneData(
    val sceneKey: String,
    val canPopUp: Boolean,
    val processType: Int,
    val maxPopUpTimes: Int,
)
