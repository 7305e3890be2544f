package com.lanlalin.blockymods.entity

/**
 * A tribe's notice as its members read it.
 */
class TribeNoticeGet {
    var content: String? = null
}
