/*
 * Wraps one map from string keys to TriggerSceneData values.
 */
package com.lanlalin.center.entity

data class SubPkgTransUserPopUpStatusResponse(val triggerSceneData: Map<String, TriggerSceneData>)
