/*
 * Carries one Int id for a call-reward request.
 */
package com.lanlalin.summon.entity

data class CallRewardRequest(
    var id: Int
)
