package com.lanlalin.blockymods.entity

/**
 * The body of creating (or changing) a tribe: its name, introduction, labels and picture, and
 * whether players join at once (freeVerify 1); the answer carries the tribe's id.
 */
class TribeClanRequest {
    var clanId = 0L
    var name: String? = null
    var details: String? = null
    var tags: List<String>? = null
    var headPic: String? = null
    var freeVerify = 0
    var currency = 0
}
