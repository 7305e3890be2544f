/*
 * Holds one nullable ServerNoticeResponse that is kept apart from ServerNoticeStore's copy.
 */
package com.lanlalin.blockymods.utils

import com.lanlalin.center.entity.response.ServerNoticeResponse

object ServerNoticeCache {
    var serverNotice: ServerNoticeResponse? = null
}
