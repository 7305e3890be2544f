package com.lanlalin.blockymods.entity

import androidx.databinding.BaseObservable

/**
 * One activity title entry: its type, texts, picture and the countries it is shown in (none means all).
 * Observable, as the activity page's row binding watches it.
 */
class ActivityTaskTitle : BaseObservable() {
    var titleType: String? = null
    var content: String? = null
    var dateDesc: String? = null
    var pic: String? = null
    val countryList: MutableList<String>? = null
}
