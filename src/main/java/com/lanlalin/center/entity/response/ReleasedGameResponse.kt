/*
 * Describes a released game by id, entrance switch flag and optional beta versions.
 */
package com.lanlalin.center.entity.response

data class ReleasedGameResponse(
    val gameId: String,
    val entranceSwitch: Boolean,
    val versions: List<BetaGameResponse>?
){
    /**
     * For example, null or empty versions yield 0; otherwise the first entry's platform.
     */
    fun getPlatform(): Int{
        return (versions ?: emptyList()).firstOrNull()?.platform ?: 0
    }
}
