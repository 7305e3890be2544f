/*
 * Carries one mutable Long reporting how many items were deleted.
 */
package com.lanlalin.center.entity.response

data class DeleteBetaGameDataResponse(
    var deleted: Long
)
