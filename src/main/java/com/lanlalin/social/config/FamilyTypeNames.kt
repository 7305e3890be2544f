package com.lanlalin.social.config

import com.lanlalin.center.R
import com.lanlalin.common.base.app.BaseApplication

/**
 * The shown name of a family member type (1 to 4); "" for any other type, which the friend rows
 * then replace with the member's own name.
 */
class FamilyTypeNames private constructor() {
    fun getTypeName(memberType: Int): String {
        val id = when (memberType) {
            1 -> R.string.app_family_type_str_1
            2 -> R.string.app_family_type_str_2
            3 -> R.string.app_family_type_str_3
            4 -> R.string.app_family_type_str_4
            else -> return ""
        }
        return BaseApplication.getContext().getString(id)
    }

    companion object {
        @JvmStatic
        val instance = FamilyTypeNames()
    }
}
