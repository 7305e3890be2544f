/*
 * Holds one nullable ServerNoticeResponse that is kept apart from ServerNoticeCache's copy.
 */
package com.lanlalin.blockymods.utils

import com.lanlalin.center.entity.response.ServerNoticeResponse

object ServerNoticeStore {
    var serverNotice: ServerNoticeResponse? = null
}
