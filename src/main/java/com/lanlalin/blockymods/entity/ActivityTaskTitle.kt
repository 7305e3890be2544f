package com.lanlalin.blockymods.entity

/**
 * One activity title entry: its type, texts, picture and the countries it is shown in (none means all).
 */
class ActivityTaskTitle {
    var titleType: String? = null
    var content: String? = null
    var dateDesc: String? = null
    var pic: String? = null
    val countryList: MutableList<String>? = null
}
