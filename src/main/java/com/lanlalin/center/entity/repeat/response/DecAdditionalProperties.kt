package com.lanlalin.center.entity.repeat.response

/**
 * Details of a dress named in a reward: its id, icon, description and per-language names.
 */
class DecAdditionalProperties {
    var id: Long = 0
    var iconUrl: String? = null
    var desc: String? = null
    var decorationDetailsList: List<DecorationDetailsList>? = null
}
